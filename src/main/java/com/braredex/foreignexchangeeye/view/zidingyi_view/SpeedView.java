package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Speed gauge area of the MT4 speed-test screen; a plain view in layouts. */
public class SpeedView extends View {

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
