package com.braredex.foreignexchangeeye.view.firstpage.trader.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Trading-environment rate block of the trader rate page; a plain container in layouts. */
public class TraderRateView extends LinearLayout {

    public TraderRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
