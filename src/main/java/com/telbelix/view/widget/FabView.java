package com.telbelix.view.widget;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/** Floating action button of the merged trader page: the design library's round, raised button in the accent colour. */
public class FabView extends FloatingActionButton {

    public FabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
