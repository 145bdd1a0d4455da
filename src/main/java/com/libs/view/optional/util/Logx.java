package com.libs.view.optional.util;

import android.util.Log;

/** Debug and error logging under one tag. */
public class Logx {

    private static final String TAG = "Logx";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
