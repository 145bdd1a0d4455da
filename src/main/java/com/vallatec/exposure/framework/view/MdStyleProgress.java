/*
 * Draws a white stroked progress mark: in Loading an arc growing clockwise from the top up to
 * three quarters of a circle, in LoadSuccess a full circle with a check mark drawn in proportion
 * to progress. startAnima drives progress from 0 to 1 over 500 ms and redraws each frame.
 * setStatus only switches the picture and redraws at the current progress.
 */
package com.vallatec.exposure.framework.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress mark of a send overlay: an open arc while loading; after setStatus(LoadSuccess) and
 * startAnima() a full circle with a tick that is drawn in.
 */
public class MdStyleProgress extends View {

    public enum Status { Loading, LoadSuccess }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path tick = new Path();
    private final Path part = new Path();
    private Status status = Status.Loading;
    /**
     * Starts at 1, so before any animation the mark shows complete: setStatus(LoadSuccess) without
     * startAnima shows the whole tick.
     */
    private float progress = 1f;

    public MdStyleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke; onDraw insets the oval by this width so the stroke stays inside the view.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    /** Plays the current status from the start: the loading arc sweeps, or the success tick draws in. */
    public void startAnima() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), pad = paint.getStrokeWidth();
        oval.set(pad, pad, w - pad, h - pad);
        if (status == Status.Loading) {
            // -90 degrees is twelve o'clock; at progress 0.5 the sweep is 135 degrees.
            canvas.drawArc(oval, -90, 270 * progress, false, paint);
            return;
        }
        canvas.drawArc(oval, 0, 360, false, paint);
        tick.reset();
        tick.moveTo(w * 0.28f, h * 0.52f);
        tick.lineTo(w * 0.44f, h * 0.67f);
        tick.lineTo(w * 0.73f, h * 0.37f);
        PathMeasure measure = new PathMeasure(tick, false);
        part.reset();
        // Takes the path from its start to the fraction progress of its length: at 0.5 half the
        // tick is drawn.
        measure.getSegment(0, measure.getLength() * progress, part, true);
        canvas.drawPath(part, paint);
    }
}
