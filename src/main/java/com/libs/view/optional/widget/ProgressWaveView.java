/*
 * max and progress are read once from the attributes and are final, so the level cannot change
 * after inflation. onDraw clips a wave polygon to the circle and then strokes the ring on top.
 */
package com.libs.view.optional.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wave progress indicator of the trader rate page: a round blue ring filled with water up to
 * android:progress of android:max (defaults 0 of 100), the water's surface one sine wave.
 */
public class ProgressWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int max, progress;

    public ProgressWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.progress});
        // Clamping max to at least 1 prevents division by zero below; progress is kept within
        // 0..max.
        max = Math.max(1, a.getInt(0, 100));
        progress = Math.max(0, Math.min(max, a.getInt(1, 0)));
        a.recycle();
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is inset by the stroke width so the ring stays inside the view; a 200x200
        // view at density 2 has stroke 4 and r = 96.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - paint.getStrokeWidth();
        if (r <= 0) return;
        if (progress > 0) {
            // The surface runs from the circle's bottom at 0 to its top at max; for h = 200, r =
            // 96 and progress 50 of 100, level = 100, the centre, and amp = 9.6.
            float level = h / 2 + r - 2 * r * progress / max, amp = r / 10;
            path.reset();
            path.addCircle(w / 2, h / 2, r, Path.Direction.CW);
            canvas.save();
            // Clipping to the circle trims the polygon's square corners off the water.
            canvas.clipPath(path);
            path.reset();
            path.moveTo(0, h);
            // One full sine period spans the width, sampled every 2px; the closing lineTo(w, h)
            // covers an odd width.
            for (int x = 0; x <= w; x += 2) path.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * x / w));
            path.lineTo(w, h);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            // A translucent fill under the opaque ring drawn next.
            paint.setColor(0x993e9ae8);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff3e9ae8);
        canvas.drawCircle(w / 2, h / 2, r, paint);
    }
}
