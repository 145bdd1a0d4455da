/*
 * Binds MT4Activity's views. It assigns the return icon and row, title, top bar, state image,
 * three result texts, the server RecyclerView and the logo-name row to the activity's fields.
 * Clicks from the return icon, the return row and the speed-test row all go to onViewClicked,
 * which branches on the view id. unbind may run once; it clears those ten fields and removes the
 * three listeners.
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

public class MT4Activity_ViewBinding implements Unbinder {
  private MT4Activity target;

  private View ivReturnView;

  private View rlReturnView;

  private View llSpeedTestView;

  /**
   * Searches from the decor view, so the content view must already be set; MT4Activity.onCreate
   * calls setContentView before ButterKnife.bind.
   */
  public MT4Activity_ViewBinding(MT4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MT4Activity_ViewBinding(final MT4Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and castView throws if the view is not an
    // ImageView, so layout mismatches show up at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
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
    // These views have no click handling and are only cast to their field types; MT4Activity
    // writes into several of them right after binding.
    target.ivMt4State = Utils.findRequiredViewAsType(source, R.id.iv_mt4_state, "field 'ivMt4State'", ImageView.class);
    target.tvMt4Result = Utils.findRequiredViewAsType(source, R.id.tv_mt4_result, "field 'tvMt4Result'", TextView.class);
    target.tvMt4State = Utils.findRequiredViewAsType(source, R.id.tv_mt4_state, "field 'tvMt4State'", TextView.class);
    target.tvMt4Content = Utils.findRequiredViewAsType(source, R.id.tv_mt4_content, "field 'tvMt4Content'", TextView.class);
    target.tvMt4List = Utils.findRequiredViewAsType(source, R.id.tv_mt4_list, "field 'tvMt4List'", RecyclerView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    // The speed-test row is bound only for clicks. The activity has no field for it, so
    // llSpeedTestView is the only reference unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_speed_test, "method 'onViewClicked'");
    llSpeedTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MT4Activity target = this.target;
    // target is set to null before clearing, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.ivMt4State = null;
    target.tvMt4Result = null;
    target.tvMt4State = null;
    target.tvMt4Content = null;
    target.tvMt4List = null;
    target.llShowLogoName = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    llSpeedTestView.setOnClickListener(null);
    llSpeedTestView = null;
  }
}
