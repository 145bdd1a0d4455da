package com.braredex.foreignexchangeeye.util_tool;

import android.content.Context;
import android.content.res.Resources;

/** dp to px conversion, with a context or with the system display metrics. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
