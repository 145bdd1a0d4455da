package com.braredex.foreignexchangeeye.view.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Container of a pullable list (the bazaar search results): a drag down released at the list's
 * top refreshes, a drag up released at its end loads more.
 */
public class PullToRefreshLayout extends RelativeLayout {
    private OnRefreshListener listener;
    private float downY;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && listener != null && getChildAt(0) instanceof Pullable) {
            Pullable content = (Pullable) getChildAt(0);
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && content.canPullDown()) {
                listener.onRefresh(this);
            } else if (dy < -slop && content.canPullUp()) {
                listener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /** Content that tells a refresh container whether a pull down (refresh) or up (more) may start. */
    public interface Pullable {
        boolean canPullDown();

        boolean canPullUp();
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }
}
