/*
 * Both touch entry points return false while noScroll is true, so the pager neither takes gestures
 * from its children nor pages by dragging. setNoScroll(false) hands both calls back to ViewPager.
 */
package com.cngold.zhongjinwang.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping is switched off while noScroll is set (the default). */
public class NewNoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NewNoScrollViewPager(Context context) {
        super(context);
    }

    public NewNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False leaves the gesture with the child views.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
