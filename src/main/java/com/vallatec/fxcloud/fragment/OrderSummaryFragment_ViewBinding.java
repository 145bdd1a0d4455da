/*
 * Connects an OrderSummaryFragment to the views of its inflated layout and forwards clicks back to
 * it. The constructor first handles four period TextViews, each both stored and made clickable. It
 * then casts a long run of profit, count and rate TextViews plus a few LinearLayouts into fragment
 * fields, and finally makes cloud_calendar_layout clickable without storing it in the fragment.
 * Each of the five click targets funnels into the single target.onViewClicked method. unbind may
 * run only once; it clears every fragment field set here and detaches the five listeners through
 * references kept in this object.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class OrderSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value here is what marks the
   * bindings as already released.
   */
  private OrderSummaryFragment target;

  /**
   * Only the views that received listeners are remembered here, five in all. The many display-only
   * fields live solely in the fragment.
   */
  private View view2131296646;

  private View view2131296658;

  private View view2131296644;

  private View view2131296649;

  private View view2131296633;

  /**
   * Lookups run in source order, and each one throws IllegalStateException naming the quoted field
   * when its id is absent from source or has an unexpected class. The fragment can therefore end
   * up with only its earlier fields filled if the layout does not match.
   */
  public OrderSummaryFragment_ViewBinding(final OrderSummaryFragment target, View source) {
    this.target = target;

    View view;
    // The plain View is fetched first so that the same object can be cast into the lastMonth field
    // and also used as a click target.
    view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
    target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
    view2131296646 = view;
    // Clicks pass through DebouncingOnClickListener, which drops further taps until its re-enable
    // runs on the main thread. The listener holds target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as p0. onViewClicked must tell
        // the period buttons and the calendar trigger apart from p0 alone.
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
    // From here to costEndTv the views are display-only: found and cast in one call, with no
    // listener attached.
    target.enquityDirectTopLayout = Utils.findRequiredViewAsType(source, R.id.enquity_direct_top_layout, "field 'enquityDirectTopLayout'", LinearLayout.class);
    target.summaryNetProfitTv = Utils.findRequiredViewAsType(source, R.id.summary_net_profit_tv, "field 'summaryNetProfitTv'", TextView.class);
    target.allProfitName = Utils.findRequiredViewAsType(source, R.id.trade_collect_all_profit_name, "field 'allProfitName'", TextView.class);
    target.profitloss = Utils.findRequiredViewAsType(source, R.id.trade_collect_profitloss, "field 'profitloss'", TextView.class);
    target.totalProfit = Utils.findRequiredViewAsType(source, R.id.trade_collect_totalProfit, "field 'totalProfit'", TextView.class);
    target.totalLoss = Utils.findRequiredViewAsType(source, R.id.trade_collect_totalLoss, "field 'totalLoss'", TextView.class);
    target.profitRate = Utils.findRequiredViewAsType(source, R.id.trade_collect_profitRate, "field 'profitRate'", TextView.class);
    target.profitExpect = Utils.findRequiredViewAsType(source, R.id.trade_collect_profitExpect, "field 'profitExpect'", TextView.class);
    target.profitLayout = Utils.findRequiredViewAsType(source, R.id.order_summary_profit_layout, "field 'profitLayout'", LinearLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_totalNum, "field 'totalNum'", TextView.class);
    target.emptyNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_emptyNum, "field 'emptyNum'", TextView.class);
    target.emptyprofitRate = Utils.findRequiredViewAsType(source, R.id.trade_collect_emptyProfitRate, "field 'emptyprofitRate'", TextView.class);
    target.moreNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_moreNum, "field 'moreNum'", TextView.class);
    target.moreProfitRate = Utils.findRequiredViewAsType(source, R.id.trade_collect_moreProfitRate, "field 'moreProfitRate'", TextView.class);
    target.maxReturn = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxReturn, "field 'maxReturn'", TextView.class);
    target.maxReturnRate = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxReturnRate, "field 'maxReturnRate'", TextView.class);
    target.maxProfit = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxProfit, "field 'maxProfit'", TextView.class);
    target.maxLoss = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxLoss, "field 'maxLoss'", TextView.class);
    target.avgProfit = Utils.findRequiredViewAsType(source, R.id.trade_collect_avgProfit, "field 'avgProfit'", TextView.class);
    target.avgLoss = Utils.findRequiredViewAsType(source, R.id.trade_collect_avgLoss, "field 'avgLoss'", TextView.class);
    target.maxConProfitNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxConProfitNum, "field 'maxConProfitNum'", TextView.class);
    // The field is named mxConLossNum while its id is trade_collect_maxConLossNum. Search for both
    // spellings when tracing this value.
    target.mxConLossNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_maxConLossNum, "field 'mxConLossNum'", TextView.class);
    target.avgConProfitNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_avgConProfitNum, "field 'avgConProfitNum'", TextView.class);
    target.avgConLossNum = Utils.findRequiredViewAsType(source, R.id.trade_collect_avgConLossNum, "field 'avgConLossNum'", TextView.class);
    // calendarLayout takes cost_calendar_layout, while the clickable view below uses the separate
    // id cloud_calendar_layout.
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.cost_calendar_layout, "field 'calendarLayout'", LinearLayout.class);
    target.costStartTv = Utils.findRequiredViewAsType(source, R.id.cost_start_tv, "field 'costStartTv'", TextView.class);
    target.costEndTv = Utils.findRequiredViewAsType(source, R.id.cost_end_tv, "field 'costEndTv'", TextView.class);
    // The description mentions only the method because no field receives this view. The reference
    // survives only in view2131296633 for unbind.
    view = Utils.findRequiredView(source, R.id.cloud_calendar_layout, "method 'onViewClicked'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSummaryFragment target = this.target;
    // Guards against double release: this check fails before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind hits the check above. The local
    // copy is still used for the nulling that follows.
    this.target = null;

    // These assignments cover exactly the fields the constructor set, so the fragment holds no
    // view after unbind.
    target.lastMonth = null;
    target.threeMonth = null;
    target.halfYear = null;
    target.oneYear = null;
    target.enquityDirectTopLayout = null;
    target.summaryNetProfitTv = null;
    target.allProfitName = null;
    target.profitloss = null;
    target.totalProfit = null;
    target.totalLoss = null;
    target.profitRate = null;
    target.profitExpect = null;
    target.profitLayout = null;
    target.totalNum = null;
    target.emptyNum = null;
    target.emptyprofitRate = null;
    target.moreNum = null;
    target.moreProfitRate = null;
    target.maxReturn = null;
    target.maxReturnRate = null;
    target.maxProfit = null;
    target.maxLoss = null;
    target.avgProfit = null;
    target.avgLoss = null;
    target.maxConProfitNum = null;
    target.mxConLossNum = null;
    target.avgConProfitNum = null;
    target.avgConLossNum = null;
    target.calendarLayout = null;
    target.costStartTv = null;
    target.costEndTv = null;

    // Detaching each listener removes the captured fragment reference from the view, and then this
    // object drops the view as well.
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
