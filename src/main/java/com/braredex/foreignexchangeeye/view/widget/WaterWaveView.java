package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Wave band beside a trader's score on the white grade block: two translucent blue sine fills. */
public class WaterWaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        drawWave(canvas, w, h, 0f, 0x403E9AE8);
        drawWave(canvas, w, h, (float) Math.PI / 2, 0x803E9AE8);
    }

    // One sine period across the width, centred at two thirds of the height, filled down to the bottom.
    private void drawWave(Canvas canvas, int w, int h, float phase, int color) {
        float amp = h / 4f, mid = h * 2f / 3f;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, mid + amp * (float) Math.sin(2 * Math.PI * x / w + phase));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
