/*
 * Draws a radar chart from an array of per-axis scores. setTextData replaces every value and the
 * centre label, while downLoadImage resizes the array to the list and sets one entry; both
 * invalidate so onDraw repaints. onDraw needs at least three axes and draws four evenly spaced
 * grid rings, a spoke per axis, the filled and outlined score polygon, then the centre text.
 * polygon and the x and y helpers share one Path, which is rebuilt before each drawPath.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.braredex.foreignexchangeeye.controller.fristpage.RegulatorController;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;

import java.util.List;

/**
 * Radar chart of a trader's sky-eye score dimensions: one axis per dimension, grid rings, the
 * score polygon and the overall score in the centre. Scores are drawn on a 0-10 scale.
 */
public class RadarChartView extends View {

    /**
     * Full-scale score; values are clamped to 0..MAX_SCORE, so a 10 reaches the outer ring.
     */
    private static final double MAX_SCORE = 10;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private double[] values = new double[0];
    private String centerText;

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp);
        gridPaint.setColor(Color.parseColor("#dddddd"));
        areaPaint.setColor(Color.parseColor("#663e9ae8"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * dp);
        linePaint.setColor(Color.parseColor("#3e9ae8"));
        textPaint.setColor(Color.parseColor("#3e9ae8"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * dp);
        textPaint.setFakeBoldText(true);
    }

    /** Puts one dimension's score on its axis; the axis count follows the list. */
    public void downLoadImage(List<TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean> scores,
                              TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean scoresBean) {
        if (scores == null) return;
        // Resizing only on a size change replaces the array, so the other axes read 0 until they
        // are set again.
        if (values.length != scores.size()) values = new double[scores.size()];
        // indexOf relies on the bean's equals; a bean not in the list changes no value but still
        // triggers a redraw.
        int i = scores.indexOf(scoresBean);
        if (i >= 0) values[i] = scoresBean.getScore();
        invalidate();
    }

    /** Sets every axis from the list and shows the overall score in the centre. */
    public void setTextData(List<TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean> scores, double score) {
        if (scores == null) return;
        values = new double[scores.size()];
        for (int i = 0; i < values.length; i++) values[i] = scores.get(i).getScore();
        // Scores at or below 0.000001 show the literal 0.00 instead of the grade string.
        centerText = score > 0.000001 ? RegulatorController.getGradeStr(score) : "0.00";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = values.length;
        // Fewer than three axes cannot form a polygon, so nothing is drawn, not even the grid.
        if (n < 3) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The 0.9 factor leaves a margin of a tenth of the shorter half-side around the chart.
        float r = Math.min(cx, cy) * 0.9f;
        for (int ring = 1; ring <= 4; ring++) {
            polygon(n, cx, cy, r * ring / 4f, null);
            canvas.drawPath(path, gridPaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(cx, r, i, n), y(cy, r, i, n), gridPaint);
        }
        polygon(n, cx, cy, r, values);
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, linePaint);
        if (centerText != null) {
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // cy.
            canvas.drawText(centerText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    // Closed polygon with vertex i at angle i*360/n from the top; radius scaled by the value if given.
    private void polygon(int n, float cx, float cy, float r, double[] vals) {
        path.reset();
        for (int i = 0; i < n; i++) {
            // A score of 7.5 gives radius 0.75r; negative scores collapse to the centre and scores
            // above 10 stop at the outer ring.
            float ri = vals == null ? r : r * (float) (Math.max(0, Math.min(vals[i], MAX_SCORE)) / MAX_SCORE);
            if (i == 0) path.moveTo(x(cx, ri, i, n), y(cy, ri, i, n));
            else path.lineTo(x(cx, ri, i, n), y(cy, ri, i, n));
        }
        path.close();
    }

    private static float x(float cx, float r, int i, int n) {
        // Angle 0 points straight up and angles grow clockwise: for n = 4, axis 1 is at 90
        // degrees, directly right of the centre (sin 1, cos 0).
        return cx + r * (float) Math.sin(2 * Math.PI * i / n);
    }

    private static float y(float cy, float r, int i, int n) {
        // The cosine term is subtracted because canvas y grows downwards.
        return cy - r * (float) Math.cos(2 * Math.PI * i / n);
    }
}
