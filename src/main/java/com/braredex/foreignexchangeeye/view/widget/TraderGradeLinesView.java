package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row of a trader's grade lines on the merged trader page; a plain clickable container in layouts. */
public class TraderGradeLinesView extends LinearLayout {

    public TraderGradeLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
