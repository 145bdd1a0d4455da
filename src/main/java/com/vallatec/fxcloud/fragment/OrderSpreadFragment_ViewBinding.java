/*
 * Binds views from an inflated layout into an OrderSpreadFragment and sends clicks on five of them
 * back to it. The constructor looks up each view under source by R.id and writes typed fields
 * straight into the fragment. The four period TextViews and the cloud_calendar_layout view also
 * get a debouncing listener that calls target.onViewClicked, and those five views are kept in this
 * object's own fields. unbind reverses the binding once: it removes those listeners and nulls
 * every fragment field the constructor set.
 */
package com.vallatec.fxcloud.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class OrderSpreadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and relies on that null to
   * reject a second call.
   */
  private OrderSpreadFragment target;

  /**
   * This field and the four View fields below exist only so that unbind can reach the clickable
   * views again and remove their listeners.
   */
  private View view2131296646;

  private View view2131296658;

  private View view2131296644;

  private View view2131296649;

  private View view2131296633;

  /**
   * source must contain every id looked up below. The first id that is missing or of the wrong
   * type throws IllegalStateException from Utils, with the quoted description in its message, and
   * any fields set before that lookup stay set.
   */
  public OrderSpreadFragment_ViewBinding(final OrderSpreadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
    target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
    view2131296646 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. DebouncingOnClickListener ignores further clicks until a
    // re-enable posted to the main thread has run, so a fast double tap reaches the fragment only
    // once.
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
    target.spreadTopLayout = Utils.findRequiredViewAsType(source, R.id.order_spread_top_layout, "field 'spreadTopLayout'", LinearLayout.class);
    target.costStartTv = Utils.findRequiredViewAsType(source, R.id.cost_start_tv, "field 'costStartTv'", TextView.class);
    target.costEndTv = Utils.findRequiredViewAsType(source, R.id.cost_end_tv, "field 'costEndTv'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.cost_calendar_layout, "field 'calendarLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.profit_loss_tv, "field 'lossTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_spread_rv, "field 'recyclerView'", RecyclerView.class);
    // This view is bound only for clicks and gets no fragment field. Its id,
    // cloud_calendar_layout, is not the same as cost_calendar_layout, which is bound to
    // calendarLayout above.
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
    OrderSpreadFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastMonth = null;
    target.threeMonth = null;
    target.halfYear = null;
    target.oneYear = null;
    target.enquityDirectTopLayout = null;
    target.spreadTopLayout = null;
    target.costStartTv = null;
    target.costEndTv = null;
    target.calendarLayout = null;
    target.emptyLayout = null;
    target.lossTv = null;
    target.recyclerView = null;

    // Removing each listener drops the fragment reference the view held through the captured
    // target. Nulling the field then releases the view from this object.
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
