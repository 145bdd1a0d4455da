/*
 * Copies the views of MyRegulatoryActivity's layout into its fields and clears them again in
 * unbind. Each lookup uses ButterKnife's required-view helpers, which throw when an id is missing
 * or has another type and name the field in the message.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the back button, refresh layout, list, empty view and status bar spacer into
 * MyRegulatoryActivity (the ids of its @BindView fields). Every view is required.
 */
public class MyRegulatoryActivity_ViewBinding implements Unbinder {
    private MyRegulatoryActivity target;

    @UiThread
    public MyRegulatoryActivity_ViewBinding(MyRegulatoryActivity target) {
        // With no explicit source, the activity's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRegulatoryActivity_ViewBinding(MyRegulatoryActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.emptyLoading = Utils.findRequiredViewAsType(source, R.id.empty_loading, "field 'emptyLoading'", RelativeLayout.class);
        // Taken as a plain View, so the layout may use any view type for this id.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRegulatoryActivity target = this.target;
        // A second unbind throws instead of passing silently; target is cleared right after so
        // this check catches any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.refreshLayout = null;
        target.rvList = null;
        target.emptyLoading = null;
        target.viewStatusBar = null;
    }
}
