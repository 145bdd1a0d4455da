/*
 * Parses JSON text into an instance of the given class, using one shared Gson instance.
 */
package com.braredex.foreignexchangeeye.util_tool.analysis;

import com.google.gson.Gson;

/** Gson parsing of reply bodies. */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T stringToObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
