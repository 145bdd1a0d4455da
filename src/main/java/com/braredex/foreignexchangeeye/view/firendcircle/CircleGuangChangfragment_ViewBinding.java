/*
 * Connects a CircleGuangChangfragment to the views under a root view. The constructor looks up
 * each required view by resource id and stores it in the fragment's matching field. It also
 * attaches a debounced click listener to three of those views, and each listener forwards to the
 * fragment's onViewClicked. unbind undoes all of this once: it nulls the fragment's fields and
 * detaches the listeners. The binding must therefore exist before the fragment reads these fields,
 * and be unbound before the view tree is released.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleGuangChangfragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. A null value means the binding is
   * already released, and that is what makes a second unbind call throw.
   */
  private CircleGuangChangfragment target;

  /**
   * These views are kept apart from the fragment's own fields so that unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View rlTongzhiView;
  private View rrlTraderReturnTopView;
  private View rrlTraderReturnNoView;

  public CircleGuangChangfragment_ViewBinding(final CircleGuangChangfragment target, View source) {
    this.target = target;

    View view;
    // The field name differs from its id, ptrl_pull_trade. The quoted text goes into the exception
    // the lookup throws when the id is absent or the view has another type, so a mismatched layout
    // fails here at bind time rather than later on first use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptrl_pull_trade, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    // The view is fetched untyped first because the same object both fills the typed field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_tongzhi, "field 'rl_tongzhi' and method 'onViewClicked'");
    target.rl_tongzhi = Utils.castView(view, R.id.rl_tongzhi, "field 'rl_tongzhi'", RelativeLayout.class);
    rlTongzhiView = view;
    // All three clickable views share one handler, so onViewClicked must tell them apart by the
    // clicked view's id; for example, a tap on rl_tongzhi arrives as that RelativeLayout. The
    // debouncing base class drops a repeat click that comes before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_trader_loading = Utils.findRequiredViewAsType(source, R.id.rl_trader_loading, "field 'rl_trader_loading'", RelativeLayout.class);
    target.uc_shenfen_tongzhi = Utils.findRequiredViewAsType(source, R.id.uc_shenfen_tongzhi, "field 'uc_shenfen_tongzhi'", ImageView.class);
    target.detail_ask_answer_stop = Utils.findRequiredViewAsType(source, R.id.detail_ask_answer_stop, "field 'detail_ask_answer_stop'", RelativeLayout.class);
    target.rv_sky_eye_list = Utils.findRequiredViewAsType(source, R.id.rv_sky_eye_list, "field 'rv_sky_eye_list'", PullableRecyclerView.class);
    target.tv_sum_data = Utils.findRequiredViewAsType(source, R.id.tv_sum_data, "field 'tv_sum_data'", TextView.class);
    target.iv_trader_loading = Utils.findRequiredViewAsType(source, R.id.iv_trader_loading, "field 'iv_trader_loading'", ImageView.class);
    target.iv_trader_return_top = Utils.findRequiredViewAsType(source, R.id.iv_trader_return_top, "field 'iv_trader_return_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rrl_trader_return_top, "field 'rrl_trader_return_top' and method 'onViewClicked'");
    target.rrl_trader_return_top = Utils.castView(view, R.id.rrl_trader_return_top, "field 'rrl_trader_return_top'", RelativeLayout.class);
    rrlTraderReturnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_trader_return_no, "field 'rrl_trader_return_no' and method 'onViewClicked'");
    target.rrl_trader_return_no = Utils.castView(view, R.id.rrl_trader_return_no, "field 'rrl_trader_return_no'", RelativeLayout.class);
    rrlTraderReturnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_trader_return_top_no = Utils.findRequiredViewAsType(source, R.id.iv_trader_return_top_no, "field 'iv_trader_return_top_no'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleGuangChangfragment target = this.target;
    // Reading and clearing this.target before any other step makes a repeated call fail at once
    // instead of working on a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.scroll_view = null;
    target.rl_1 = null;
    target.rl_tongzhi = null;
    target.rl_trader_loading = null;
    target.uc_shenfen_tongzhi = null;
    target.detail_ask_answer_stop = null;
    target.rv_sky_eye_list = null;
    target.tv_sum_data = null;
    target.iv_trader_loading = null;
    target.iv_trader_return_top = null;
    target.rrl_trader_return_top = null;
    target.rrl_trader_return_no = null;
    target.iv_trader_return_top_no = null;

    // Listeners are removed through the saved references because the fragment fields that pointed
    // at these views were nulled just above.
    rlTongzhiView.setOnClickListener(null);
    rlTongzhiView = null;
    rrlTraderReturnTopView.setOnClickListener(null);
    rrlTraderReturnTopView = null;
    rrlTraderReturnNoView.setOnClickListener(null);
    rrlTraderReturnNoView = null;
  }
}
