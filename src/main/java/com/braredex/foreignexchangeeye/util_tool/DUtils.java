package com.braredex.foreignexchangeeye.util_tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;

import java.util.Collection;
import java.util.Map;

/** Display, toast, log, click and user helpers shared by the screens. */
public class DUtils {

    private static final String TAG = "DUtils";
    private static long lastClickTime;

    /**
     * translucent: transparent status bar with the layout drawn behind it (screens then pad their
     * top by getStateBarHeight()); darkFont: dark status bar icons (API 23+).
     */
    public static void statusBarCompat(Activity activity, boolean translucent, boolean darkFont) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int flags = window.getDecorView().getSystemUiVisibility();
            if (translucent) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        } else if (translucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int getStateBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void toastShow(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void toastShow(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** True when obj is present: not null and, for text, collections, maps and arrays, not empty. */
    public static boolean isObjEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) > 0;
        }
        return true;
    }

    /** True when this click follows the previous one within the given milliseconds. */
    public static synchronized boolean isDoubleClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean quick = lastClickTime != 0 && now - lastClickTime < intervalMs;
        lastClickTime = now;
        return quick;
    }

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void iLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void dLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void eLog(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** Measures a view that may not be laid out yet, so its getMeasured* values can be read. */
    public static void calculateViewMeasure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /** Measured {width, height} of a view that is not displayed yet. */
    public static int[] unDisplayViewSize(View view) {
        calculateViewMeasure(view);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /** Scales the bitmap to the given height, keeping its aspect ratio, for showing in view. */
    public static Bitmap getSameForViewHeightBitmap(ImageView view, Bitmap bitmap, int height) {
        if (bitmap == null || bitmap.getHeight() == 0 || height <= 0) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The signed-in user's id; null when nobody is signed in, in which case toLogin opens the
     * login screen.
     */
    public static String getUserID(Activity activity, boolean toLogin) {
        if (UserController.isUserLogin(activity)) {
            return UserController.getBDUserInfo(activity).getUserId();
        }
        if (toLogin) {
            activity.startActivity(new Intent(activity, LoginDialogActivity.class));
        }
        return null;
    }

    /** content as HTML-safe text in which every occurrence of replaceContent is shown in color. */
    public static Spanned convertToHtmlSpan(String replaceContent, String color, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String html = TextUtils.htmlEncode(content);
        if (!TextUtils.isEmpty(replaceContent) && !TextUtils.isEmpty(color)) {
            String part = TextUtils.htmlEncode(replaceContent);
            html = html.replace(part, "<font color=\"" + TextUtils.htmlEncode(color) + "\">" + part + "</font>");
        }
        return Html.fromHtml(html);
    }

    /** The app's version name. */
    public static String getAppVersion() {
        Context context = MyApplication.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
