// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a header or footer view
// is told by its refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshState state);

    /** Shows the result of a refresh or load; returns how long (ms) to keep it on screen. */
    int onFinish(boolean success);
}
