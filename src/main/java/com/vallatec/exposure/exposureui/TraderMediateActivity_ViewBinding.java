/*
 * Binds the activity's view fields and click handlers for the ButterKnife call in onCreate. The
 * constructor looks up each view by id under the source view and assigns it to the matching
 * activity field; a missing or wrongly typed view throws at that point. Three clickable views get
 * debouncing listeners that all call onViewClicked. unbind reverses this by nulling the fields and
 * removing the listeners.
 */
package com.vallatec.exposure.exposureui;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TraderMediateActivity_ViewBinding implements Unbinder {
  private TraderMediateActivity target;

  /**
   * Clickable views kept so that unbind can remove their listeners.
   */
  private View viewBtnMediateBottom;

  private View viewRlReloading;

  private View viewBtnMediate;

  @UiThread
  public TraderMediateActivity_ViewBinding(TraderMediateActivity target) {
    // Without an explicit source view, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderMediateActivity_ViewBinding(final TraderMediateActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.viewClickBack = Utils.findRequiredView(source, R.id.view_click_back, "field 'viewClickBack'");
    target.ivTraderLogo = Utils.findRequiredViewAsType(source, R.id.iv_trader_logo, "field 'ivTraderLogo'", ImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.srlMediateList = Utils.findRequiredViewAsType(source, R.id.srl_mediate_list, "field 'srlMediateList'", SmartRefreshLayout.class);
    target.rvMediateList = Utils.findRequiredViewAsType(source, R.id.rv_mediate_list, "field 'rvMediateList'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The bottom button is both a field and a click source; castView checks that it is a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.btn_mediate_bottom, "field 'btnMediateBottom' and method 'onViewClicked'");
    target.btnMediateBottom = Utils.castView(view, R.id.btn_mediate_bottom, "field 'btnMediateBottom'", ConstraintLayout.class);
    viewBtnMediateBottom = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    viewRlReloading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_mediate has no field; only its click is bound, and it shares the handler with the bottom
    // button.
    view = Utils.findRequiredView(source, R.id.btn_mediate, "method 'onViewClicked'");
    viewBtnMediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraderMediateActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.viewClickBack = null;
    target.ivTraderLogo = null;
    target.tvTraderName = null;
    target.srlMediateList = null;
    target.rvMediateList = null;
    target.clContent = null;
    target.clEmpty = null;
    target.tvMoney = null;
    target.tvSpeed = null;
    target.tvPeople = null;
    target.tvCount = null;
    target.btnMediateBottom = null;
    target.loadingView = null;
    target.rlReloading = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewBtnMediateBottom.setOnClickListener(null);
    viewBtnMediateBottom = null;
    viewRlReloading.setOnClickListener(null);
    viewRlReloading = null;
    viewBtnMediate.setOnClickListener(null);
    viewBtnMediate = null;
  }
}
