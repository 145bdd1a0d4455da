/*
 * Shows text as a short toast, built on the application context rather than the caller's context.
 */
package com.vallatec.exposure.framework.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toast. */
public class DefaultToast {

    public static void shortToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
