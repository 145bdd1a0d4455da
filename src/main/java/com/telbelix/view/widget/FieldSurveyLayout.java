package com.telbelix.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Field-survey block on the slide first page; a plain container in layouts. */
public class FieldSurveyLayout extends LinearLayout {

    public FieldSurveyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
