/*
 * Holds the current picker config for the whole process; open starts GalleryPickActivity, which
 * reads the config back from this singleton.
 */
package com.vallatec.exposure.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.vallatec.exposure.gallerypick.activity.GalleryPickActivity;

/** Entry of the photo picker: holds the settings and opens the picking screen. */
public class GalleryPick {

    private static final GalleryPick instance = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        // Nothing happens without a config and a callback, because the picking screen reports only
        // through the callback.
        if (galleryConfig == null || galleryConfig.getIHandlerCallBack() == null) {
            return;
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }
}
