/*
 * Passes both standard constructors straight to ViewPager, so it works from code and from XML
 * layouts with no added behaviour.
 */
package com.libs.view.optional.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The library's swipeable pager (a plain ViewPager). */
public class SlideViewPager extends ViewPager {
    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
