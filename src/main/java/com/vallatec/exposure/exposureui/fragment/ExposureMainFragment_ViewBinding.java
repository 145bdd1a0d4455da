/*
 * Binds the views of the fragment's layout onto the fragment's fields and routes clicks on two of
 * them to its onViewClicked. The constructor looks each view up by id in the given root and fails
 * if one is absent or of the wrong type. It keeps the two clickable views in its own fields so
 * unbind can detach their listeners later. unbind is one-shot: it nulls every bound field so the
 * fragment no longer refers to the view tree, and a second call throws.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.framework.view.NoHorizontalScrollerViewPager;
import com.vallatec.exposure.framework.view.SwitchButton;
import com.vallatec.exposure.xTabView.XTabLayout;

public class ExposureMainFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ExposureMainFragment target;

  /**
   * Kept apart from target.floatSend so unbind can still reach the view to remove its listener
   * after nulling the target's field.
   */
  private View floatSendView;

  private View llResolveMoneyView;

  public ExposureMainFragment_ViewBinding(final ExposureMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.activity_exposure_sb, "field 'switchBtn'", SwitchButton.class);
    target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_exposure_slidingTabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoHorizontalScrollerViewPager.class);
    // Fetched as a plain View first because it serves both as a field and as a click source;
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.activity_exposure_float_layout, "field 'floatSend' and method 'onViewClicked'");
    target.floatSend = Utils.castView(view, R.id.activity_exposure_float_layout, "field 'floatSend'", LinearLayout.class);
    floatSendView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once; p0 is the clicked view, which the fragment tells apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'lineView'");
    target.longRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'longRlLoading'", RelativeLayout.class);
    target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
    target.rlTraderLoading = Utils.findRequiredViewAsType(source, R.id.exposure_rl_loading, "field 'rlTraderLoading'", RelativeLayout.class);
    target.loadIv = Utils.findRequiredViewAsType(source, R.id.exposure_layout_load_iv, "field 'loadIv'", ImageView.class);
    target.tvSolvedMoney = Utils.findRequiredViewAsType(source, R.id.tv_solved_money, "field 'tvSolvedMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_resolve_money, "field 'llResolveMoney' and method 'onViewClicked'");
    target.llResolveMoney = Utils.castView(view, R.id.ll_resolve_money, "field 'llResolveMoney'", LinearLayout.class);
    llResolveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExposureMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the guard above.
    this.target = null;

    target.switchBtn = null;
    target.topNavTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.floatSend = null;
    target.lineView = null;
    target.longRlLoading = null;
    target.ivTraderLoading = null;
    target.rlTraderLoading = null;
    target.loadIv = null;
    target.tvSolvedMoney = null;
    target.llResolveMoney = null;

    // Removing the listeners stops these views from referring to the anonymous listeners, which
    // capture the fragment.
    floatSendView.setOnClickListener(null);
    floatSendView = null;
    llResolveMoneyView.setOnClickListener(null);
    llResolveMoneyView = null;
  }
}
