package com.libs.view.optional.util;

import android.content.res.Resources;

/** Common dp sizes in px (dip05 = 0.5dp, dip2 = 2dp, ...), from the system display density. */
public class Dip {

    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public static final int dip05 = px(0.5f);
    public static final int dip2 = px(2);
    public static final int dip10 = px(10);
    public static final int dip14 = px(14);

    private static int px(float dp) {
        return Math.max(1, Math.round(dp * DENSITY));
    }
}
