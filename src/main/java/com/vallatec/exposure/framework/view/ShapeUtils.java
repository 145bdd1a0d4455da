package com.vallatec.exposure.framework.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builders for simple shape drawables. */
public final class ShapeUtils {

    private ShapeUtils() {
    }

    /**
     * Rectangle with the given corner radii (x,y pairs: top-left, top-right, bottom-right,
     * bottom-left). fill true paints it in color; false leaves it empty with a color border.
     */
    public static Drawable getRoundBt(float[] radii, int color, boolean fill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        if (fill) {
            drawable.setColor(color);
        } else {
            drawable.setColor(0);
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }
}
