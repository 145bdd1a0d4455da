package com.vallatec.exposure.framework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.util.Base64;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Glide options for the exposure screens and photo preparation for upload. */
public class PicUtil {

    private static final int PLACEHOLDER = 0xFFEEEEEE;
    /** Longest side of an uploaded photo. */
    private static final int MAX_SIDE = 1280;

    /** Pictures and logos: grey placeholder and error, cached on disk. */
    public static RequestOptions getGlideRequest() {
        return new RequestOptions()
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** User avatars: round, grey while loading or missing. */
    public static RequestOptions getAvatarRequest() {
        return getGlideRequest().circleCrop();
    }

    /** Small icons such as flags: whole image, shown without fade. */
    public static RequestOptions getWikiRequest() {
        return new RequestOptions().centerInside().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** The photo at path, scaled down to at most 1280 px on its longest side and turned upright. */
    public static Bitmap revisionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as Base64 JPEG: quality 70 when compress, else 100. */
    public static String bitmaptoString(Bitmap bitmap, boolean compress) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 70 : 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** MIME type of the image file, e.g. "image/jpeg"; null when it is not an image. */
    public static String getBitmapStyle(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }
}
