/*
 * Draws a pill-shaped two-state switch whose state starts from MyString.langType; a tap flips the
 * state, redraws and then tells the registered listener the new status.
 */
package com.vallatec.exposure.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vallatec.exposure.framework.http.MyString;

/**
 * Two-state switch for the exposure language (status 1 = translated, 0 = original). It starts at
 * the current MyString.langType; a tap flips it and reports the new status.
 */
public class SwitchButton extends View {

    public interface OnSwitchListener {
        void onSwitchChange(int currentStatus);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * Read once, when the view is built; later changes to MyString.langType show only through
     * setCurrentStatus.
     */
    private int currentStatus = MyString.langType;
    private OnSwitchListener onSwitchListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            // Any status other than 1 flips to 1, and 1 flips to 0; the listener runs after the
            // new value is stored, so it receives that value.
            setCurrentStatus(currentStatus == 1 ? 0 : 1);
            if (onSwitchListener != null) onSwitchListener.onSwitchChange(currentStatus);
        });
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    public void setCurrentStatus(int status) {
        currentStatus = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is half the height, which gives round ends; with h = 40 px, r = 20 and
        // the knob centre sits at x = 20 when off or at w - 20 when on.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(currentStatus == 1 ? Color.parseColor("#3e9ae8") : Color.parseColor("#dddddd"));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is r less 2 dp, which leaves a rim of track around it; at density 2 and
        // r = 20 that is 20 - 4 = 16 px.
        canvas.drawCircle(currentStatus == 1 ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
