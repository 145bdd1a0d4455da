package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Region chooser area of the help-you-write screens; a plain frame in layouts. */
public class SelectRegionsPopView extends FrameLayout {

    public SelectRegionsPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
