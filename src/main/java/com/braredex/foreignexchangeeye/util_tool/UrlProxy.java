package com.braredex.foreignexchangeeye.util_tool;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;

/**
 * The server addresses. Every URL starts from the one base URL set in res/values (api_base_url);
 * the methods add their path to it.
 */
public class UrlProxy {

    /** Access key and secret of the forum (exposure) calls; plain app configuration values. */
    private static final String EXPOSURE_ACCESS_KEY = "exposure-android";
    private static final String EXPOSURE_ACCESS_SECRET = "exposure-android-secret";

    private static UrlProxy instance;
    private final String baseUrl;

    private UrlProxy(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static synchronized UrlProxy getInstance() {
        if (instance == null) {
            instance = new UrlProxy(MyApplication.getContext().getString(R.string.api_base_url));
        }
        return instance;
    }

    public String getHuibaUrl() {
        return baseUrl;
    }

    /** Where the IM access token is requested. */
    public String getToken() {
        return baseUrl + "/IMAPI/token";
    }

    /** Daily news history pages. */
    public String newsHistory() {
        return baseUrl + "/news/everyday/history";
    }

    /** The sponsorship agreement page. */
    public String xieYi() {
        return baseUrl + "/agreement/sponsor";
    }

    /** Shared trader grade page; the caller appends the trader code. */
    public String shareTraderSkyEyeGradeUrl() {
        return baseUrl + "/share/skyeye/grade?code=";
    }

    public String getExposureAccessKey() {
        return EXPOSURE_ACCESS_KEY;
    }

    public String getExposureAccessSecret() {
        return EXPOSURE_ACCESS_SECRET;
    }
}
