/*
 * RecyclerView content for PullToRefreshLayout: a pull may start only while its direction's flag
 * is on and the list cannot scroll further that way.
 */
package com.braredex.foreignexchangeeye.view.widget.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A RecyclerView that may be pulled down at its top and up at its bottom, each when allowed. */
public class PullableRecyclerView extends RecyclerView implements PullToRefreshLayout.Pullable {
    /**
     * Both directions are allowed until a setter turns one off.
     */
    private boolean pullDown = true;
    private boolean pullUp = true;

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullDown(boolean pullDown) {
        this.pullDown = pullDown;
    }

    public void setPullUp(boolean pullUp) {
        this.pullUp = pullUp;
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false at the top edge, so a refresh needs both the flag and
        // the top; an empty list counts as being at both edges.
        return pullDown && !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return pullUp && !canScrollVertically(1);
    }
}
