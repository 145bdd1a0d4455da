/*
 * Binds the SWAP screen's views into the activity's fields and routes clicks on both iv_return and
 * rl_return to the activity's onViewClicked, passing the clicked view. Each required lookup throws
 * if its id is missing from the layout or the view has a different type, so layout changes surface
 * at bind time. unbind clears the fields, detaches both listeners and throws if called again.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class SWAPActivity_ViewBinding implements Unbinder {
  private SWAPActivity target;

  /**
   * Held so unbind can detach the listeners after target is gone.
   */
  private View ivReturnView;

  private View rlReturnView;

  public SWAPActivity_ViewBinding(SWAPActivity target) {
    // The decor-view root requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SWAPActivity_ViewBinding(final SWAPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The two return views share one handler, which receives the clicked view so it can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvSwapList = Utils.findRequiredViewAsType(source, R.id.rv_swap_list, "field 'rvSwapList'", RecyclerView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SWAPActivity target = this.target;
    // A second call throws, because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvSwapList = null;
    target.llShowLogoName = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners captured.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}
