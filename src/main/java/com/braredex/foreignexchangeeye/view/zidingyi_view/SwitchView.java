/*
 * One boolean holds the switch's state: the click listener flips it and onDraw reads it. The class
 * has no setter and no change callback, so callers poll getState().
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** On/off switch drawn as a rounded track with a round thumb; a tap flips it. Starts off. */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean state;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this the view would not receive the taps that drive the listener.
        setClickable(true);
        setOnClickListener(v -> {
            state = !state;
            // Requests a redraw so the new colour and thumb side appear.
            invalidate();
        });
    }

    public boolean getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives fully round ends; a 40px tall view gets r = 20.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(state ? Color.parseColor("#3e9ae8") : Color.parseColor("#dddddd"));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits r in from the end matching the state, and its radius is r minus
        // 2dp so a rim of track colour shows; with h = 40 at density 2 the thumb radius is 16.
        canvas.drawCircle(state ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
