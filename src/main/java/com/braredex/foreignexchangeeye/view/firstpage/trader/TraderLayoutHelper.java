package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

/** Drawable helpers for the trader page blocks. */
public class TraderLayoutHelper {

    /** A background that shows pressed while the view is pressed and normal otherwise. */
    public static StateListDrawable getStateListDrawable(LayerDrawable normal, LayerDrawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
