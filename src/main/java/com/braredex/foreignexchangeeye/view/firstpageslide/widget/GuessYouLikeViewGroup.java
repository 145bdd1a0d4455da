package com.braredex.foreignexchangeeye.view.firstpageslide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** "Guess you like" block on the slide first page; a plain container in layouts. */
public class GuessYouLikeViewGroup extends LinearLayout {

    public GuessYouLikeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
