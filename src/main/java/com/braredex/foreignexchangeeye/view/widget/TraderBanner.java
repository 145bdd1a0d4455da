package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Container for a trader's flagship news banner on the merged trader page; a plain frame in layouts. */
public class TraderBanner extends FrameLayout {

    public TraderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
