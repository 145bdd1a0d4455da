package com.vallatec.exposure.framework.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatec.exposure.gallerypick.inter.ImageLoader;

/** Image loader for the gallery picker, backed by Glide: a centre-cropped thumbnail of a path. */
public class GlideImageLoaderGaley implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop().override(width, height)).into(imageView);
    }
}
