package com.libs.view.optional.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's tab strip: the design TabLayout, whose Tab, TabLayoutOnPageChangeListener and
 * ViewPagerOnTabSelectedListener callers use through this class.
 */
public class TabLayout extends android.support.design.widget.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
