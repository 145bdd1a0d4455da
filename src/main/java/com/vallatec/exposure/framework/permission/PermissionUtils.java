package com.vallatec.exposure.framework.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashSet;
import java.util.Set;

/** Readable names of permissions, for the "enable it in settings" message. */
public class PermissionUtils {

    /** The system labels of the permissions (e.g. camera, storage), joined with "、". */
    public static String getRationale(Context context, String... perms) {
        PackageManager pm = context.getPackageManager();
        Set<String> labels = new LinkedHashSet<>();
        for (String perm : perms) {
            String label;
            try {
                label = String.valueOf(pm.getPermissionInfo(perm, 0).loadLabel(pm));
            } catch (PackageManager.NameNotFoundException e) {
                label = perm.substring(perm.lastIndexOf('.') + 1);
            }
            labels.add(label);
        }
        StringBuilder sb = new StringBuilder();
        for (String label : labels) {
            sb.append(sb.length() > 0 ? "、" : "").append(label);
        }
        return sb.toString();
    }
}
