/*
 * Writes error-level log lines tagged with the simple name of the class given to getLogger.
 */
package com.vallatec.exposure.framework.utils;

import android.util.Log;

/** Error log tagged with the calling class's name. */
public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    /**
     * The line reads label, colon, space, message, e.g. "load: timeout".
     */
    public void e(String label, String msg) {
        Log.e(tag, label + ": " + msg);
    }

    public void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
