package com.libs.view.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Wave progress indicator of the trader rate page; a plain view in layouts. */
public class ProgressWaveView extends View {

    public ProgressWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
