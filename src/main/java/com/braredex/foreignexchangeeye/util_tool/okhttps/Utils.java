package com.braredex.foreignexchangeeye.util_tool.okhttps;

import android.os.SystemClock;

/** Click debounce for buttons that open screens. */
public class Utils {

    private static final long INTERVAL = 800;
    private static long lastClickTime;

    /** True when this click follows the previous one within 800 ms. */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean quick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return quick;
    }
}
