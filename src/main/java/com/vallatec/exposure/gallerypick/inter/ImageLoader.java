package com.vallatec.exposure.gallerypick.inter;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture path into a view at the given size. */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
