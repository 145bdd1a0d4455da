/*
 * Binds the fragment's view fields to views found by ID under a given root and routes clicks on
 * the reload panel to onViewClicked through a debouncing listener. unbind reverses this, clearing
 * the fields and the listener, and may run only once per binding.
 */
package com.vallatec.exposure.exposureui;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TraderMediateFragment_ViewBinding implements Unbinder {
  private TraderMediateFragment target;

  /**
   * Kept separately so its click listener can still be removed in unbind after the fragment's
   * field has been cleared.
   */
  private View rlReloadingView;

  public TraderMediateFragment_ViewBinding(final TraderMediateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised otherwise.
    target.srlMediateList = Utils.findRequiredViewAsType(source, R.id.srl_mediate_list, "field 'srlMediateList'", SmartRefreshLayout.class);
    target.rvMediateList = Utils.findRequiredViewAsType(source, R.id.rv_mediate_list, "field 'rvMediateList'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    // One lookup serves both the rlReloading field and the click handler, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    rlReloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TraderMediateFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMediateList = null;
    target.rvMediateList = null;
    target.clContent = null;
    target.clEmpty = null;
    target.loadingView = null;
    target.rlReloading = null;

    // Removing the listener drops its hold on the fragment, since the anonymous listener captures
    // target.
    rlReloadingView.setOnClickListener(null);
    rlReloadingView = null;
  }
}
