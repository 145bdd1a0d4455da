package com.vallatec.exposure.framework.http;

import android.content.Context;

import com.braredex.foreignexchangeeye.util_tool.acache.ACache;

import java.io.File;

/** The exposure module's own file cache (same rules as ACache, separate directory). */
public class ExposureCache extends ACache {

    private ExposureCache(File dir) {
        super(dir);
    }

    public static ExposureCache get(Context context) {
        return new ExposureCache(new File(context.getCacheDir(), "ExposureCache"));
    }
}
