package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Step progress bar of the help-you-write screens; a plain view in layouts. */
public class ProgressView extends View {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
