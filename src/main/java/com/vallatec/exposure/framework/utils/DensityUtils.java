/*
 * Converts dp to pixels using the screen density, rounded: 10 dp at density 2.75 gives 28 px.
 */
package com.vallatec.exposure.framework.utils;

import android.content.Context;

/** dp to px. */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
