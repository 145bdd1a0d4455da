package com.vallatec.exposure.antiless.support.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Tab strip of the trader and first pages: the design TabLayout. */
public class TabLayout extends android.support.design.widget.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
