package com.vallatec.exposure.emotionmanager.utils;

import android.graphics.Paint;
import android.widget.TextView;

/** Text measuring helpers for emoji display. */
public final class EmoticonsKeyboardUtils {

    private EmoticonsKeyboardUtils() {
    }

    /** Height in pixels of one line of the view's font (ascent to descent). */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
