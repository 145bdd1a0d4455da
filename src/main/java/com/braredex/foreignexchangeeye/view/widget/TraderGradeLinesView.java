package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The grade lines under a trader's score on the merged trader page: one rounded grey line for each
 * of the five grade indexes, stacked with equal gaps (4dp lines, 8dp apart unless sized otherwise).
 */
public class TraderGradeLinesView extends View {
    private static final int LINES = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float line;

    public TraderGradeLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(0xffe5e5e5);
        paint.setStrokeWidth(line);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(line * (3 * LINES - 2)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + line / 2, right = getWidth() - getPaddingRight() - line / 2;
        float step = (getHeight() - getPaddingTop() - getPaddingBottom() - line) / (LINES - 1);
        for (int i = 0; i < LINES; i++) {
            float y = getPaddingTop() + line / 2 + i * step;
            canvas.drawLine(left, y, right, y, paint);
        }
    }
}
