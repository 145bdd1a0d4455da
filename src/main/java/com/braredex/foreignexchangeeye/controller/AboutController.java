package com.braredex.foreignexchangeeye.controller;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.util_tool.UrlUtil;

/** App facts: version, the three-day lock after installing, and the simple-mode switch. */
public class AboutController {

    private static final long THREE_DAYS_MS = 3L * 24 * 60 * 60 * 1000;

    /** The version name, "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** True until three days have passed since the app was first installed. */
    public static boolean getAppThreeDayLock() {
        PackageInfo info = packageInfo(MyApplication.getContext());
        return info == null || System.currentTimeMillis() - info.firstInstallTime < THREE_DAYS_MS;
    }

    public static boolean isFastSimpleMode() {
        return UrlUtil.FastSimpleMode_Default;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
