package com.vallatec.exposure.framework.permission;

/** Outcome of a runtime-permission request made through BaseVcActivity.requestPermission. */
public interface PermissionCallBackM {
    void onPermissionGrantedM(int requestCode, String... perms);

    void onPermissionDeniedM(int requestCode, String... perms);
}
