package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** List strip on the exchange (bit) trader page; a plain container in layouts. */
public class BitListView extends LinearLayout {

    public BitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
