// Stands in for PhotoView 2 (com.github.chrisbanes.photoview): the image view that screens declare
// for photos; it shows its image as a plain ImageView does.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
