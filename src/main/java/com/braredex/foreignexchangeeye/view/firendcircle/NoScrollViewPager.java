package com.braredex.foreignexchangeeye.view.firendcircle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circle tab's pager (bound by CircleTianyanFragment_ViewBinding from this package): the
 * app's swipe-less ViewPager, pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends com.telbelix.view.widget.NoScrollViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
