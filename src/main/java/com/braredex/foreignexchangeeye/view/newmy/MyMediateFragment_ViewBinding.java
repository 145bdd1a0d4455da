/*
 * Binds a MyMediateFragment's refresh layout, list, empty view and loading overlay from the given
 * root view. unbind nulls all four fields and throws if it is called a second time.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMediateFragment_ViewBinding implements Unbinder {
  private MyMediateFragment target;

  @UiThread
  public MyMediateFragment_ViewBinding(MyMediateFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the fragment_my_mediate layout must contain all four ids with
    // matching view types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyLoading = Utils.findRequiredViewAsType(source, R.id.empty_loading, "field 'emptyLoading'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMediateFragment target = this.target;
    // Once target is nulled, a repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshLayout is null, which is the case onMessage1Failed checks for before
    // touching it.
    target.refreshLayout = null;
    target.rvList = null;
    target.emptyLoading = null;
    target.loadingView = null;
  }
}
