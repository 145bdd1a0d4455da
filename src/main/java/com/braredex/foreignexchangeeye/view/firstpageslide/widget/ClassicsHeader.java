/*
 * Supplies a SmartRefreshLayout pull-down header built in code from two stacked, centred text
 * lines. The layout calls onStateChanged as the pull progresses and onFinish when the refresh
 * ends. A successful finish writes the current time into the second line, and setEnableLastTime
 * then decides whether that line shows.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Refresh header: a line saying what pulling or releasing does and how a refresh ended, and
 * below it, when enabled, the time of the last successful refresh.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView tvTitle, tvLastTime;
    /**
     * Remembered so onFinish can reapply the caller's choice after it writes a new time.
     */
    private boolean enableLastTime = true;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(14);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        tvLastTime = new TextView(context);
        tvLastTime.setTextSize(11);
        tvLastTime.setTextColor(Color.parseColor("#999999"));
        // Hidden until it has text, so an empty second line takes no space.
        tvLastTime.setVisibility(GONE);
        addView(tvTitle);
        addView(tvLastTime);
    }

    /** Shows or hides the last-update line (it appears once a refresh has succeeded). */
    public void setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        // Visible only when enabled and holding text: before the first successful refresh the text
        // is empty, so enabling alone keeps the line gone.
        tvLastTime.setVisibility(enable && tvLastTime.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // Only the three pull states change the title; any other state leaves the last text, such
        // as the finish message.
        switch (state) {
            case PullDownToRefresh:
                tvTitle.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                tvTitle.setText("释放立即刷新");
                break;
            case Refreshing:
                tvTitle.setText("正在刷新...");
                break;
        }
    }

    @Override
    public int onFinish(boolean success) {
        tvTitle.setText(success ? "刷新完成" : "刷新失败");
        // A failed refresh leaves the previous time line unchanged.
        if (success) {
            tvLastTime.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
            setEnableLastTime(enableLastTime);
        }
        // The library waits this many milliseconds, here 500, before hiding the header, so the
        // finish text stays readable.
        return 500;
    }
}
