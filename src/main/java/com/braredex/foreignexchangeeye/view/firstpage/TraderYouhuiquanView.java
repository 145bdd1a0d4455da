/*
 * Draws a coupon-shaped background behind the layout's children. onDraw rebuilds one closed path
 * each time, using the current width and height, and fills it with a light orange colour.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Coupon (youhuiquan) block on the merged trader page: its content sits on a coupon ticket, a
 * light orange card with a half-round notch cut into each side.
 */
public class TraderYouhuiquanView extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path ticket = new Path();
    private final RectF notch = new RectF();

    public TraderYouhuiquanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; without this the ticket would never be drawn.
        setWillNotDraw(false);
        // Opaque ARGB fill: the alpha byte ff makes the ticket fully opaque.
        paint.setColor(0xfffff1e0);
        // When the layout sets no minimum height, 64 dp is used, converted to pixels with the
        // display density.
        if (getMinimumHeight() == 0) setMinimumHeight(Math.round(64 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Notch centre c is half the height and its radius one eighth; at h = 64 px, c = 32 and r
        // = 8, so the notch spans y 24 to 40.
        float w = getWidth(), h = getHeight(), c = h / 2, r = h / 8;
        ticket.reset();
        ticket.moveTo(0, 0);
        ticket.lineTo(w, 0);
        ticket.lineTo(w, c - r);
        notch.set(w - r, c - r, w + r, c + r);
        // Starting at the top of a circle centred on the right edge and sweeping 180 degrees
        // counter-clockwise bends the path inward to x = w - r, which cuts the right notch.
        ticket.arcTo(notch, 270, -180);
        ticket.lineTo(w, h);
        ticket.lineTo(0, h);
        ticket.lineTo(0, c + r);
        notch.set(-r, c - r, r, c + r);
        // Starting at the bottom of a circle centred on the left edge and sweeping
        // counter-clockwise bends inward to x = r, which mirrors the right notch.
        ticket.arcTo(notch, 90, -180);
        ticket.close();
        canvas.drawPath(ticket, paint);
    }
}
