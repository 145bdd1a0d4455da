/*
 * Connects a MediateSubFragment to its inflated layout. The constructor finds seven views by id in
 * the given root view and stores each one, cast to its expected type, in a field of the fragment.
 * unbind() later sets those same fields back to null. The constructor needs the layout to exist
 * already, and unbind() may be called only once.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediateSubFragment_ViewBinding implements Unbinder {
  private MediateSubFragment target;

  public MediateSubFragment_ViewBinding(MediateSubFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class, so a layout mismatch shows up at bind time.
    target.srlSolved = Utils.findRequiredViewAsType(source, R.id.srl_solved, "field 'srlSolved'", SmartRefreshLayout.class);
    target.rvSolver = Utils.findRequiredViewAsType(source, R.id.rv_solved, "field 'rvSolver'", RecyclerView.class);
    target.clRank = Utils.findRequiredViewAsType(source, R.id.cl_rank, "field 'clRank'", ConstraintLayout.class);
    target.srlRank = Utils.findRequiredViewAsType(source, R.id.srl_rank, "field 'srlRank'", SmartRefreshLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.emptyLoading = Utils.findRequiredViewAsType(source, R.id.empty_loading, "field 'emptyLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MediateSubFragment target = this.target;
    // The target reference also serves as the bound state: once it is nulled on the next line, any
    // second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSolved = null;
    target.rvSolver = null;
    target.clRank = null;
    target.srlRank = null;
    target.rvRank = null;
    target.tvBottom = null;
    target.emptyLoading = null;
  }
}
