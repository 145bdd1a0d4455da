package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Region chooser of the help-you-write screens: a pop-up layer that dims the form under it and
 * closes on a tap outside its content.
 */
public class SelectRegionsPopView extends FrameLayout {

    public SelectRegionsPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> setVisibility(GONE));
    }
}
