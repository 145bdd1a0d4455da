/*
 * Connects TraderAgentsActivity's annotated fields and its onViewClicked handler to views found by
 * id under a root view, and reverses this in unbind. The constructor resolves each id in turn.
 * Some views only fill a field, some fill a field and also get a click listener, and v_screen and
 * rl_logined_show_more_data only get a listener. Every listener forwards to the same
 * onViewClicked, which has to tell the views apart by id. Each view that has a listener is also
 * kept in a private field so unbind can detach it.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableMyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TraderAgentsActivity_ViewBinding implements Unbinder {
  private TraderAgentsActivity target;

  /**
   * The eight view fields that follow each hold one view that received a listener; unbind sets
   * each listener back to null and drops the reference.
   */
  private View view2131297400;

  private View view2131298636;

  private View view2131299594;

  private View view2131298639;

  private View view2131298638;

  private View view2131298105;

  private View view2131300826;

  private View view2131298773;

  /**
   * Roots the lookups at the activity window's decor view, so the content view must already be set
   * or the required lookups throw.
   */
  @UiThread
  public TraderAgentsActivity_ViewBinding(TraderAgentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored first so unbind can reach it later. Lookups run in order, and the first
   * missing or wrongly typed view throws, leaving the fields after it unset.
   */
  @UiThread
  public TraderAgentsActivity_ViewBinding(final TraderAgentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in its message, if iv_blue_return
    // is absent; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_blue_return, "field 'ivBlueReturn' and method 'onViewClicked'");
    target.ivBlueReturn = Utils.castView(view, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id, and those of rl_blue_share and rl_blue_screenshot, come from
    // com.braredex.foreignexchangelegitimate.R rather than the imported R. The lookup and the cast
    // use the same constant.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
    target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only stored; no handler is attached to them here.
    target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
    target.tvBlueScreenTopState = Utils.findRequiredViewAsType(source, R.id.tv_blue_screen_top_state, "field 'tvBlueScreenTopState'", TextView.class);
    // The view behind tvBlueScreenTopMore is cast to ImageView, so the layout must put an
    // ImageView or a subclass at this id.
    view = Utils.findRequiredView(source, R.id.tv_blue_screen_top_more, "field 'tvBlueScreenTopMore' and method 'onViewClicked'");
    target.tvBlueScreenTopMore = Utils.castView(view, R.id.tv_blue_screen_top_more, "field 'tvBlueScreenTopMore'", ImageView.class);
    view2131299594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare' and method 'onViewClicked'");
    target.rlBlueShare = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
    view2131298639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBlueScreenshot is only stored, while its container rl_blue_screenshot, bound next, carries
    // the click listener.
    target.ivBlueScreenshot = Utils.findRequiredViewAsType(source, R.id.iv_blue_screenshot, "field 'ivBlueScreenshot'", ImageView.class);
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot' and method 'onViewClicked'");
    target.rlBlueScreenshot = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot'", RelativeLayout.class);
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBlueTop is checked against LinearLayout, so the view at rl_blue_top must be one.
    target.rlBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_blue_top, "field 'rlBlueTop'", LinearLayout.class);
    target.ivTraderAgentIcon = Utils.findRequiredViewAsType(source, R.id.iv_trader_agent_icon, "field 'ivTraderAgentIcon'", ImageView.class);
    target.tvTraderAgentName = Utils.findRequiredViewAsType(source, R.id.tv_trader_agent_name, "field 'tvTraderAgentName'", TextView.class);
    target.tvHeadLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_1, "field 'tvHeadLabel1'", TextView.class);
    target.tvHeadLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_2, "field 'tvHeadLabel2'", TextView.class);
    target.tvHeadLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_3, "field 'tvHeadLabel3'", TextView.class);
    target.tvHeadLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_4, "field 'tvHeadLabel4'", TextView.class);
    target.llHeadLabel = Utils.findRequiredViewAsType(source, R.id.ll_head_label, "field 'llHeadLabel'", LinearLayout.class);
    // rvTraderAgentList must be a PullableMyListView, rvTraderAgent a SmartRefreshLayout and
    // svTraderAgent a MyScrollView; a different class at any of these ids makes the bind throw.
    target.rvTraderAgentList = Utils.findRequiredViewAsType(source, R.id.rv_trader_agent_list, "field 'rvTraderAgentList'", PullableMyListView.class);
    target.llTraderAgentHead = Utils.findRequiredViewAsType(source, R.id.ll_trader_agent_head, "field 'llTraderAgentHead'", LinearLayout.class);
    target.llTraderAgnetContent = Utils.findRequiredViewAsType(source, R.id.ll_trader_agnet_content, "field 'llTraderAgnetContent'", LinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // llTopNameStateMore is both stored on the target and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_top_name_state_more, "field 'llTopNameStateMore' and method 'onViewClicked'");
    target.llTopNameStateMore = Utils.castView(view, R.id.ll_top_name_state_more, "field 'llTopNameStateMore'", LinearLayout.class);
    view2131298105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginedShowMoreData = Utils.findRequiredViewAsType(source, R.id.tv_logined_show_more_data, "field 'tvLoginedShowMoreData'", TextView.class);
    // This field is bound to rl_trader_agent_logined_show_more_data, a different id from
    // rl_logined_show_more_data, which gets only a click listener further down.
    target.rlLoginedShowMoreData = Utils.findRequiredViewAsType(source, R.id.rl_trader_agent_logined_show_more_data, "field 'rlLoginedShowMoreData'", RelativeLayout.class);
    target.rvTraderAgent = Utils.findRequiredViewAsType(source, R.id.rv_trader_agent, "field 'rvTraderAgent'", SmartRefreshLayout.class);
    target.tvTraderInformationState = Utils.findRequiredViewAsType(source, R.id.tv_trader_information_state, "field 'tvTraderInformationState'", TextView.class);
    target.svTraderAgent = Utils.findRequiredViewAsType(source, R.id.sv_trader_agent, "field 'svTraderAgent'", MyScrollView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.llZuan = Utils.findRequiredViewAsType(source, R.id.ll_zuan, "field 'llZuan'", LinearLayout.class);
    target.tvDealerRankGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_grade_num, "field 'tvDealerRankGradeNum'", TextView.class);
    // v_screen has no field, so the description names only the method, and the view is kept solely
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.v_screen, "method 'onViewClicked'");
    view2131300826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise listener-only: taps on rl_logined_show_more_data reach onViewClicked, but the
    // target holds no reference to this view.
    view = Utils.findRequiredView(source, R.id.rl_logined_show_more_data, "method 'onViewClicked'");
    view2131298773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check on target makes a second call throw. All eight stored views are non-null here,
   * because the constructor either finished every lookup or threw before a binding existed.
   */
  @Override
  @CallSuper
  public void unbind() {
    TraderAgentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueReturn = null;
    target.rlBlueReturn = null;
    target.tvBlueTopName = null;
    target.tvBlueScreenTopState = null;
    target.tvBlueScreenTopMore = null;
    target.rlBlueShare = null;
    target.ivBlueScreenshot = null;
    target.rlBlueScreenshot = null;
    target.rlBlueTop = null;
    target.ivTraderAgentIcon = null;
    target.tvTraderAgentName = null;
    target.tvHeadLabel1 = null;
    target.tvHeadLabel2 = null;
    target.tvHeadLabel3 = null;
    target.tvHeadLabel4 = null;
    target.llHeadLabel = null;
    target.rvTraderAgentList = null;
    target.llTraderAgentHead = null;
    target.llTraderAgnetContent = null;
    target.ivLoading = null;
    target.rlLoading = null;
    target.llTopNameStateMore = null;
    target.tvLoginedShowMoreData = null;
    target.rlLoginedShowMoreData = null;
    target.rvTraderAgent = null;
    target.tvTraderInformationState = null;
    target.svTraderAgent = null;
    target.tvSum = null;
    target.llZuan = null;
    target.tvDealerRankGradeNum = null;

    // Clearing each listener removes the anonymous listener's reference to the target, so these
    // views stop forwarding clicks to onViewClicked.
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
    view2131299594.setOnClickListener(null);
    view2131299594 = null;
    view2131298639.setOnClickListener(null);
    view2131298639 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131300826.setOnClickListener(null);
    view2131300826 = null;
    view2131298773.setOnClickListener(null);
    view2131298773 = null;
  }
}
