/*
 * onDraw sums the shares and fits the largest square centred in the view. Starting at -90 degrees,
 * the top, it sweeps each slice by share times 360 over the total. Shares 1 and 3 give 90 and 270
 * degrees. setData swaps both arrays and asks for a redraw.
 */
package com.vallatec.fxcloud.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Pie of the cloud trader-cost page: each share of the whole as a slice in its colour, from the top clockwise. */
public class CloudPieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int[] colors = {};
    private float[] shares = {};

    public CloudPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int[] colors, float... shares) {
        this.colors = colors;
        this.shares = shares;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float share : shares) {
            total += share;
        }
        // Drawing in a square keeps the arcs circular whatever the view's aspect.
        float size = Math.min(getWidth(), getHeight());
        box.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float angle = -90;
        // With no shares, or a total of zero, nothing is drawn, which also avoids dividing by
        // zero. colors must have at least as many entries as shares.
        for (int i = 0; i < shares.length && total > 0; i++) {
            float sweep = shares[i] * 360 / total;
            paint.setColor(colors[i]);
            canvas.drawArc(box, angle, sweep, true, paint);
            angle += sweep;
        }
    }
}
