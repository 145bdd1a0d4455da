/*
 * Shows a short toast through the application context, so the toast does not hold the passed
 * screen; a null context shows nothing.
 */
package com.braredex.foreignexchangeeye.util_tool;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for a given context. */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
