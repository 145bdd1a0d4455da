/*
 * A single TextView, built in code, is reused for every notice. initNetError goes through
 * initDataError with a fixed network message; both set the text and then show the group, and
 * hide() collapses it.
 */
package com.libs.view.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Centred notice shown in place of content that failed to load: a data error or no network. */
public class LoadNoticeGroup extends LinearLayout {

    private final TextView tvNotice;

    public LoadNoticeGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the single child inside whatever space the layout gives.
        setGravity(Gravity.CENTER);
        tvNotice = new TextView(context);
        tvNotice.setTextColor(0xff999999);
        tvNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNotice.setGravity(Gravity.CENTER);
        addView(tvNotice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the group frees its space for the content.
        setVisibility(GONE);
    }

    public void initDataError(String message) {
        tvNotice.setText(message);
        setVisibility(VISIBLE);
    }

    public void initNetError() {
        initDataError("网络连接失败，请检查网络后重试");
    }
}
