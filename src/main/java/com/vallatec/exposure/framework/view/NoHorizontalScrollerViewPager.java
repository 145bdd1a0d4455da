/*
 * A ViewPager whose swipes are off by default: both touch methods return false unless
 * setScroll(true) was called, so pages change only through code such as setCurrentItem.
 */
package com.vallatec.exposure.framework.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager that takes no horizontal swipes until setScroll(true) allows them. */
public class NoHorizontalScrollerViewPager extends ViewPager {
    private boolean scroll = false;

    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the touch events to the child views.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
