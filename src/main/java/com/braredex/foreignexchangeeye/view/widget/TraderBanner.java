package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** Banner of a trader's flagship news on the merged trader page: shows its children one at a time, turning every 3 s. */
public class TraderBanner extends ViewFlipper {

    public TraderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
    }

    /** Turns to the next child only when there is one to turn to. */
    @Override
    public void showNext() {
        if (getChildCount() > 1) {
            super.showNext();
        }
    }
}
