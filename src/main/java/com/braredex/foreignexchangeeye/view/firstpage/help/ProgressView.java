/*
 * Draws a bar with rounded ends. The whole view is painted as the grey track, then a blue bar of
 * the same height covers the left part in proportion to progress over max. Both values are read
 * once from the layout attributes, so the bar never changes after it is inflated.
 */
package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step progress bar of the help-you-write screens: a grey rounded track, filled in blue from the
 * left for android:progress of android:max (defaults 0 of 100).
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int max, progress;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.progress});
        // Kept at 1 or more, so the division in onDraw never divides by zero.
        max = Math.max(1, a.getInt(0, 100));
        // Clamped into 0..max: with max 10, a progress of 15 draws a full bar and -3 draws none.
        progress = Math.max(0, Math.min(max, a.getInt(1, 0)));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends of each bar half-circles.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xffeeeeee);
        canvas.drawRoundRect(rect, r, r, paint);
        if (progress == 0) return;
        // Only the right edge moves: with width 200, progress 30 and max 100, the blue part ends
        // at 60.
        rect.right = getWidth() * progress / (float) max;
        paint.setColor(0xff3e9ae8);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
