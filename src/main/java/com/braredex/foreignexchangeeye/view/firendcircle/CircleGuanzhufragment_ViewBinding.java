/*
 * Fills the view fields of a CircleGuanzhufragment from a root view and routes clicks on three of
 * those views to the fragment's single onViewClicked method. Each lookup is required, so a layout
 * without any listed id, or with a view of the wrong type, stops the constructor with an
 * exception. unbind is the one-shot reverse: it nulls every field the constructor set and detaches
 * the three listeners. The fragment may use these fields only between construction and unbind.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleGuanzhufragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it becomes null, the binding counts as released
   * and any further unbind call throws.
   */
  private CircleGuanzhufragment target;

  /**
   * These references let unbind reach the clickable views after the fragment's fields have been
   * nulled.
   */
  private View rlTongzhiView;
  private View rrlTraderReturnTopView;
  private View rrlTraderReturnNoView;

  public CircleGuanzhufragment_ViewBinding(final CircleGuanzhufragment target, View source) {
    this.target = target;

    View view;
    // This field is filled from the id ptrl_pull_trade, not from an id with the field's own name.
    // The quoted label appears in the error if that view is missing or is not a
    // SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptrl_pull_trade, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    // This view is found once without a type, then cast for the field, and the same object is kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.rl_tongzhi, "field 'rl_tongzhi' and method 'onViewClicked'");
    target.rl_tongzhi = Utils.castView(view, R.id.rl_tongzhi, "field 'rl_tongzhi'", RelativeLayout.class);
    rlTongzhiView = view;
    // Every clickable view here calls the same onViewClicked, which receives the tapped view and
    // so must branch on its id. The debouncing listener ignores a second tap that arrives before
    // it resets.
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
    // ll_guanzhu, rl_list and rl_guanzhu are required like the rest, so this fragment's layout
    // needs each of these ids.
    target.ll_guanzhu = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'll_guanzhu'", LinearLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
    target.rl_guanzhu = Utils.findRequiredViewAsType(source, R.id.rl_guanzhu, "field 'rl_guanzhu'", RelativeLayout.class);
    // bg_line is bound as a plain View with no cast, so any view class under that id is accepted.
    target.bg_line = Utils.findRequiredView(source, R.id.bg_line, "field 'bg_line'");
    target.iv_trader_return_top = Utils.findRequiredViewAsType(source, R.id.iv_trader_return_top, "field 'iv_trader_return_top'", ImageView.class);
    // This is a second PullableRecyclerView, separate from rv_sky_eye_list; both must be present
    // in the layout.
    target.rv_sky_eye_guanzhu = Utils.findRequiredViewAsType(source, R.id.rv_sky_eye_guanzhu, "field 'rv_sky_eye_guanzhu'", PullableRecyclerView.class);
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
    CircleGuanzhufragment target = this.target;
    // The captured local keeps the fragment reachable for the clearing below even though the field
    // is nulled first, so the guard trips on any repeat call.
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
    target.ll_guanzhu = null;
    target.rl_list = null;
    target.rl_guanzhu = null;
    target.bg_line = null;
    target.iv_trader_return_top = null;
    target.rv_sky_eye_guanzhu = null;
    target.rrl_trader_return_top = null;
    target.rrl_trader_return_no = null;
    target.iv_trader_return_top_no = null;

    // Detaching the listeners through the saved views stops clicks from reaching a fragment whose
    // view fields are already null.
    rlTongzhiView.setOnClickListener(null);
    rlTongzhiView = null;
    rrlTraderReturnTopView.setOnClickListener(null);
    rrlTraderReturnTopView = null;
    rrlTraderReturnNoView.setOnClickListener(null);
    rrlTraderReturnNoView = null;
  }
}
