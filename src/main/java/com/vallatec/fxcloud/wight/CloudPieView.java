package com.vallatec.fxcloud.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Pie area of the cloud trader-cost page; a plain view in layouts. */
public class CloudPieView extends View {

    public CloudPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
