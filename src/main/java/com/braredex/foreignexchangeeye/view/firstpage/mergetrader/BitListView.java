package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** List on the exchange (bit) page; it sits in a scroll view, so it lays out all its rows. */
public class BitListView extends ListView {

    public BitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
