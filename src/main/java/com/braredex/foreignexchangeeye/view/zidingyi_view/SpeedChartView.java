package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Chart area of the MT4 speed-test screen; a plain view in layouts. */
public class SpeedChartView extends View {

    public SpeedChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
