/*
 * Reads a string from a named private SharedPreferences file, giving defValue when the key is
 * absent.
 */
package com.braredex.foreignexchangeeye.util_tool;

import android.content.Context;

/** Reads values from named SharedPreferences files. */
public class SharedPreferencesUtils {

    public static String getStringValue(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
