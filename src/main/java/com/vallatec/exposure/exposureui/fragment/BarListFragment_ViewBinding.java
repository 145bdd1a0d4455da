/*
 * The constructor looks up the three views by id in source and assigns them into the fragment's
 * package-visible fields. It fails if an id is missing or a view has another type. unbind() clears
 * those fields and the stored target.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, list and empty text into BarListFragment (and PersonExpousreFragment,
 * which ButterKnife finds through its superclass). source is the fragment's inflated root.
 */
public class BarListFragment_ViewBinding implements Unbinder {
  private BarListFragment target;

  @UiThread
  public BarListFragment_ViewBinding(BarListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarListFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.tvEmpty = null;
  }
}
