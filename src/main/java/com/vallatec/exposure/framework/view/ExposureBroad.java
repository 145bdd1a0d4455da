package com.vallatec.exposure.framework.view;

/** Broadcast actions shared by the exposure pages. EXPOSURE_FRESH is a prefix: + page index + isMain. */
public final class ExposureBroad {

    public static final String EXPOSURE_LANGUAGE_CHANGE = "com.vallatec.exposure.action.LANGUAGE_CHANGE";
    public static final String EXPOSURE_SHARE_FRESH_MAIN = "com.vallatec.exposure.action.SHARE_FRESH_MAIN";
    public static final String EXPOSURE_FRESH = "com.vallatec.exposure.action.FRESH_";
    public static final String EXPOSURE_FRESH_LOGIN = "com.vallatec.exposure.action.FRESH_LOGIN";

    private ExposureBroad() {
    }
}
