/*
 * Each touch passes through dispatchTouchEvent before any view sees it. The fields carry one
 * gesture from down to up: a down near the left edge arms tracking, and a mostly rightward move
 * past the touch slop turns into a swipe that moves the page. The lift then either finishes the
 * activity or animates the page back. mEdge and mTouchSlop are only set in onCreate, so a subclass
 * must call super.onCreate before touches arrive.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view.swipeback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Activity closed by a swipe to the right that starts at the left edge: the page follows the
 * finger and finishes when let go past a third of its width, else slides back.
 */
public class SwipeBackActivity extends AppCompatActivity {

    /**
     * Width of the starting strip in dp; 24dp at density 3 becomes mEdge = 72px.
     */
    private static final int EDGE_DP = 24;
    private int mEdge;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mTracking;
    private boolean mSwiping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEdge = (int) (EDGE_DP * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The decor view's first child is moved as a whole; when it is missing, touches pass
        // through with no swipe handling.
        View page = ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
        if (page == null) {
            return super.dispatchTouchEvent(ev);
        }
        // Measured from the last down; on ACTION_DOWN itself the value is stale but unused.
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Only a down that starts inside the left strip can lead to a swipe.
                mTracking = mDownX < mEdge;
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 24px, dx 30 and dy 10 starts a swipe, while dx 30 and dy 40 does
                // not, which leaves vertical scrolling to the views below.
                if (mTracking && !mSwiping && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    // The views below stop handling this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Sent through super so the child views get the cancel and drop their own
                    // handling of the gesture.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    // Clamped at 0 so moving back past the start point never shifts the page left.
                    page.setTranslationX(Math.max(0, dx));
                    // Returning without calling super keeps the rest of the gesture from the child
                    // views.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (mSwiping) {
                    mSwiping = false;
                    // A cancel always slides back; an up finishes only past a third of the width,
                    // e.g. dx > 360 on a 1080px page.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > page.getWidth() / 3f) {
                        page.animate().translationX(page.getWidth()).setDuration(200).withEndAction(() -> {
                            finish();
                            // No window exit animation, because the page has already slid off
                            // screen.
                            overridePendingTransition(0, 0);
                        });
                    } else {
                        page.animate().translationX(0).setDuration(200);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
