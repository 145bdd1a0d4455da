/*
 * Wires the views of a trader rating screen to fields of TraderRateFragment and routes their
 * clicks back to that fragment, using ButterKnife's Unbinder contract. The constructor needs the
 * fragment's layout to exist already. It looks up each view by resource id under the given root
 * and stores it straight into the fragment's fields. It then attaches debounced click listeners to
 * eleven views, all of which forward to the fragment's single onViewClicked handler. The instance
 * keeps the fragment and the clickable views so that unbind, called once, can null every bound
 * field and detach every listener.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.libs.view.optional.widget.ProgressWaveView;

/**
 * One instance serves one bind of one fragment view; after unbind it holds no references and
 * cannot be reused, since a second unbind throws.
 */
public class TraderRateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private TraderRateFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment gets no
   * field for them.
   */
  private View viewTraderRateHistory;

  private View viewTraderRateQuestion;

  private View viewTraderRate1;

  private View viewTraderRate2;

  private View viewTraderRate3;

  private View viewTraderRate4;

  private View viewTraderRateBottom1;

  private View viewTraderRateBottom2;

  private View viewTraderRateBottom3;

  private View viewTraderRateBottom4;

  private View viewPingfenShuoming;

  /**
   * Every lookup is required. If an id is missing from source, or the view has another type,
   * ButterKnife throws, and the message names the field or method given in the description string,
   * so binding fails at once rather than leaving a null field.
   */
  public TraderRateFragment_ViewBinding(final TraderRateFragment target, View source) {
    this.target = target;

    View view;
    // TraderRateView is referenced without an import, so it lives in this same package.
    target.trvTraderRate = Utils.findRequiredViewAsType(source, R.id.trv_trader_rate, "field 'trvTraderRate'", TraderRateView.class);
    target.tvTraderRateLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level_title, "field 'tvTraderRateLevelTitle'", TextView.class);
    target.tvTraderRateLevel = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level, "field 'tvTraderRateLevel'", TextView.class);
    target.tvTraderRateLevelType = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level_type, "field 'tvTraderRateLevelType'", TextView.class);
    target.tvTraderRateTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_title_1, "field 'tvTraderRateTitle1'", TextView.class);
    target.tvTraderRateTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_title_2, "field 'tvTraderRateTitle2'", TextView.class);
    target.tvTraderRateTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_title_3, "field 'tvTraderRateTitle3'", TextView.class);
    target.tvTraderRateTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_title_4, "field 'tvTraderRateTitle4'", TextView.class);
    target.tvTraderRate1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_1, "field 'tvTraderRate1'", TextView.class);
    target.tvTraderRate2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_2, "field 'tvTraderRate2'", TextView.class);
    target.tvTraderRate3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_3, "field 'tvTraderRate3'", TextView.class);
    target.tvTraderRate4 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_4, "field 'tvTraderRate4'", TextView.class);
    target.tvTraderRateBottomTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_bottom_title_1, "field 'tvTraderRateBottomTitle1'", TextView.class);
    target.tvTraderRateBottomTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_bottom_title_2, "field 'tvTraderRateBottomTitle2'", TextView.class);
    target.tvTraderRateBottomTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_bottom_title_3, "field 'tvTraderRateBottomTitle3'", TextView.class);
    target.tvTraderRateBottomTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_bottom_title_4, "field 'tvTraderRateBottomTitle4'", TextView.class);
    // Each bottom row is a LinearLayout followed by its level ImageView, bound in pairs 1 to 4;
    // the clickable rows further down use rl_trader_rate_bottom ids, distinct from these ll_ ones,
    // so display and clicks sit on different views.
    target.llTraderRateBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_trader_rate_bottom_1, "field 'llTraderRateBottom1'", LinearLayout.class);
    target.ivTraderTraderRate1Level = Utils.findRequiredViewAsType(source, R.id.iv_trader_trader_rate_1_level, "field 'ivTraderTraderRate1Level'", ImageView.class);
    target.llTraderRateBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_trader_rate_bottom_2, "field 'llTraderRateBottom2'", LinearLayout.class);
    target.ivTraderTraderRate2Level = Utils.findRequiredViewAsType(source, R.id.iv_trader_trader_rate_2_level, "field 'ivTraderTraderRate2Level'", ImageView.class);
    target.llTraderRateBottom3 = Utils.findRequiredViewAsType(source, R.id.ll_trader_rate_bottom_3, "field 'llTraderRateBottom3'", LinearLayout.class);
    target.ivTraderTraderRate3Level = Utils.findRequiredViewAsType(source, R.id.iv_trader_trader_rate_3_level, "field 'ivTraderTraderRate3Level'", ImageView.class);
    target.llTraderRateBottom4 = Utils.findRequiredViewAsType(source, R.id.ll_trader_rate_bottom_4, "field 'llTraderRateBottom4'", LinearLayout.class);
    target.ivTraderTraderRate4Level = Utils.findRequiredViewAsType(source, R.id.iv_trader_trader_rate_4_level, "field 'ivTraderTraderRate4Level'", ImageView.class);
    // The nsv id is bound as a plain ScrollView, so the layout view must be a ScrollView or a
    // subclass for the type check to pass.
    target.nsvTraderRate = Utils.findRequiredViewAsType(source, R.id.nsv_trader_rate, "field 'nsvTraderRate'", ScrollView.class);


    // Four gauges follow, each a ProgressWaveView paired with the TextView holding its score:
    // slip, point, hang and ge, in that order.
    target.traderRateWaveSlip = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_slip, "field 'traderRateWaveSlip'", ProgressWaveView.class);
    target.traderRateScoreSlip = Utils.findRequiredViewAsType(source, R.id.trader_rate_score_slip, "field 'traderRateScoreSlip'", TextView.class);

    target.traderRateWavePoint = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_point, "field 'traderRateWavePoint'", ProgressWaveView.class);
    target.traderRateScorePoint = Utils.findRequiredViewAsType(source, R.id.trader_rate_score_point, "field 'traderRateScorePoint'", TextView.class);

    target.traderRateWaveHang = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_hang, "field 'traderRateWaveHang'", ProgressWaveView.class);
    target.traderRateScoreHang = Utils.findRequiredViewAsType(source, R.id.trader_rate_score_hang, "field 'traderRateScoreHang'", TextView.class);

    target.traderRateWaveGe = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_ge, "field 'traderRateWaveGe'", ProgressWaveView.class);
    target.traderRateScoreGe = Utils.findRequiredViewAsType(source, R.id.trader_rate_score_ge, "field 'traderRateScoreGe'", TextView.class);

    // Label views for the same four gauges; the hang and ge labels use ids under
    // trader_rate_wave_, unlike slip and point.
    target.slipName = Utils.findRequiredViewAsType(source, R.id.trader_rate_slip_name, "field 'slipName'", TextView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.trader_rate_point_name, "field 'pointName'", TextView.class);
    target.hangName = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_hang_name, "field 'hangName'", TextView.class);
    target.geName = Utils.findRequiredViewAsType(source, R.id.trader_rate_wave_ge_name, "field 'geName'", TextView.class);
    // Click-only views are looked up with findRequiredView, which skips the type cast; the local
    // view variable is reused for each of the eleven before its reference is saved in the matching
    // field.
    view = Utils.findRequiredView(source, R.id.ll_trader_rate_history, "method 'onViewClicked'");
    viewTraderRateHistory = view;
    // The anonymous listener captures the final target, which is why unbind must detach it to stop
    // the view from keeping the fragment reachable. DebouncingOnClickListener filters rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: every click target calls the same onViewClicked and passes the
    // clicked view, so the fragment must tell the sources apart from that argument.
    view = Utils.findRequiredView(source, R.id.iv_trader_rate_question, "method 'onViewClicked'");
    viewTraderRateQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rating blocks, ll_trader_rate_1 to 4, are made clickable one by one in index order.
    view = Utils.findRequiredView(source, R.id.ll_trader_rate_1, "method 'onViewClicked'");
    viewTraderRate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trader_rate_2, "method 'onViewClicked'");
    viewTraderRate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trader_rate_3, "method 'onViewClicked'");
    viewTraderRate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trader_rate_4, "method 'onViewClicked'");
    viewTraderRate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom rows' click targets use rl_ ids; each also forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_bottom_1, "method 'onViewClicked'");
    viewTraderRateBottom1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_bottom_2, "method 'onViewClicked'");
    viewTraderRateBottom2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_bottom_3, "method 'onViewClicked'");
    viewTraderRateBottom3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_bottom_4, "method 'onViewClicked'");
    viewTraderRateBottom4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target, bound under ll_pingfen_shuoming, also forwards to onViewClicked; any new
    // click target needs a field, a binding here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_pingfen_shuoming, "method 'onViewClicked'");
    viewPingfenShuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding so the fragment and its views are no longer referenced from here; call it
   * once per binding.
   */
  @Override
  public void unbind() {
    TraderRateFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of reaching
    // the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work marks the binding spent even if a later step throws.
    this.target = null;

    // Every field set in the constructor is reset to null, so fragment code running after unbind
    // must check for null before touching these views.
    target.trvTraderRate = null;
    target.tvTraderRateLevelTitle = null;
    target.tvTraderRateLevel = null;
    target.tvTraderRateLevelType = null;
    target.tvTraderRateTitle1 = null;
    target.tvTraderRateTitle2 = null;
    target.tvTraderRateTitle3 = null;
    target.tvTraderRateTitle4 = null;
    target.tvTraderRate1 = null;
    target.tvTraderRate2 = null;
    target.tvTraderRate3 = null;
    target.tvTraderRate4 = null;
    target.tvTraderRateBottomTitle1 = null;
    target.tvTraderRateBottomTitle2 = null;
    target.tvTraderRateBottomTitle3 = null;
    target.tvTraderRateBottomTitle4 = null;
    target.llTraderRateBottom1 = null;
    target.ivTraderTraderRate1Level = null;
    target.llTraderRateBottom2 = null;
    target.ivTraderTraderRate2Level = null;
    target.llTraderRateBottom3 = null;
    target.ivTraderTraderRate3Level = null;
    target.llTraderRateBottom4 = null;
    target.ivTraderTraderRate4Level = null;
    target.nsvTraderRate = null;
    target.traderRateWaveSlip = null;
    target.traderRateScoreSlip = null;
    target.traderRateWavePoint = null;
    target.traderRateScorePoint = null;
    target.traderRateWaveHang = null;
    target.traderRateScoreHang = null;
    target.traderRateWaveGe = null;
    target.traderRateScoreGe = null;
    target.slipName = null;
    target.pointName = null;
    target.hangName = null;
    target.geName = null;

    // Each listener is removed before its saved view is dropped, which breaks the listener's hold
    // on the fragment; the eleven views are independent, so their order here does not matter.
    viewTraderRateHistory.setOnClickListener(null);
    viewTraderRateHistory = null;
    viewTraderRateQuestion.setOnClickListener(null);
    viewTraderRateQuestion = null;
    viewTraderRate1.setOnClickListener(null);
    viewTraderRate1 = null;
    viewTraderRate2.setOnClickListener(null);
    viewTraderRate2 = null;
    viewTraderRate3.setOnClickListener(null);
    viewTraderRate3 = null;
    viewTraderRate4.setOnClickListener(null);
    viewTraderRate4 = null;
    viewTraderRateBottom1.setOnClickListener(null);
    viewTraderRateBottom1 = null;
    viewTraderRateBottom2.setOnClickListener(null);
    viewTraderRateBottom2 = null;
    viewTraderRateBottom3.setOnClickListener(null);
    viewTraderRateBottom3 = null;
    viewTraderRateBottom4.setOnClickListener(null);
    viewTraderRateBottom4 = null;
    viewPingfenShuoming.setOnClickListener(null);
    viewPingfenShuoming = null;
  }
}
