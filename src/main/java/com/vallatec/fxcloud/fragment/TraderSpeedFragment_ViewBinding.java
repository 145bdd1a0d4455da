/*
 * Binds TraderSpeedFragment's view fields and click handling to a given view tree through
 * ButterKnife, and undoes both in unbind. The constructor looks up each required view by id and
 * casts it into the matching field on the target. The four views with ids cloud_last_month,
 * cloud_three_month, cloud_half_year and cloud_one_year also get a debounced listener that
 * forwards to target.onViewClicked. Those four views are kept in this object as well, so unbind
 * can detach their listeners after the target's fields are nulled.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class TraderSpeedFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TraderSpeedFragment target;

  /**
   * Held only so unbind can remove the click listener; target.lastMonth points at the same view.
   */
  private View lastMonthView;

  private View threeMonthView;

  private View halfYearView;

  private View oneYearView;

  public TraderSpeedFragment_ViewBinding(final TraderSpeedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent under
    // source, so a layout without this view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
    lastMonthView = view;
    // All four click targets share target.onViewClicked, so that method has to tell them apart by
    // the clicked view's id. The debouncing listener filters rapid repeated clicks before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_three_month, "field 'threeMonth' and method 'onViewClicked'");
    target.threeMonth = Utils.castView(view, R.id.cloud_three_month, "field 'threeMonth'", TextView.class);
    threeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_half_year, "field 'halfYear' and method 'onViewClicked'");
    target.halfYear = Utils.castView(view, R.id.cloud_half_year, "field 'halfYear'", TextView.class);
    halfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_one_year, "field 'oneYear' and method 'onViewClicked'");
    target.oneYear = Utils.castView(view, R.id.cloud_one_year, "field 'oneYear'", TextView.class);
    oneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no click handling, so unbind needs no
    // stored reference for them.
    target.enquityDirectTopLayout = Utils.findRequiredViewAsType(source, R.id.enquity_direct_top_layout, "field 'enquityDirectTopLayout'", LinearLayout.class);
    target.cloudValueTv = Utils.findRequiredViewAsType(source, R.id.cloud_value_tv, "field 'cloudValueTv'", TextView.class);
    target.cloudDespoitTv = Utils.findRequiredViewAsType(source, R.id.cloud_despoit_tv, "field 'cloudDespoitTv'", TextView.class);
    target.cloudFloatTv = Utils.findRequiredViewAsType(source, R.id.cloud_float_tv, "field 'cloudFloatTv'", TextView.class);
    target.tradeSpeedUserAvgSpeed = Utils.findRequiredViewAsType(source, R.id.trade_speed_user_avg_speed, "field 'tradeSpeedUserAvgSpeed'", TextView.class);
    target.tradeSpeedUserCustomAvgSpeed = Utils.findRequiredViewAsType(source, R.id.trade_speed_user_custom_avg_speed, "field 'tradeSpeedUserCustomAvgSpeed'", TextView.class);
    target.tradeSpeedCustomAvgSpeed = Utils.findRequiredViewAsType(source, R.id.trade_speed_custom_avg_speed, "field 'tradeSpeedCustomAvgSpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    TraderSpeedFragment target = this.target;
    // A second unbind fails here instead of reaching the already nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.lastMonth = null;
    target.threeMonth = null;
    target.halfYear = null;
    target.oneYear = null;
    target.enquityDirectTopLayout = null;
    target.cloudValueTv = null;
    target.cloudDespoitTv = null;
    target.cloudFloatTv = null;
    target.tradeSpeedUserAvgSpeed = null;
    target.tradeSpeedUserCustomAvgSpeed = null;
    target.tradeSpeedCustomAvgSpeed = null;

    // Removing each listener breaks the path from the view back through the anonymous listener to
    // the target.
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    threeMonthView.setOnClickListener(null);
    threeMonthView = null;
    halfYearView.setOnClickListener(null);
    halfYearView = null;
    oneYearView.setOnClickListener(null);
    oneYearView = null;
  }
}
