/*
 * Binds the views a TraderCostFragment uses and sends five of them back to its click handler. The
 * constructor resolves each id under source and assigns typed fields on the fragment: the four
 * period TextViews, a cost breakdown of dot, amount and percent TextViews for point, commission,
 * swap and slip, a CloudPieView, date TextViews and layouts. The period TextViews and the
 * cloud_calendar_layout view also get debouncing listeners that call target.onViewClicked, and
 * those five views are held here. unbind, allowed once, reverses all of it.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.fxcloud.wight.CloudPieView;

public class TraderCostFragment_ViewBinding implements Unbinder {
  /**
   * Lives from the constructor until unbind; unbind nulls it so that a repeated unbind throws.
   */
  private TraderCostFragment target;

  /**
   * Together with the next four fields, this records each view given a click listener so that
   * unbind can detach it.
   */
  private View view2131296646;

  private View view2131296658;

  private View view2131296644;

  private View view2131296649;

  private View view2131296633;

  /**
   * Every id below must exist in source with a compatible class, or Utils throws
   * IllegalStateException quoting the description string. Fields assigned before that point are
   * not rolled back.
   */
  public TraderCostFragment_ViewBinding(final TraderCostFragment target, View source) {
    this.target = target;

    View view;
    // This lookup is split into find then cast because the view is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
    target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
    view2131296646 = view;
    // The debouncing listener ignores clicks until a main-thread re-enable has run, so rapid taps
    // on any of these buttons yield one onViewClicked call. The anonymous class keeps target alive
    // through the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_three_month, "field 'threeMonth' and method 'onViewClicked'");
    target.threeMonth = Utils.castView(view, R.id.cloud_three_month, "field 'threeMonth'", TextView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_half_year, "field 'halfYear' and method 'onViewClicked'");
    target.halfYear = Utils.castView(view, R.id.cloud_half_year, "field 'halfYear'", TextView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_one_year, "field 'oneYear' and method 'onViewClicked'");
    target.oneYear = Utils.castView(view, R.id.cloud_one_year, "field 'oneYear'", TextView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enquityDirectTopLayout = Utils.findRequiredViewAsType(source, R.id.enquity_direct_top_layout, "field 'enquityDirectTopLayout'", LinearLayout.class);
    // The following twelve fields form four groups of dot, number and percent TextViews, for
    // point, commission, swap and slip. Each group is looked up in the same order.
    target.dotPointTv = Utils.findRequiredViewAsType(source, R.id.cost_item_dot_point_tv, "field 'dotPointTv'", TextView.class);
    target.pointNum = Utils.findRequiredViewAsType(source, R.id.cost_item_point_num, "field 'pointNum'", TextView.class);
    target.pointPercent = Utils.findRequiredViewAsType(source, R.id.cost_item_point_percent, "field 'pointPercent'", TextView.class);
    target.commissionTv = Utils.findRequiredViewAsType(source, R.id.cost_item_dot_commission_tv, "field 'commissionTv'", TextView.class);
    target.commissionNum = Utils.findRequiredViewAsType(source, R.id.cost_item_commission_num, "field 'commissionNum'", TextView.class);
    target.commissionPercent = Utils.findRequiredViewAsType(source, R.id.cost_item_commission_percent, "field 'commissionPercent'", TextView.class);
    target.dotSwapTv = Utils.findRequiredViewAsType(source, R.id.cost_item_dot_swap_tv, "field 'dotSwapTv'", TextView.class);
    target.swapNum = Utils.findRequiredViewAsType(source, R.id.cost_item_swap_num, "field 'swapNum'", TextView.class);
    target.swapPercent = Utils.findRequiredViewAsType(source, R.id.cost_item_swap_percent, "field 'swapPercent'", TextView.class);
    target.dotSlipTv = Utils.findRequiredViewAsType(source, R.id.cost_item_dot_slip_tv, "field 'dotSlipTv'", TextView.class);
    target.slipNum = Utils.findRequiredViewAsType(source, R.id.cost_item_slip_num, "field 'slipNum'", TextView.class);
    target.slipPercent = Utils.findRequiredViewAsType(source, R.id.cost_item_slip_percent, "field 'slipPercent'", TextView.class);
    // The cast is checked against CloudPieView, so the view at trader_cost_pie_view must be that
    // class or a subclass.
    target.pieView = Utils.findRequiredViewAsType(source, R.id.trader_cost_pie_view, "field 'pieView'", CloudPieView.class);
    target.costStartTv = Utils.findRequiredViewAsType(source, R.id.cost_start_tv, "field 'costStartTv'", TextView.class);
    target.costEndTv = Utils.findRequiredViewAsType(source, R.id.cost_end_tv, "field 'costEndTv'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.cost_calendar_layout, "field 'calendarLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.trader_cost_body_ll, "field 'llBody'", LinearLayout.class);
    // Bound only as a click target, with no fragment field. Its id differs from
    // cost_calendar_layout, which was assigned to calendarLayout above.
    view = Utils.findRequiredView(source, R.id.cloud_calendar_layout, "method 'onViewClicked'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share this one method, so the passed view is what identifies which
        // control was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraderCostFragment target = this.target;
    // Fails on a repeated unbind, leaving state untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields assigned in the constructor is nulled here, so the fragment keeps no
    // reference to the old views.
    target.lastMonth = null;
    target.threeMonth = null;
    target.halfYear = null;
    target.oneYear = null;
    target.enquityDirectTopLayout = null;
    target.dotPointTv = null;
    target.pointNum = null;
    target.pointPercent = null;
    target.commissionTv = null;
    target.commissionNum = null;
    target.commissionPercent = null;
    target.dotSwapTv = null;
    target.swapNum = null;
    target.swapPercent = null;
    target.dotSlipTv = null;
    target.slipNum = null;
    target.slipPercent = null;
    target.pieView = null;
    target.costStartTv = null;
    target.costEndTv = null;
    target.calendarLayout = null;
    target.emptyLayout = null;
    target.llBody = null;

    // Removing the listener drops the fragment reference captured by the anonymous class, and then
    // this binding forgets the view.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
