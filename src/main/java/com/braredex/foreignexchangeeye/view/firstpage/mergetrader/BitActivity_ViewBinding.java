/*
 * Looks up views of BitActivity's layout by resource id, casts each to its expected widget type
 * and stores it in the matching field of the activity, then undoes that wiring on request. The
 * constructor runs the lookups in a fixed order against one source view, and for seventeen
 * clickable views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked, keeping each such view in a private field. unbind uses those private fields to
 * detach the listeners after clearing the activity's fields. The layout must already be attached
 * to the source before construction, and unbind may run only once per instance.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.support.v7.widget.RecyclerView;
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
import com.braredex.foreignexchangeeye.view.widget.WaterWaveView;
import com.telbelix.view.widget.RoundImageView;
import com.vallatec.exposure.antiless.support.widget.TabLayout;

/**
 * Holds the activity whose fields are filled, plus the clickable views whose listeners must later
 * be removed; it implements Unbinder so callers can release everything through one unbind call.
 */
public class BitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is what marks this binding as
   * already released.
   */
  private BitActivity target;

  /**
   * Each of these seventeen fields keeps the raw view that received a click listener, so unbind
   * can call setOnClickListener(null) on exactly those views without looking them up again.
   */
  private View rlTraderBlueReturnView;
  private View rlTraderBlueScreenshotView;
  private View rlTraderBlueShareView;
  private View llTraderHeadCnBgView;
  private View rlTraderExposureView;
  private View rlTraderBaogaoView;
  private View rlTraderCollect2View;
  private View rlTraderRateRootView;
  private View traderBottomMenuKaihuGroupView;
  private View llTraderStarRootView;
  private View rlGradeNumRootView;
  private View rlBlueReturnView;
  private View rlBlueScreenshotView;
  private View rlBlueShareView;
  private View rlTraderCorrectionView;
  private View rlTraderContactView;
  private View rlTraderUpdataView;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's whole window
   * can be found; the content view must be set before this runs, or the first required lookup
   * fails.
   */
  public BitActivity_ViewBinding(BitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it; source is the root
   * searched for every id, and any id missing under it stops construction with an exception from
   * Utils.
   */
  public BitActivity_ViewBinding(final BitActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a typed field and a click listener,
    // since those take two steps: a raw lookup, then a cast.
    View view;
    // The description string feeds the error message when the id is absent, naming both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_return, "field 'rl_trader_blue_return' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws, naming the field, if the
    // layout declares another type under this id.
    target.rl_trader_blue_return = Utils.castView(view, R.id.rl_trader_blue_return, "field 'rl_trader_blue_return'", RelativeLayout.class);
    // Kept so unbind can detach this listener; the target field alone would not be enough, because
    // it is set to null first.
    rlTraderBlueReturnView = view;
    // A debouncing listener drops further clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class routes to the same onViewClicked, passing the clicked
        // view, so the activity must tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener take one call that finds and casts together; a
    // missing id or a wrong type fails here in the same way.
    target.tv_trader_blue_top_name = Utils.findRequiredViewAsType(source, R.id.tv_trader_blue_top_name, "field 'tv_trader_blue_top_name'", TextView.class);
    target.tv_trader_head_name = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_name, "field 'tv_trader_head_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_screenshot, "field 'rl_trader_blue_screenshot' and method 'onViewClicked'");
    target.rl_trader_blue_screenshot = Utils.castView(view, R.id.rl_trader_blue_screenshot, "field 'rl_trader_blue_screenshot'", RelativeLayout.class);
    rlTraderBlueScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_share, "field 'rl_trader_blue_share' and method 'onViewClicked'");
    target.rl_trader_blue_share = Utils.castView(view, R.id.rl_trader_blue_share, "field 'rl_trader_blue_share'", RelativeLayout.class);
    rlTraderBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RoundImageView comes from a widget library; the cast succeeds only if the layout declares
    // that class, or a subclass, under this id.
    target.iv_trader_head_icon_bg = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_icon_bg, "field 'iv_trader_head_icon_bg'", RoundImageView.class);
    target.tv_trader_head_icon_state = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_icon_state, "field 'tv_trader_head_icon_state'", TextView.class);
    target.tv_trader_head_label_1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_1, "field 'tv_trader_head_label_1'", TextView.class);
    target.ll_inf_bg = Utils.findRequiredViewAsType(source, R.id.ll_inf_bg, "field 'll_inf_bg'", LinearLayout.class);
    target.rlTraderSuperviseInformationNoData = Utils.findRequiredViewAsType(source, R.id.rl_trader_supervise_information_no_data, "field 'rlTraderSuperviseInformationNoData'", RelativeLayout.class);
    target.iv_trader_sign = Utils.findRequiredViewAsType(source, R.id.iv_trader_sign, "field 'iv_trader_sign'", ImageView.class);
    target.ll_trader_flagship_head = Utils.findRequiredViewAsType(source, R.id.ll_trader_flagship_head, "field 'll_trader_flagship_head'", LinearLayout.class);
    target.tv_trader_flagship_head_icon = Utils.findRequiredViewAsType(source, R.id.tv_trader_flagship_head_icon, "field 'tv_trader_flagship_head_icon'", TextView.class);
    target.iv_jiaoyisuo_icon = Utils.findRequiredViewAsType(source, R.id.iv_jiaoyisuo_icon, "field 'iv_jiaoyisuo_icon'", RoundImageView.class);
    target.ll_trader_head_field_survey = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_field_survey, "field 'll_trader_head_field_survey'", LinearLayout.class);
    target.tv_trader_head_field_survey = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_field_survey, "field 'tv_trader_head_field_survey'", TextView.class);
    target.iv_shikan_icon = Utils.findRequiredViewAsType(source, R.id.iv_shikan_icon, "field 'iv_shikan_icon'", RoundImageView.class);
    // The scroll container is bound as MyScrollView, so a plain ScrollView in the layout would
    // fail the cast.
    target.sv_trader = Utils.findRequiredViewAsType(source, R.id.sv_trader, "field 'sv_trader'", MyScrollView.class);
    target.ll_trader_head_cn = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_cn, "field 'll_trader_head_cn'", LinearLayout.class);
    target.tv_trader_head_cn = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_cn, "field 'tv_trader_head_cn'", TextView.class);
    // Bound as LinearLayout and also made clickable, which is why it goes through the two-step
    // path and gets its own saved field.
    view = Utils.findRequiredView(source, R.id.ll_trader_head_cn_bg, "field 'll_trader_head_cn_bg' and method 'onViewClicked'");
    target.ll_trader_head_cn_bg = Utils.castView(view, R.id.ll_trader_head_cn_bg, "field 'll_trader_head_cn_bg'", LinearLayout.class);
    llTraderHeadCnBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_trader_grade_num = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_num, "field 'tv_trader_grade_num'", TextView.class);
    target.tv_trader_grade_num_c = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_num_c, "field 'tv_trader_grade_num_c'", TextView.class);
    target.tv_trader_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_name, "field 'tv_trader_grade_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_exposure, "field 'rl_trader_exposure' and method 'onViewClicked'");
    // This view is cast to LinearLayout, so the layout must declare a LinearLayout, or a subclass,
    // under rl_trader_exposure.
    target.rl_trader_exposure = Utils.castView(view, R.id.rl_trader_exposure, "field 'rl_trader_exposure'", LinearLayout.class);
    rlTraderExposureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_baogao, "field 'rl_trader_baogao' and method 'onViewClicked'");
    target.rl_trader_baogao = Utils.castView(view, R.id.rl_trader_baogao, "field 'rl_trader_baogao'", RelativeLayout.class);
    rlTraderBaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_collect_2, "field 'rl_trader_collect_2' and method 'onViewClicked'");
    target.rl_trader_collect_2 = Utils.castView(view, R.id.rl_trader_collect_2, "field 'rl_trader_collect_2'", RelativeLayout.class);
    rlTraderCollect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_trader_grade_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_1, "field 'tv_trader_grade_text_1'", TextView.class);
    target.tv_trader_grade_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_2, "field 'tv_trader_grade_text_2'", TextView.class);
    target.tv_trader_grade_text_3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_3, "field 'tv_trader_grade_text_3'", TextView.class);
    target.tv_trader_grade_license = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_license, "field 'tv_trader_grade_license'", TextView.class);
    target.tv_trader_grade_text_business = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_business, "field 'tv_trader_grade_text_business'", TextView.class);
    target.tv_trader_grade_text_website = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_website, "field 'tv_trader_grade_text_website'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_root, "field 'rl_trader_rate_root' and method 'onViewClicked'");
    target.rl_trader_rate_root = Utils.castView(view, R.id.rl_trader_rate_root, "field 'rl_trader_rate_root'", RelativeLayout.class);
    rlTraderRateRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names and id names need not match: ivTraderBottomMenuKaihu is filled from
    // trader_bottom_menu_kaihu and tvTraderBottomMenuKaihu from tv_kaihu_menu, and the error text
    // uses the field name.
    target.trader_bottom_group_kaihu = Utils.findRequiredViewAsType(source, R.id.trader_bottom_group_kaihu, "field 'trader_bottom_group_kaihu'", RelativeLayout.class);
    target.ivTraderBottomMenuKaihu = Utils.findRequiredViewAsType(source, R.id.trader_bottom_menu_kaihu, "field 'ivTraderBottomMenuKaihu'", ImageView.class);
    target.tvTraderBottomMenuKaihu = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_menu, "field 'tvTraderBottomMenuKaihu'", TextView.class);
    target.tv_top_name = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tv_top_name'", TextView.class);
    // The id trader_bottom_menu_kaihu_group fills the field traderBottomMenuKaihu, while its saved
    // listener view is called traderBottomMenuKaihuGroupView; renaming one of them does not rename
    // the other.
    view = Utils.findRequiredView(source, R.id.trader_bottom_menu_kaihu_group, "field 'traderBottomMenuKaihu' and method 'onViewClicked'");
    target.traderBottomMenuKaihu = Utils.castView(view, R.id.trader_bottom_menu_kaihu_group, "field 'traderBottomMenuKaihu'", LinearLayout.class);
    traderBottomMenuKaihuGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTraderRateLoading = Utils.findRequiredViewAsType(source, R.id.iv_trader_rate_loading, "field 'ivTraderRateLoading'", ImageView.class);
    target.tvTraderRateLevel = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level, "field 'tvTraderRateLevel'", TextView.class);
    target.tvTraderRateLevelType = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level_type, "field 'tvTraderRateLevelType'", TextView.class);
    // This lookup has no type argument, so the view is stored as a plain View and any widget type
    // under this id is accepted.
    target.llTraderRateRoot = Utils.findRequiredView(source, R.id.ll_trader_rate_root, "field 'llTraderRateRoot'");
    target.wvTrader = Utils.findRequiredViewAsType(source, R.id.wv_trader, "field 'wvTrader'", WaterWaveView.class);
    target.rlTraderRateLevel = Utils.findRequiredViewAsType(source, R.id.rl_trader_rate_level, "field 'rlTraderRateLevel'", RelativeLayout.class);
    target.rl_trader_supervise = Utils.findRequiredViewAsType(source, R.id.rl_trader_supervise, "field 'rl_trader_supervise'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_trader_star_root, "field 'll_trader_star_root' and method 'onViewClicked'");
    target.ll_trader_star_root = Utils.castView(view, R.id.ll_trader_star_root, "field 'll_trader_star_root'", LinearLayout.class);
    llTraderStarRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade_num_root, "field 'rl_grade_num_root' and method 'onViewClicked'");
    target.rl_grade_num_root = Utils.castView(view, R.id.rl_grade_num_root, "field 'rl_grade_num_root'", RelativeLayout.class);
    rlGradeNumRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // BitListView is named without an import, so it resolves within this package.
    target.fsTrader = Utils.findRequiredViewAsType(source, R.id.fs_trader, "field 'fsTrader'", BitListView.class);
    // The four RecyclerView fields come from the support library, so the layout has to use that
    // RecyclerView class for these ids.
    target.rvTraderSupervise = Utils.findRequiredViewAsType(source, R.id.rv_trader_supervise, "field 'rvTraderSupervise'", RecyclerView.class);
    target.rvTraderComplaint = Utils.findRequiredViewAsType(source, R.id.rv_trader_complaint, "field 'rvTraderComplaint'", RecyclerView.class);
    target.tvTraderSuperviseContent = Utils.findRequiredViewAsType(source, R.id.tv_trader_supervise_content, "field 'tvTraderSuperviseContent'", TextView.class);
    target.tvTraderUpdata = Utils.findRequiredViewAsType(source, R.id.tv_trader_updata, "field 'tvTraderUpdata'", TextView.class);
    target.rvTraderInformation = Utils.findRequiredViewAsType(source, R.id.rv_trader_information, "field 'rvTraderInformation'", RecyclerView.class);
    target.rvTraderRelation = Utils.findRequiredViewAsType(source, R.id.rv_trader_relation, "field 'rvTraderRelation'", RecyclerView.class);
    target.rl_trader_head_stick = Utils.findRequiredViewAsType(source, R.id.rl_trader_head_stick, "field 'rl_trader_head_stick'", RelativeLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", TabLayout.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    // Like llTraderRateRoot, these two divider-style views are stored untyped, so only their
    // presence is checked.
    target.v_trade_line = Utils.findRequiredView(source, R.id.v_trade_line, "field 'v_trade_line'");
    target.v_trade_bottom = Utils.findRequiredView(source, R.id.v_trade_bottom, "field 'v_trade_bottom'");
    target.rlTraderLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlTraderLoading'", RelativeLayout.class);
    // This is the last lookup that uses this package's R before the block that draws its ids from
    // another package's R.
    target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
    // These ids come from the com.braredex.foreignexchangelegitimate R class, not this package's R,
    // yet they are still looked up in the same source view. The activity's layout must contain
    // them, or construction fails at this line.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rl_blue_return' and method 'onViewClicked'");
    // Cast to RelativeLayout, and the same foreign id is passed again so an error message refers
    // to the id that was actually looked up.
    target.rl_blue_return = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rl_blue_return'", RelativeLayout.class);
    rlBlueReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rl_blue_screenshot' and method 'onViewClicked'");
    target.rl_blue_screenshot = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rl_blue_screenshot'", RelativeLayout.class);
    rlBlueScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rl_blue_share' and method 'onViewClicked'");
    target.rl_blue_share = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rl_blue_share'", RelativeLayout.class);
    rlBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views come from the other package's ids and only fill fields, with no listeners
    // attached.
    target.iv_white_top_icon = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.iv_white_top_icon, "field 'iv_white_top_icon'", ImageView.class);
    target.tv_white_top_name = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.tv_white_top_name, "field 'tv_white_top_name'", TextView.class);
    target.tv_white_screen_top_state = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.tv_white_screen_top_state, "field 'tv_white_screen_top_state'", TextView.class);
    // From here the ids come from this package's R again; the last three clickable views are wired
    // in the same way as the earlier ones.
    view = Utils.findRequiredView(source, R.id.rl_trader_correction, "field 'rl_trader_correction' and method 'onViewClicked'");
    target.rl_trader_correction = Utils.castView(view, R.id.rl_trader_correction, "field 'rl_trader_correction'", RelativeLayout.class);
    rlTraderCorrectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_contact, "field 'rl_trader_contact' and method 'onViewClicked'");
    target.rl_trader_contact = Utils.castView(view, R.id.rl_trader_contact, "field 'rl_trader_contact'", RelativeLayout.class);
    rlTraderContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; its saved field is also the last one unbind clears, so unbind
    // follows the same order as construction.
    view = Utils.findRequiredView(source, R.id.rl_trader_updata, "field 'rl_trader_updata' and method 'onViewClicked'");
    target.rl_trader_updata = Utils.castView(view, R.id.rl_trader_updata, "field 'rl_trader_updata'", RelativeLayout.class);
    rlTraderUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding: it clears every view field on the activity, then removes the seventeen
   * click listeners so no view keeps a path back to the activity.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared on the next lines but is still used to
    // reach the activity's fields.
    BitActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that fails partway still leaves the binding marked
    // as released.
    this.target = null;

    // Each assignment removes the activity's reference to a view; code in the activity that reads
    // these fields after unbind will get null.
    target.rl_trader_blue_return = null;
    target.tv_trader_blue_top_name = null;
    target.tv_trader_head_name = null;
    target.rl_trader_blue_screenshot = null;
    target.rl_trader_blue_share = null;
    target.iv_trader_head_icon_bg = null;
    target.tv_trader_head_icon_state = null;
    target.tv_trader_head_label_1 = null;
    target.ll_inf_bg = null;
    target.rlTraderSuperviseInformationNoData = null;
    target.iv_trader_sign = null;
    target.ll_trader_flagship_head = null;
    target.tv_trader_flagship_head_icon = null;
    target.iv_jiaoyisuo_icon = null;
    target.ll_trader_head_field_survey = null;
    target.tv_trader_head_field_survey = null;
    target.iv_shikan_icon = null;
    target.sv_trader = null;
    target.ll_trader_head_cn = null;
    target.tv_trader_head_cn = null;
    target.ll_trader_head_cn_bg = null;
    target.tv_trader_grade_num = null;
    target.tv_trader_grade_num_c = null;
    target.tv_trader_grade_name = null;
    target.rl_trader_exposure = null;
    target.rl_trader_baogao = null;
    target.rl_trader_collect_2 = null;
    target.tv_trader_grade_text_1 = null;
    target.tv_trader_grade_text_2 = null;
    target.tv_trader_grade_text_3 = null;
    target.tv_trader_grade_license = null;
    target.tv_trader_grade_text_business = null;
    target.tv_trader_grade_text_website = null;
    target.rl_trader_rate_root = null;
    target.trader_bottom_group_kaihu = null;
    target.ivTraderBottomMenuKaihu = null;
    target.tvTraderBottomMenuKaihu = null;
    target.tv_top_name = null;
    target.traderBottomMenuKaihu = null;
    target.ivTraderRateLoading = null;
    target.tvTraderRateLevel = null;
    target.tvTraderRateLevelType = null;
    target.llTraderRateRoot = null;
    target.wvTrader = null;
    target.rlTraderRateLevel = null;
    target.rl_trader_supervise = null;
    target.ll_trader_star_root = null;
    target.rl_grade_num_root = null;
    target.fsTrader = null;
    target.rvTraderSupervise = null;
    target.rvTraderComplaint = null;
    target.tvTraderSuperviseContent = null;
    target.tvTraderUpdata = null;
    target.rvTraderInformation = null;
    target.rvTraderRelation = null;
    target.rl_trader_head_stick = null;
    target.magic_indicator = null;
    target.rl_tab = null;
    target.v_trade_line = null;
    target.v_trade_bottom = null;
    target.rlTraderLoading = null;
    target.ivTraderLoading = null;
    target.rl_blue_return = null;
    target.rl_blue_screenshot = null;
    target.rl_blue_share = null;
    target.iv_white_top_icon = null;
    target.tv_white_top_name = null;
    target.tv_white_screen_top_state = null;
    target.rl_trader_correction = null;
    target.rl_trader_contact = null;
    target.rl_trader_updata = null;

    // The listeners captured the final constructor parameter, not this.target, so clearing target
    // alone would leave each listener pointing at the activity; setting them to null breaks that
    // link.
    rlTraderBlueReturnView.setOnClickListener(null);
    rlTraderBlueReturnView = null;
    rlTraderBlueScreenshotView.setOnClickListener(null);
    rlTraderBlueScreenshotView = null;
    rlTraderBlueShareView.setOnClickListener(null);
    rlTraderBlueShareView = null;
    llTraderHeadCnBgView.setOnClickListener(null);
    llTraderHeadCnBgView = null;
    rlTraderExposureView.setOnClickListener(null);
    rlTraderExposureView = null;
    rlTraderBaogaoView.setOnClickListener(null);
    rlTraderBaogaoView = null;
    rlTraderCollect2View.setOnClickListener(null);
    rlTraderCollect2View = null;
    rlTraderRateRootView.setOnClickListener(null);
    rlTraderRateRootView = null;
    traderBottomMenuKaihuGroupView.setOnClickListener(null);
    traderBottomMenuKaihuGroupView = null;
    llTraderStarRootView.setOnClickListener(null);
    llTraderStarRootView = null;
    rlGradeNumRootView.setOnClickListener(null);
    rlGradeNumRootView = null;
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
    rlBlueScreenshotView.setOnClickListener(null);
    rlBlueScreenshotView = null;
    rlBlueShareView.setOnClickListener(null);
    rlBlueShareView = null;
    rlTraderCorrectionView.setOnClickListener(null);
    rlTraderCorrectionView = null;
    rlTraderContactView.setOnClickListener(null);
    rlTraderContactView = null;
    // All seventeen saved views were set in the constructor, so none is null here unless unbind
    // runs on a partly built binding, which cannot happen once construction has thrown.
    rlTraderUpdataView.setOnClickListener(null);
    rlTraderUpdataView = null;
  }
}
