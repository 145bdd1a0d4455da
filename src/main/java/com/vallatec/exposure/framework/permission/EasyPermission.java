/*
 * Checks and requests Android runtime permissions and reports outcomes to an activity that
 * implements PermissionCallback. A request is set up with with, addRequestCode, permissions and
 * rationale, then request() either reports granted at once, shows the rationale dialog, or asks
 * the system. The host must forward the system's answer from its own onRequestPermissionsResult to
 * the static onRequestPermissionsResult. checkDeniedPermissionsNeverAskAgain offers the app's
 * settings page instead when the system gives no rationale.
 */
package com.vallatec.exposure.framework.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small runtime-permission helper: a request builder, the result dispatch to a PermissionCallback
 * host, and the "denied for good, open settings" dialog (settings returns with SETTINGS_REQ_CODE).
 */
public class EasyPermission {

    /**
     * Request code of the settings screen; the host sees it in onActivityResult and can check
     * again with hasPermissions.
     */
    public static final int SETTINGS_REQ_CODE = 16061;

    public interface PermissionCallback {
        void onEasyPermissionGranted(int requestCode, String... perms);

        void onEasyPermissionDenied(int requestCode, String... perms);
    }

    /**
     * Must be an Activity because both the system request and the dialogs need one.
     */
    private final Activity activity;
    private int requestCode;
    /**
     * Empty by default, and hasPermissions counts an empty array as held, so request() without
     * permissions reports granted at once.
     */
    private String[] permissions = new String[0];
    /**
     * Null or empty means no dialog: the system is asked directly.
     */
    private String rationale;

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public EasyPermission rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    /** Reports granted at once when all are held; else asks, explaining first when the system advises it. */
    public void request() {
        // A host that does not implement PermissionCallback gets nothing reported, here or below.
        if (hasPermissions(activity, permissions)) {
            if (activity instanceof PermissionCallback) {
                ((PermissionCallback) activity).onEasyPermissionGranted(requestCode, permissions);
            }
            return;
        }
        // One permission that wants an explanation is enough: camera true and storage false still
        // shows the dialog.
        boolean explain = false;
        for (String perm : permissions) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (explain && !TextUtils.isEmpty(rationale)) {
            // Not cancelable, so the user must choose; OK asks the system, Cancel reports every
            // requested permission denied without asking.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        if (activity instanceof PermissionCallback) {
                            ((PermissionCallback) activity).onEasyPermissionDenied(requestCode, permissions);
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // The answer comes back through the activity's onRequestPermissionsResult, which has
            // to call the static method below.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /** Passes the system's answer to the host: granted when all were granted, else the denied ones. */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        if (!(host instanceof PermissionCallback)) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // If grantResults is shorter than permissions, the unmatched permissions count as
            // denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = (PermissionCallback) host;
        // An empty permissions array reports denied with an empty list rather than granted.
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onEasyPermissionGranted(requestCode, permissions);
        } else {
            callback.onEasyPermissionDenied(requestCode, denied.toArray(new String[0]));
        }
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // null counts as not held, while an empty array passes the loop and counts as held.
        if (perms == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When one of perms was denied with "don't ask again", shows message with a button to the app's
     * settings (result code SETTINGS_REQ_CODE) and one calling negativeListener; returns true.
     * Returns false when the system may still ask.
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Activity activity, String message, int positiveRes,
                                                              int negativeRes, DialogInterface.OnClickListener negativeListener,
                                                              String... perms) {
        for (String perm : perms) {
            // The first permission with no rationale shows the dialog and ends the loop, so at
            // most one dialog appears. shouldShowRequestPermissionRationale is also false for a
            // permission never asked, so call this after a denial.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(positiveRes, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            // Started for a result so the host can recognise the return from
                            // settings by SETTINGS_REQ_CODE.
                            activity.startActivityForResult(intent, SETTINGS_REQ_CODE);
                        })
                        .setNegativeButton(negativeRes, negativeListener)
                        .setCancelable(false)
                        .show();
                return true;
            }
        }
        return false;
    }
}
