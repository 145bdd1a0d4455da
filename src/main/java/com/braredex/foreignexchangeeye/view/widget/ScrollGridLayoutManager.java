/*
 * Grid layout manager whose vertical scrolling can be switched off at run time; while the flag is
 * off canScrollVertically reports false, so the RecyclerView stops scrolling vertically.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A GridLayoutManager whose vertical scrolling can be switched off (on by default). */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Still defers to the parent, so a horizontal grid never scrolls vertically whatever the
        // flag.
        return scrollEnabled && super.canScrollVertically();
    }
}
