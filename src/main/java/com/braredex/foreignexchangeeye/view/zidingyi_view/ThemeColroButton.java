package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** Tag-like TextView whose background is a rounded rectangle in a theme colour. */
public class ThemeColroButton extends TextView {

    public ThemeColroButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the rounded background (2dp corners) with the given colour. */
    public void applyTheme(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        bg.setColor(color);
        setBackground(bg);
    }
}
