/*
 * Returns the display's width in pixels, taken from the resources' display metrics.
 */
package com.vallatec.exposure.framework.utils;

import android.content.Context;

/** Screen size. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
