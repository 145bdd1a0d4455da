/*
 * Supplies a SmartRefreshLayout load-more footer that is itself a single centred TextView. Once
 * setNoMoreData(true) is called, state changes and finish results no longer change the text. The
 * no-more-data message therefore stays until setNoMoreData(false) restores the pull-up prompt.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Load-more footer: one line saying what pulling up or releasing does, how loading ended, or
 * that there is no more data.
 */
public class SmartFooter extends TextView implements RefreshFooter {
    private boolean noMoreData;

    public SmartFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // While no more data is flagged, pull states must not overwrite the end message.
        if (noMoreData) return;
        switch (state) {
            case PullUpToLoad:
                setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                setText("释放立即加载");
                break;
            case Loading:
                setText("正在加载...");
                break;
        }
    }

    @Override
    public int onFinish(boolean success) {
        if (!noMoreData) setText(success ? "加载完成" : "加载失败");
        // The library waits 300 ms before hiding the footer after loading ends.
        return 300;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }
}
