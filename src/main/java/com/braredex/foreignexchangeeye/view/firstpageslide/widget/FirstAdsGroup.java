package com.braredex.foreignexchangeeye.view.firstpageslide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Advert strip on the slide first page; a plain container in layouts. */
public class FirstAdsGroup extends LinearLayout {

    public FirstAdsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
