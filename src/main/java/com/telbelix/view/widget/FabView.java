package com.telbelix.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Floating action area of the merged trader page; a plain frame in layouts. */
public class FabView extends FrameLayout {

    public FabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
