package com.braredex.foreignexchangeeye.util_tool;

import android.text.TextUtils;

public class BasicUtils {

    /** Image URLs may come protocol-relative ("//host/a.png"); Glide needs the scheme. */
    public static String heguiUrlReplace(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }
}
