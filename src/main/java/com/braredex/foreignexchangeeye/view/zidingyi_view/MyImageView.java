/*
 * ImageView that, once setBorder gives a positive width, clips its image to a rounded rectangle
 * and strokes a border along the same shape; with no border it draws as a plain ImageView. The
 * rectangle is inset by half the stroke width so the stroke, centred on the path, stays inside the
 * view.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView clipped to a rounded rectangle with a coloured border (sizes in pixels). */
public class MyImageView extends ImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private int radius, borderWidth;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(int radius, int borderWidth, int color) {
        this.radius = radius;
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius alone has no effect while the width is zero or negative: no clip is applied.
        if (borderWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        float half = borderWidth / 2f;
        // A 100x100 view with a border of 4 gives the rect (2,2)-(98,98), so the 4px stroke covers
        // 0 to 4 and 96 to 100.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring before the border is drawn keeps the outer half of the stroke from being cut
        // off by the clip.
        canvas.restore();
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
