package com.braredex.foreignexchangeeye.view.firstpage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Coupon (youhuiquan) block on the merged trader page; a plain container in layouts. */
public class TraderYouhuiquanView extends LinearLayout {

    public TraderYouhuiquanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
