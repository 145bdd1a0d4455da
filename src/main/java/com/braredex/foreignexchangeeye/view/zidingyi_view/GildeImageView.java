/*
 * Glide bitmap transformation that rounds the corners of each bitmap by a fixed pixel radius
 * through TransformationUtils.roundedCorners. equals, hashCode and updateDiskCacheKey are all
 * derived from the class name, radius and corner type, so Glide treats instances with the same
 * settings as the same transformation in its memory and disk caches.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation that rounds a bitmap's corners by a radius in pixels. */
public class GildeImageView extends BitmapTransformation {

    /** Which corners are rounded. */
    public enum CornerType { ALL }

    private final int radius;
    private final CornerType cornerType;

    public GildeImageView(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The bitmap is rounded at its own size, with the pool supplying the output bitmap.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GildeImageView && ((GildeImageView) o).radius == radius
                && ((GildeImageView) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (GildeImageView.class.getName() + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key has to change whenever the output would, or a disk-cached bitmap rounded with
        // another radius could be served; radius 8 with ALL hashes the class name followed by
        // 8ALL.
        messageDigest.update((GildeImageView.class.getName() + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
