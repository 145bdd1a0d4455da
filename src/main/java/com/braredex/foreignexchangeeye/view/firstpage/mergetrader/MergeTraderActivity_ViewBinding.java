/*
 * Connects MergeTraderActivity's view fields and click handling to the views in its window, and
 * undoes that link on request. The constructor looks up each id in one source view and casts it
 * where the field has a concrete type. It writes each result straight into the activity's field.
 * For each clickable id it also attaches a debouncing listener that passes the clicked view to the
 * activity's single onViewClicked method. Each view given a listener is also kept in a private
 * field here, so unbind can detach it later, including views the activity has no field for. unbind
 * runs at most once; it clears the activity's fields first, then removes the listeners.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.firstpage.TraderYouhuiquanView;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.TraderBanner;
import com.braredex.foreignexchangeeye.view.widget.TraderGradeLinesView;
import com.braredex.foreignexchangeeye.view.widget.WaterWaveView;
import com.telbelix.view.widget.FabView;
import com.telbelix.view.widget.FieldSurveyView;
import com.telbelix.view.widget.RoundImageView;

public class MergeTraderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses that null to detect a second call and throw.
   */
  private MergeTraderActivity target;

  /**
   * Each of the following fields holds one view that received a click listener. It is kept only so
   * unbind can call setOnClickListener(null) on it. The activity's own field for the same view is
   * nulled separately, and some of these views, such as rl_trader_blue_return, have no activity
   * field at all.
   */
  private View rlTraderRateRootView;
  private View rlTraderBaogaoView;
  private View rlTraderExposureView;
  private View ivVideoIconView;
  private View ivVrIconView;
  private View llTraderHeadHalpView;
  private View rlTraderHeadCnMoreView;
  private View tvTraderHeadCnView;
  private View rlTraderHeadEnglishMoreView;
  private View tvTraderHeadEnglishView;
  private View rlTraderCorrectionView;
  private View rlTraderContactView;
  private View rlTraderCreditReportHotView;
  private View rlTraderComplaintView;
  private View rlBlueTopView;
  private View rlBlueShareView;
  private View rlBlueScreenshotView;
  private View flNoDataView;
  private View rlTraderRiskBgView;
  private View tglvTraderGradeView;
  private View rlReloadingView;
  private View rlTraderGuaranteeCentreBgView;
  private View tvTraderGuaranteeCentreBtnView;
  private View rlTraderReturnTopView;
  private View ivTraderReturnTopView;
  private View rlTraderKefuFloatMenuWhiteView;
  private View traderZhishuLayoutView;
  private View traderDiffLayoutView;
  private View fsTraderView;
  private View rlTraderMediateEntranceView;
  private View rlTraderBlueReturnView;
  private View llTraderStarRootView;
  private View rlTraderBlueShareView;
  private View rlTraderBlueScreenshotView;
  private View rlTraderUpdataView;
  private View tvTraderFieldSurveyMoreView;
  private View tvTraderFieldSurveyNumView;
  private View rlTraderHeadIconBgView;
  private View rlTraderFieldSurveyView;
  /**
   * Adding a clickable id takes three edits: the lookup and listener in the constructor, a holder
   * field in this list, and the matching two lines in unbind. Skipping the unbind lines leaves the
   * listener attached after unbind has returned.
   */
  private View rlBlueReturnView;

  /**
   * Binds against the activity's window decor view, so each id is searched in the whole window
   * tree, not only in the content layout. The layout must already be attached to the window when
   * this runs, or the first required lookup throws.
   */
  public MergeTraderActivity_ViewBinding(MergeTraderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first failure. Utils.findRequiredView throws
   * IllegalStateException when an id is absent, and the cast helpers throw when the view's class
   * does not match. On a throw, fields and listeners set before that point stay in place.
   */
  public MergeTraderActivity_ViewBinding(final MergeTraderActivity target, View source) {
    // Kept for unbind. The click listeners below do not read this field; they capture the
    // constructor parameter instead.
    this.target = target;

    // Fields are written directly on the activity, so each bound field there must be non-private
    // and visible from this package. The quoted text is used only in the exception message when a
    // lookup fails: a layout without tv_trader_regulator fails with a message naming field
    // 'tvTraderRegulator'.
    target.tvTraderRegulator = Utils.findRequiredViewAsType(source, R.id.tv_trader_regulator, "field 'tvTraderRegulator'", TextView.class);
    // findRequiredView without a type returns a plain View, so v_21 may be any view class in the
    // layout.
    target.v_21 = Utils.findRequiredView(source, R.id.v_21, "field 'v_21'");
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.iv_trader_review, "field 'ivReview'", ImageView.class);
    // Reused by every clickable id. Each block assigns it, stores it into the activity field (cast
    // if typed), copies it into the matching holder field, then attaches the listener.
    View view;
    // The message names both the field and onViewClicked because this id serves both. A missing
    // view here fails the whole bind, not only the click.
    view = Utils.findRequiredView(source, R.id.rl_trader_rate_root, "field 'rlTraderRateRoot' and method 'onViewClicked'");
    // castView checks the view already found against RelativeLayout. The id is passed again only
    // so the error message can name it if the class differs.
    target.rlTraderRateRoot = Utils.castView(view, R.id.rl_trader_rate_root, "field 'rlTraderRateRoot'", RelativeLayout.class);
    // Saved separately so unbind can still reach this view after it has nulled
    // target.rlTraderRateRoot.
    rlTraderRateRootView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a re-enable task
    // posted by an earlier click is still pending. That guard is shared by its instances, so
    // tapping two of these views within one frame delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so clearing
        // this.target in unbind does not stop delivery; only removing the listener does. Every
        // listener in this class calls this same method with the clicked view, so onViewClicked
        // has to tell the ids apart itself.
        target.onViewClicked(p0);
      }
    });
    // The rate loading image, level text and level type are looked up after the clickable root. If
    // any of them is missing, the root's listener is already attached when the bind throws.
    target.ivTraderRateLoading = Utils.findRequiredViewAsType(source, R.id.iv_trader_rate_loading, "field 'ivTraderRateLoading'", ImageView.class);
    target.tvTraderRateLevel = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level, "field 'tvTraderRateLevel'", TextView.class);
    target.tvTraderRateLevelType = Utils.findRequiredViewAsType(source, R.id.tv_trader_rate_level_type, "field 'tvTraderRateLevelType'", TextView.class);
    // ll_trader_rate_root is bound untyped, while rl_trader_rate_root above is a clickable
    // RelativeLayout. They are different ids and both must exist.
    target.llTraderRateRoot = Utils.findRequiredView(source, R.id.ll_trader_rate_root, "field 'llTraderRateRoot'");
    target.rlTraderRateLevel = Utils.findRequiredViewAsType(source, R.id.rl_trader_rate_level, "field 'rlTraderRateLevel'", RelativeLayout.class);
    // Same pattern as rl_trader_rate_root. The field name keeps the underscores declared in the
    // activity, and the error text quotes it exactly.
    view = Utils.findRequiredView(source, R.id.rl_trader_baogao, "field 'rl_trader_baogao' and method 'onViewClicked'");
    target.rl_trader_baogao = Utils.castView(view, R.id.rl_trader_baogao, "field 'rl_trader_baogao'", RelativeLayout.class);
    rlTraderBaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_exposure, "field 'rlTraderExposure' and method 'onViewClicked'");
    // No cast here: the activity field receives the View as found, so any view class with this id
    // satisfies the bind, and the field must be declared as View.
    target.rlTraderExposure = view;
    rlTraderExposureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exposure image and text have no listener of their own here; only the exposure container
    // above reports clicks.
    target.ivExposureMediate = Utils.findRequiredViewAsType(source, R.id.iv_exposure_mediate, "field 'ivExposureMediate'", ImageView.class);
    target.tvExposureMediate = Utils.findRequiredViewAsType(source, R.id.tv_exposure_mediate, "field 'tvExposureMediate'", TextView.class);
    // FabView from the imported widget package is checked by class, so a different view class
    // under fb_trader breaks the bind at this line.
    target.fbTrader = Utils.findRequiredViewAsType(source, R.id.fb_trader, "field 'fbTrader'", FabView.class);
    // Uses this package's R, unlike the white-top name bound next, so the blue and white top names
    // may come from different resource classes but must both be present in the window.
    target.tvTraderTopName = Utils.findRequiredViewAsType(source, R.id.tv_trader_blue_top_name, "field 'tvTraderTopName'", TextView.class);
    // This id, and several below (rl_blue_share, rl_blue_screenshot, tv_white_screen_top_state,
    // iv_white_top_icon, rl_blue_return), is resolved through
    // com.braredex.foreignexchangelegitimate.R rather than this package's R. The layout attached to
    // the activity must still contain a view with that id and the right class, or the lookup
    // throws. Moving or renaming the resource means changing the qualifier here as well.
    target.tvTraderWhiteTopName = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.tv_white_top_name, "field 'tvTraderWhiteTopName'", TextView.class);
    target.tvTraderHeadIconState = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_icon_state, "field 'tvTraderHeadIconState'", TextView.class);
    // ivVideoIcon and ivVrIcon each get their own listener instance. Both end in onViewClicked, so
    // the activity tells them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_video_icon, "field 'ivVideoIcon' and method 'onViewClicked'");
    target.ivVideoIcon = Utils.castView(view, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    ivVideoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vr_icon, "field 'ivVrIcon' and method 'onViewClicked'");
    target.ivVrIcon = Utils.castView(view, R.id.iv_vr_icon, "field 'ivVrIcon'", ImageView.class);
    ivVrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four numbered labels are separate ids. A fifth label would need its own lookup here and
    // its own null in unbind.
    target.tvTraderHeadName = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_name, "field 'tvTraderHeadName'", TextView.class);
    target.tvTraderHeadLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_1, "field 'tvTraderHeadLabel1'", TextView.class);
    target.tvTraderHeadLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_2, "field 'tvTraderHeadLabel2'", TextView.class);
    target.tvTraderHeadLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_3, "field 'tvTraderHeadLabel3'", TextView.class);
    target.tvTraderHeadLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_4, "field 'tvTraderHeadLabel4'", TextView.class);
    // The whole LinearLayout is the click source. A tap inside it reaches onViewClicked with this
    // group as the view, unless a child view handles the touch itself.
    view = Utils.findRequiredView(source, R.id.ll_trader_head_halp, "field 'llTraderHeadHalp' and method 'onViewClicked'");
    target.llTraderHeadHalp = Utils.castView(view, R.id.ll_trader_head_halp, "field 'llTraderHeadHalp'", LinearLayout.class);
    llTraderHeadHalpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_head_cn_more, "field 'rlTraderHeadCnMore' and method 'onViewClicked'");
    target.rlTraderHeadCnMore = Utils.castView(view, R.id.rl_trader_head_cn_more, "field 'rlTraderHeadCnMore'", RelativeLayout.class);
    rlTraderHeadCnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_trader_head_cn gets a listener separate from rl_trader_head_cn_more's. onViewClicked is
    // called once per dispatched click, with the single view that received it.
    view = Utils.findRequiredView(source, R.id.tv_trader_head_cn, "field 'tvTraderHeadCn' and method 'onViewClicked'");
    target.tvTraderHeadCn = Utils.castView(view, R.id.tv_trader_head_cn, "field 'tvTraderHeadCn'", TextView.class);
    tvTraderHeadCnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_head_english_more, "field 'rlTraderHeadEnglishMore' and method 'onViewClicked'");
    target.rlTraderHeadEnglishMore = Utils.castView(view, R.id.rl_trader_head_english_more, "field 'rlTraderHeadEnglishMore'", RelativeLayout.class);
    rlTraderHeadEnglishMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The English header pair is bound the same way as the Chinese pair above, with its own ids
    // and its own holder fields.
    view = Utils.findRequiredView(source, R.id.tv_trader_head_english, "field 'tvTraderHeadEnglish' and method 'onViewClicked'");
    target.tvTraderHeadEnglish = Utils.castView(view, R.id.tv_trader_head_english, "field 'tvTraderHeadEnglish'", TextView.class);
    tvTraderHeadEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grade texts and lists from here on are display-only: they get no listener and no holder
    // field, so unbind reaches them only through the activity's fields.
    target.tvTraderGradeName = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_name, "field 'tvTraderGradeName'", TextView.class);
    target.tvTraderGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_num, "field 'tvTraderGradeNum'", TextView.class);
    target.tvTraderGradeNumC = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_num_c, "field 'tvTraderGradeNumC'", TextView.class);
    // WaterWaveView is a custom widget. findRequiredViewAsType fails if the layout declares a
    // different class under wv_trader.
    target.wvTrader = Utils.findRequiredViewAsType(source, R.id.wv_trader, "field 'wvTrader'", WaterWaveView.class);
    target.tvTraderGradeLicense = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_license, "field 'tvTraderGradeLicense'", TextView.class);
    target.tvTraderGradeTextBusiness = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_business, "field 'tvTraderGradeTextBusiness'", TextView.class);
    target.tvTraderGradeTextWebsite = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_website, "field 'tvTraderGradeTextWebsite'", TextView.class);
    // Uses android.support.v7.widget.RecyclerView. A layout that declares the AndroidX
    // RecyclerView under this id fails the type check, because the two are unrelated classes.
    target.rvTraderSupervise = Utils.findRequiredViewAsType(source, R.id.rv_trader_supervise, "field 'rvTraderSupervise'", RecyclerView.class);
    target.rvTraderComplaint = Utils.findRequiredViewAsType(source, R.id.rv_trader_complaint, "field 'rvTraderComplaint'", RecyclerView.class);
    // The correction and contact containers are clickable; their icons, bound further down, are
    // not.
    view = Utils.findRequiredView(source, R.id.rl_trader_correction, "field 'rlTraderCorrection' and method 'onViewClicked'");
    target.rlTraderCorrection = Utils.castView(view, R.id.rl_trader_correction, "field 'rlTraderCorrection'", RelativeLayout.class);
    rlTraderCorrectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_contact, "field 'rlTraderContact' and method 'onViewClicked'");
    target.rlTraderContact = Utils.castView(view, R.id.rl_trader_contact, "field 'rlTraderContact'", RelativeLayout.class);
    rlTraderContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_trader_updata and tv_trader_updata are display-only. The clickable updata container,
    // rl_trader_updata, is bound near the end without an activity field.
    target.ivTraderUpdata = Utils.findRequiredViewAsType(source, R.id.iv_trader_updata, "field 'ivTraderUpdata'", ImageView.class);
    target.tvTraderUpdata = Utils.findRequiredViewAsType(source, R.id.tv_trader_updata, "field 'tvTraderUpdata'", TextView.class);
    target.rvTraderInformation = Utils.findRequiredViewAsType(source, R.id.rv_trader_information, "field 'rvTraderInformation'", RecyclerView.class);
    target.rvTraderAuthenticate = Utils.findRequiredViewAsType(source, R.id.rv_trader_authenticate, "field 'rvTraderAuthenticate'", RecyclerView.class);
    target.rvTraderRelation = Utils.findRequiredViewAsType(source, R.id.rv_trader_relation, "field 'rvTraderRelation'", RecyclerView.class);
    target.rvTraderSuperviseInformation = Utils.findRequiredViewAsType(source, R.id.rv_trader_supervise_information, "field 'rvTraderSuperviseInformation'", RecyclerView.class);
    target.rvTraderMaintain = Utils.findRequiredViewAsType(source, R.id.rv_trader_maintain, "field 'rvTraderMaintain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_credit_report_hot, "field 'rlTraderCreditReportHot' and method 'onViewClicked'");
    target.rlTraderCreditReportHot = Utils.castView(view, R.id.rl_trader_credit_report_hot, "field 'rlTraderCreditReportHot'", RelativeLayout.class);
    rlTraderCreditReportHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_complaint, "field 'rlTraderComplaint' and method 'onViewClicked'");
    target.rlTraderComplaint = Utils.castView(view, R.id.rl_trader_complaint, "field 'rlTraderComplaint'", RelativeLayout.class);
    rlTraderComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTraderHeadLabel = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_label, "field 'llTraderHeadLabel'", LinearLayout.class);
    target.v18 = Utils.findRequiredView(source, R.id.v_18, "field 'v18'");
    // The id is ll_trader_head_cn and the expected class is LinearLayout, so the activity field's
    // declared type must accept a LinearLayout for this assignment to compile.
    target.rlTraderHeadCn = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_cn, "field 'rlTraderHeadCn'", LinearLayout.class);
    target.llTraderHeadEnglish = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_english, "field 'llTraderHeadEnglish'", LinearLayout.class);
    target.llTraderHeadCnBg = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_cn_bg, "field 'llTraderHeadCnBg'", LinearLayout.class);
    target.tvTraderGradeText1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_1, "field 'tvTraderGradeText1'", TextView.class);
    target.tvTraderGradeText2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_2, "field 'tvTraderGradeText2'", TextView.class);
    target.tvTraderGradeText3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_grade_text_3, "field 'tvTraderGradeText3'", TextView.class);
    target.tvTraderSuperviseText = Utils.findRequiredViewAsType(source, R.id.tv_trader_supervise_text, "field 'tvTraderSuperviseText'", TextView.class);
    target.rlTraderSupervise = Utils.findRequiredViewAsType(source, R.id.rl_trader_supervise, "field 'rlTraderSupervise'", RelativeLayout.class);
    target.rlTraderComplaintBg = Utils.findRequiredViewAsType(source, R.id.rl_trader_complaint_bg, "field 'rlTraderComplaintBg'", RelativeLayout.class);
    target.ivTraderCorrection = Utils.findRequiredViewAsType(source, R.id.iv_trader_correction, "field 'ivTraderCorrection'", ImageView.class);
    target.ivTraderContact = Utils.findRequiredViewAsType(source, R.id.iv_trader_contact, "field 'ivTraderContact'", ImageView.class);
    target.svTrader = Utils.findRequiredViewAsType(source, R.id.sv_trader, "field 'svTrader'", MyScrollView.class);
    target.ivTraderCollect = Utils.findRequiredViewAsType(source, R.id.iv_trader_collect, "field 'ivTraderCollect'", ImageView.class);
    target.llTraderTab = Utils.findRequiredViewAsType(source, R.id.ll_trader_tab, "field 'llTraderTab'", LinearLayout.class);
    target.ivTraderHeadIconBg = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_icon_bg, "field 'ivTraderHeadIconBg'", RoundImageView.class);
    // rl_trader_blue_top is held as a LinearLayout with no listener, while rl_blue_top, bound
    // next, is both a field and a click source.
    target.rlTraderBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_trader_blue_top, "field 'rlTraderBlueTop'", LinearLayout.class);
    // rl_blue_top is resolved through this package's R, while rl_blue_share and rl_blue_screenshot
    // just below use the other R class. Each id must resolve to a view in the window.
    view = Utils.findRequiredView(source, R.id.rl_blue_top, "field 'rlBlueTop' and method 'onViewClicked'");
    target.rlBlueTop = Utils.castView(view, R.id.rl_blue_top, "field 'rlBlueTop'", LinearLayout.class);
    rlBlueTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Distinct from rl_trader_blue_share, which is bound near the end through this package's R.
    // Both are required, and both route to onViewClicked.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare' and method 'onViewClicked'");
    target.rlBlueShare = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
    rlBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot' and method 'onViewClicked'");
    target.rlBlueScreenshot = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot'", RelativeLayout.class);
    rlBlueScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-data container is itself clickable, so a tap on the empty-state area reaches
    // onViewClicked with flNoData as the view.
    view = Utils.findRequiredView(source, R.id.fl_no_data, "field 'flNoData' and method 'onViewClicked'");
    target.flNoData = Utils.castView(view, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    flNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTraderHeadStick = Utils.findRequiredViewAsType(source, R.id.rl_trader_head_stick, "field 'rlTraderHeadStick'", RelativeLayout.class);
    target.tvTraderSuperviseInformationText = Utils.findRequiredViewAsType(source, R.id.tv_trader_supervise_information_text, "field 'tvTraderSuperviseInformationText'", TextView.class);
    target.tvTraderMaintainText = Utils.findRequiredViewAsType(source, R.id.tv_trader_maintain_text, "field 'tvTraderMaintainText'", TextView.class);
    target.llTraderStarGrade = Utils.findRequiredViewAsType(source, R.id.ll_trader_star_grade, "field 'llTraderStarGrade'", LinearLayout.class);
    // Field and id names differ here (ivTraderLoading comes from iv_loading). The id decides the
    // lookup; the field name appears only in the error text.
    target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
    target.rlTraderLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlTraderLoading'", RelativeLayout.class);
    target.vScreen = Utils.findRequiredView(source, R.id.v_screen, "field 'vScreen'");
    // The field tvBlueScreenTopState2 is filled from tv_trader_blue_screen_top_state; the name
    // only labels the error message.
    target.tvBlueScreenTopState2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_blue_screen_top_state, "field 'tvBlueScreenTopState2'", TextView.class);
    target.tvWhiteScreenTopState = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.tv_white_screen_top_state, "field 'tvWhiteScreenTopState'", TextView.class);
    // Bound as ImageView despite the tv prefix, so the layout must hold an ImageView or a subclass
    // under tv_trader_blue_screen_top_more.
    target.tvBlueScreenTopMore = Utils.findRequiredViewAsType(source, R.id.tv_trader_blue_screen_top_more, "field 'tvBlueScreenTopMore'", ImageView.class);
    target.tvTraderRiskBtn = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_btn, "field 'tvTraderRiskBtn'", TextView.class);
    // The risk background container is clickable, while the risk button text bound just above gets
    // no listener here.
    view = Utils.findRequiredView(source, R.id.rl_trader_risk_bg, "field 'rlTraderRiskBg' and method 'onViewClicked'");
    target.rlTraderRiskBg = Utils.castView(view, R.id.rl_trader_risk_bg, "field 'rlTraderRiskBg'", RelativeLayout.class);
    rlTraderRiskBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTraderSuperviseContent = Utils.findRequiredViewAsType(source, R.id.tv_trader_supervise_content, "field 'tvTraderSuperviseContent'", TextView.class);
    target.rlTraderSuperviseInformationNoData = Utils.findRequiredViewAsType(source, R.id.rl_trader_supervise_information_no_data, "field 'rlTraderSuperviseInformationNoData'", RelativeLayout.class);
    target.rvTraderWebsiteCn = Utils.findRequiredViewAsType(source, R.id.rv_trader_website_cn, "field 'rvTraderWebsiteCn'", RecyclerView.class);
    target.rvTraderWebsiteEnglish = Utils.findRequiredViewAsType(source, R.id.rv_trader_website_english, "field 'rvTraderWebsiteEnglish'", RecyclerView.class);
    target.ivTraderHeadEnglishMore = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_english_more, "field 'ivTraderHeadEnglishMore'", ImageView.class);
    target.ivTraderHeadCnMore = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_cn_more, "field 'ivTraderHeadCnMore'", ImageView.class);
    // The custom TraderGradeLinesView is both a typed field and a click source. A class mismatch
    // in the layout fails at castView, after findRequiredView has succeeded.
    view = Utils.findRequiredView(source, R.id.tglv_trader_grade, "field 'tglvTraderGrade' and method 'onViewClicked'");
    target.tglvTraderGrade = Utils.castView(view, R.id.tglv_trader_grade, "field 'tglvTraderGrade'", TraderGradeLinesView.class);
    tglvTraderGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReloading = Utils.findRequiredViewAsType(source, R.id.iv_reloading, "field 'ivReloading'", ImageView.class);
    target.tvReloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tvReloading'", TextView.class);
    target.tvReloadingBtn = Utils.findRequiredViewAsType(source, R.id.tv_reloading_btn, "field 'tvReloadingBtn'", TextView.class);
    // rl_reloading is the clickable container. The image, text and button views bound just above
    // have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    rlReloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTraderHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_trader_head_bg, "field 'rlTraderHeadBg'", RelativeLayout.class);
    target.ivAbsconded = Utils.findRequiredViewAsType(source, R.id.iv_absconded, "field 'ivAbsconded'", ImageView.class);
    target.rlStarGrade = Utils.findRequiredViewAsType(source, R.id.rl_star_grade, "field 'rlStarGrade'", RelativeLayout.class);
    target.vLine14 = Utils.findRequiredView(source, R.id.v_line_14, "field 'vLine14'");
    target.tvTraderRiskCount2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_count2, "field 'tvTraderRiskCount2'", TextView.class);
    target.tvTraderRiskContent2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_content2, "field 'tvTraderRiskContent2'", TextView.class);
    target.tvTraderRiskTime2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_time2, "field 'tvTraderRiskTime2'", TextView.class);
    target.llTraderRiskNumTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_trader_risk_num_time_bg, "field 'llTraderRiskNumTimeBg'", LinearLayout.class);
    target.vTradeLine = Utils.findRequiredView(source, R.id.v_trade_line, "field 'vTradeLine'");
    target.ivTraderSign = Utils.findRequiredViewAsType(source, R.id.iv_trader_sign, "field 'ivTraderSign'", ImageView.class);
    target.tvTraderRank = Utils.findRequiredViewAsType(source, R.id.tv_trader_rank, "field 'tvTraderRank'", TextView.class);
    target.tvTraderRankBg = Utils.findRequiredViewAsType(source, R.id.tv_trader_rank_bg, "field 'tvTraderRankBg'", TextView.class);
    target.llTraderGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.ll_trader_head_guarantee, "field 'llTraderGuaranteeBg'", LinearLayout.class);
    target.tvTraderGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_trader_guarantee, "field 'tvTraderGuarantee'", TextView.class);
    target.rlTraderGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.rl_trader_guarantee_bg, "field 'rlTraderGuaranteeBg'", RelativeLayout.class);
    target.rvTraderGuarantee = Utils.findRequiredViewAsType(source, R.id.rv_trader_guarantee, "field 'rvTraderGuarantee'", RecyclerView.class);
    target.vlTraderGuaranteeCentreLine = Utils.findRequiredView(source, R.id.v_trader_guarantee_centre_line, "field 'vlTraderGuaranteeCentreLine'");
    // The guarantee centre container and, just below, its button each get a listener.
    // onViewClicked must handle either id, because touch dispatch decides which one receives a
    // tap.
    view = Utils.findRequiredView(source, R.id.rl_trader_guarantee_centre_bg, "field 'rlTraderGuaranteeCentreBg' and method 'onViewClicked'");
    target.rlTraderGuaranteeCentreBg = Utils.castView(view, R.id.rl_trader_guarantee_centre_bg, "field 'rlTraderGuaranteeCentreBg'", RelativeLayout.class);
    rlTraderGuaranteeCentreBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTraderGuaranteeCentreBgTitle = Utils.findRequiredViewAsType(source, R.id.tv_trader_guarantee_centre_title, "field 'tvTraderGuaranteeCentreBgTitle'", TextView.class);
    target.tvTraderGuaranteeCentreBgDigest = Utils.findRequiredViewAsType(source, R.id.tv_trader_guarantee_centre_digest, "field 'tvTraderGuaranteeCentreBgDigest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trader_guarantee_centre_btn, "field 'tvTraderGuaranteeCentreBtn' and method 'onViewClicked'");
    target.tvTraderGuaranteeCentreBtn = Utils.castView(view, R.id.tv_trader_guarantee_centre_btn, "field 'tvTraderGuaranteeCentreBtn'", TextView.class);
    tvTraderGuaranteeCentreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTraderTitleTab = Utils.findRequiredViewAsType(source, R.id.ll_trader_title_tab, "field 'llTraderTitleTab'", LinearLayout.class);
    target.vLine17 = Utils.findRequiredView(source, R.id.v_line_17, "field 'vLine17'");
    target.llTraderNewsTab = Utils.findRequiredViewAsType(source, R.id.ll_trader_news_tab, "field 'llTraderNewsTab'", LinearLayout.class);
    target.v4 = Utils.findRequiredView(source, R.id.v_4, "field 'v4'");
    target.rlTraderNews = Utils.findRequiredViewAsType(source, R.id.rl_trader_news, "field 'rlTraderNews'", RelativeLayout.class);
    target.rvTraderNews = Utils.findRequiredViewAsType(source, R.id.rv_trader_news, "field 'rvTraderNews'", RecyclerView.class);
    target.llMessageBottom = Utils.findRequiredViewAsType(source, R.id.ll_message_bottom, "field 'llMessageBottom'", LinearLayout.class);
    target.v_line_26 = Utils.findRequiredView(source, R.id.v_line_26, "field 'v_line_26'");
    target.tv_baoguang = Utils.findRequiredViewAsType(source, R.id.tv_baoguang, "field 'tv_baoguang'", TextView.class);
    target.v_trader_news = Utils.findRequiredView(source, R.id.v_trader_news, "field 'v_trader_news'");
    target.ll_trader_baoguang_tab = Utils.findRequiredViewAsType(source, R.id.ll_trader_baoguang_tab, "field 'll_trader_baoguang_tab'", LinearLayout.class);
    target.rv_trader_exposure = Utils.findRequiredViewAsType(source, R.id.rv_trader_exposure, "field 'rv_trader_exposure'", RecyclerView.class);
    target.tv_zixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tv_zixun'", TextView.class);
    target.tvTraderCommonUse = Utils.findRequiredViewAsType(source, R.id.tv_trader_common_use, "field 'tvTraderCommonUse'", TextView.class);
    target.ivWhiteTopIcon = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.iv_white_top_icon, "field 'ivWhiteTopIcon'", ImageView.class);
    target.ivBlueReturn = Utils.findRequiredViewAsType(source, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
    // The field rvTraderReturnTop holds a RelativeLayout from rl_trader_return_top, while its
    // holder is named rlTraderReturnTopView. unbind clears both under those names.
    view = Utils.findRequiredView(source, R.id.rl_trader_return_top, "field 'rvTraderReturnTop' and method 'onViewClicked'");
    target.rvTraderReturnTop = Utils.castView(view, R.id.rl_trader_return_top, "field 'rvTraderReturnTop'", RelativeLayout.class);
    rlTraderReturnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return-top image has its own listener in addition to its container's.
    view = Utils.findRequiredView(source, R.id.iv_trader_return_top, "field 'ivTraderReturnTop' and method 'onViewClicked'");
    target.ivTraderReturnTop = Utils.castView(view, R.id.iv_trader_return_top, "field 'ivTraderReturnTop'", ImageView.class);
    ivTraderReturnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rrl_trader_return_top is only looked up, not made clickable.
    target.rrl_trader_return_top = Utils.findRequiredViewAsType(source, R.id.rrl_trader_return_top, "field 'rrl_trader_return_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_kefu_float_menu_white, "field 'rl_trader_kefu_float_menu_white' and method 'onViewClicked'");
    target.rl_trader_kefu_float_menu_white = Utils.castView(view, R.id.rl_trader_kefu_float_menu_white, "field 'rl_trader_kefu_float_menu_white'", RelativeLayout.class);
    rlTraderKefuFloatMenuWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_trader_kefu_float_menu_white = Utils.findRequiredViewAsType(source, R.id.iv_trader_kefu_float_menu_white, "field 'iv_trader_kefu_float_menu_white'", ImageView.class);
    target.tvTraderReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_trader_return_num, "field 'tvTraderReturnNum'", TextView.class);
    // ivTraderBottomMenuKaihu comes from trader_bottom_menu_kaihu, and traderBottomMenuKaihu from
    // trader_bottom_menu_kaihu_group. The similar names refer to an ImageView and a LinearLayout
    // respectively.
    target.ivTraderBottomMenuKaihu = Utils.findRequiredViewAsType(source, R.id.trader_bottom_menu_kaihu, "field 'ivTraderBottomMenuKaihu'", ImageView.class);
    // A plain View lookup, so this id may refer to any view type.
    target.trader_select_menu_arraw = Utils.findRequiredView(source, R.id.trader_select_menu_arraw, "field 'trader_select_menu_arraw'");
    target.viewGroupKaihu = Utils.findRequiredView(source, R.id.trader_bottom_group_kaihu, "field 'viewGroupKaihu'");
    target.tvTraderBottomMenuKaihu = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_menu, "field 'tvTraderBottomMenuKaihu'", TextView.class);
    target.traderBottomMenuKaihu = Utils.findRequiredViewAsType(source, R.id.trader_bottom_menu_kaihu_group, "field 'traderBottomMenuKaihu'", LinearLayout.class);
    target.rlWebsiteWaveBg = Utils.findRequiredViewAsType(source, R.id.rl_trader_website_wave_bg, "field 'rlWebsiteWaveBg'", RelativeLayout.class);
    target.ivTraderNews = Utils.findRequiredViewAsType(source, R.id.iv_trader_news, "field 'ivTraderNews'", ImageView.class);
    target.llInfBg = Utils.findRequiredViewAsType(source, R.id.ll_inf_bg, "field 'llInfBg'", LinearLayout.class);
    // TraderBanner is a custom widget; the cast fails if the layout uses another class under
    // bv_trader_flagship_news.
    target.bvTraderFlagshipNews = Utils.findRequiredViewAsType(source, R.id.bv_trader_flagship_news, "field 'bvTraderFlagshipNews'", TraderBanner.class);
    target.rlTraderAdvertisingBg = Utils.findRequiredViewAsType(source, R.id.rl_trader_advertising_bg, "field 'rlTraderAdvertisingBg'", RelativeLayout.class);
    target.tvTraderlagshipeadIcon = Utils.findRequiredViewAsType(source, R.id.tv_trader_flagship_head_icon, "field 'tvTraderlagshipeadIcon'", TextView.class);
    target.llTraderlagshipead = Utils.findRequiredViewAsType(source, R.id.ll_trader_flagship_head, "field 'llTraderlagshipead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.trader_zhishu_layout, "field 'traderZhishuLayout' and method 'onViewClicked'");
    // Stored untyped, like rl_trader_exposure, so the activity field must be declared as View (or
    // Object), since no cast is applied.
    target.traderZhishuLayout = view;
    traderZhishuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trader_diff_layout, "field 'traderDiffLayout' and method 'onViewClicked'");
    target.traderDiffLayout = view;
    traderDiffLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TraderYouhuiquanView is type-checked but not made clickable here.
    target.traderYouhuiquanView = Utils.findRequiredViewAsType(source, R.id.trader_youhuiquan_view, "field 'traderYouhuiquanView'", TraderYouhuiquanView.class);
    target.llTraderHeadFieldSurvey = Utils.findRequiredView(source, R.id.ll_trader_head_field_survey, "field 'llTraderHeadFieldSurvey'");
    target.ll_trader_head_one_to = Utils.findRequiredView(source, R.id.ll_trader_head_one_to, "field 'll_trader_head_one_to'");
    target.tv_trader_head_field_survey = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_field_survey, "field 'tv_trader_head_field_survey'", TextView.class);
    target.vLine16 = Utils.findRequiredView(source, R.id.v_line_16, "field 'vLine16'");
    // FieldSurveyView from the imported widget package is both a field and a click source; the
    // field-survey text and counters bound nearby have no listeners.
    view = Utils.findRequiredView(source, R.id.fs_trader, "field 'fsTrader' and method 'onViewClicked'");
    target.fsTrader = Utils.castView(view, R.id.fs_trader, "field 'fsTrader'", FieldSurveyView.class);
    fsTraderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mediate entrance container is clickable; its description text, bound next, is
    // display-only.
    view = Utils.findRequiredView(source, R.id.rl_trader_mediate_entrance, "field 'rlTraderMediateEntrance' and method 'onViewClicked'");
    target.rlTraderMediateEntrance = Utils.castView(view, R.id.rl_trader_mediate_entrance, "field 'rlTraderMediateEntrance'", RelativeLayout.class);
    rlTraderMediateEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTraderMediateDesc = Utils.findRequiredViewAsType(source, R.id.tv_trader_mediate_desc, "field 'tvTraderMediateDesc'", TextView.class);
    target.ll_yuqing = Utils.findRequiredViewAsType(source, R.id.ll_yuqing, "field 'll_yuqing'", LinearLayout.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_month_num = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tv_month_num'", TextView.class);
    target.tv_quarter_num = Utils.findRequiredViewAsType(source, R.id.tv_quarter_num, "field 'tv_quarter_num'", TextView.class);
    target.tv_yuqing = Utils.findRequiredViewAsType(source, R.id.tv_yuqing, "field 'tv_yuqing'", TextView.class);
    target.iv_yuqing = Utils.findRequiredViewAsType(source, R.id.iv_yuqing, "field 'iv_yuqing'", ImageView.class);
    target.rlTraderYuqing = Utils.findRequiredViewAsType(source, R.id.rl_trader_yuqing, "field 'rlTraderYuqing'", RelativeLayout.class);
    target.rvTraderYuqing = Utils.findRequiredViewAsType(source, R.id.rv_trader_yuqing, "field 'rvTraderYuqing'", RecyclerView.class);
    target.rlEyeCloud = Utils.findRequiredViewAsType(source, R.id.rl_eye_cloud, "field 'rlEyeCloud'", RelativeLayout.class);
    target.rvTraderCloud = Utils.findRequiredViewAsType(source, R.id.rv_trader_cloud, "field 'rvTraderCloud'", RecyclerView.class);
    target.rvTraderResearch = Utils.findRequiredViewAsType(source, R.id.rv_trader_research, "field 'rvTraderResearch'", RecyclerView.class);
    target.rlEyeResearch = Utils.findRequiredViewAsType(source, R.id.rl_eye_research, "field 'rlEyeResearch'", RelativeLayout.class);
    // From here on, ids are bound for clicks only. No activity field receives the view, the
    // description omits 'field', and the holder field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_return, "method 'onViewClicked'");
    rlTraderBlueReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_trader_star_root is clickable, while ll_trader_star_grade and rl_star_grade, bound
    // earlier, are only held as fields.
    view = Utils.findRequiredView(source, R.id.ll_trader_star_root, "method 'onViewClicked'");
    llTraderStarRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_trader_blue_share here and rl_blue_share earlier are separate ids with separate
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_share, "method 'onViewClicked'");
    rlTraderBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_blue_screenshot, "method 'onViewClicked'");
    rlTraderBlueScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_updata, "method 'onViewClicked'");
    rlTraderUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trader_field_survey_more, "method 'onViewClicked'");
    tvTraderFieldSurveyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field-survey count and the "more" text each get a listener, and both deliver to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_trader_field_survey_num, "method 'onViewClicked'");
    tvTraderFieldSurveyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_trader_head_icon_bg is clickable only. The image inside it, iv_trader_head_icon_bg, is
    // held as a RoundImageView field with no listener.
    view = Utils.findRequiredView(source, R.id.rl_trader_head_icon_bg, "method 'onViewClicked'");
    rlTraderHeadIconBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_field_survey, "method 'onViewClicked'");
    rlTraderFieldSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. If rl_blue_return from the other R class is missing, every earlier field
    // and listener is already set when the exception propagates.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "method 'onViewClicked'");
    rlBlueReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Implements Unbinder. Only the first call returns normally; a later call throws before touching
   * the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first. A second call finds null and throws
    // IllegalStateException instead of clearing the activity again.
    MergeTraderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the activity fields means that, once this line has run, any further
    // call is rejected, even if a later step in this method fails.
    this.target = null;

    // Drops the activity's references to bound views. These lines mirror the constructor's
    // assignments; they do not detach listeners.
    target.tvTraderRegulator = null;
    target.v_21 = null;
    target.ivReview = null;
    target.rlTraderRateRoot = null;
    target.ivTraderRateLoading = null;
    target.tvTraderRateLevel = null;
    target.tvTraderRateLevelType = null;
    target.llTraderRateRoot = null;
    target.rlTraderRateLevel = null;
    target.rl_trader_baogao = null;
    target.rlTraderExposure = null;
    target.ivExposureMediate = null;
    target.tvExposureMediate = null;
    target.fbTrader = null;
    target.tvTraderTopName = null;
    target.tvTraderWhiteTopName = null;
    target.tvTraderHeadIconState = null;
    target.ivVideoIcon = null;
    target.ivVrIcon = null;
    target.tvTraderHeadName = null;
    target.tvTraderHeadLabel1 = null;
    target.tvTraderHeadLabel2 = null;
    target.tvTraderHeadLabel3 = null;
    target.tvTraderHeadLabel4 = null;
    target.llTraderHeadHalp = null;
    target.rlTraderHeadCnMore = null;
    target.tvTraderHeadCn = null;
    target.rlTraderHeadEnglishMore = null;
    target.tvTraderHeadEnglish = null;
    target.tvTraderGradeName = null;
    target.tvTraderGradeNum = null;
    target.tvTraderGradeNumC = null;
    target.wvTrader = null;
    target.tvTraderGradeLicense = null;
    target.tvTraderGradeTextBusiness = null;
    target.tvTraderGradeTextWebsite = null;
    target.rvTraderSupervise = null;
    target.rvTraderComplaint = null;
    target.rlTraderCorrection = null;
    target.rlTraderContact = null;
    target.ivTraderUpdata = null;
    target.tvTraderUpdata = null;
    target.rvTraderInformation = null;
    target.rvTraderAuthenticate = null;
    target.rvTraderRelation = null;
    target.rvTraderSuperviseInformation = null;
    target.rvTraderMaintain = null;
    target.rlTraderCreditReportHot = null;
    target.rlTraderComplaint = null;
    target.llTraderHeadLabel = null;
    target.v18 = null;
    target.rlTraderHeadCn = null;
    target.llTraderHeadEnglish = null;
    target.llTraderHeadCnBg = null;
    target.tvTraderGradeText1 = null;
    target.tvTraderGradeText2 = null;
    target.tvTraderGradeText3 = null;
    target.tvTraderSuperviseText = null;
    target.rlTraderSupervise = null;
    target.rlTraderComplaintBg = null;
    target.ivTraderCorrection = null;
    target.ivTraderContact = null;
    target.svTrader = null;
    target.ivTraderCollect = null;
    target.llTraderTab = null;
    target.ivTraderHeadIconBg = null;
    target.rlTraderBlueTop = null;
    target.rlBlueTop = null;
    target.rlBlueShare = null;
    target.rlBlueScreenshot = null;
    target.flNoData = null;
    target.rlTraderHeadStick = null;
    target.tvTraderSuperviseInformationText = null;
    target.tvTraderMaintainText = null;
    target.llTraderStarGrade = null;
    target.ivTraderLoading = null;
    target.rlTraderLoading = null;
    target.vScreen = null;
    target.tvBlueScreenTopState2 = null;
    target.tvWhiteScreenTopState = null;
    target.tvBlueScreenTopMore = null;
    target.tvTraderRiskBtn = null;
    target.rlTraderRiskBg = null;
    target.tvTraderSuperviseContent = null;
    target.rlTraderSuperviseInformationNoData = null;
    target.rvTraderWebsiteCn = null;
    target.rvTraderWebsiteEnglish = null;
    target.ivTraderHeadEnglishMore = null;
    target.ivTraderHeadCnMore = null;
    target.tglvTraderGrade = null;
    target.ivReloading = null;
    target.tvReloading = null;
    target.tvReloadingBtn = null;
    target.rlReloading = null;
    target.rlTraderHeadBg = null;
    target.ivAbsconded = null;
    target.rlStarGrade = null;
    target.vLine14 = null;
    target.tvTraderRiskCount2 = null;
    target.tvTraderRiskContent2 = null;
    target.tvTraderRiskTime2 = null;
    target.llTraderRiskNumTimeBg = null;
    target.vTradeLine = null;
    target.ivTraderSign = null;
    target.tvTraderRank = null;
    target.tvTraderRankBg = null;
    target.llTraderGuaranteeBg = null;
    target.tvTraderGuarantee = null;
    target.rlTraderGuaranteeBg = null;
    target.rvTraderGuarantee = null;
    target.vlTraderGuaranteeCentreLine = null;
    target.rlTraderGuaranteeCentreBg = null;
    target.tvTraderGuaranteeCentreBgTitle = null;
    target.tvTraderGuaranteeCentreBgDigest = null;
    target.tvTraderGuaranteeCentreBtn = null;
    target.llTraderTitleTab = null;
    target.vLine17 = null;
    target.llTraderNewsTab = null;
    target.v4 = null;
    target.rlTraderNews = null;
    target.rvTraderNews = null;
    target.llMessageBottom = null;
    target.v_line_26 = null;
    target.tv_baoguang = null;
    target.v_trader_news = null;
    target.ll_trader_baoguang_tab = null;
    target.rv_trader_exposure = null;
    target.tv_zixun = null;
    target.tvTraderCommonUse = null;
    target.ivWhiteTopIcon = null;
    target.ivBlueReturn = null;
    target.rvTraderReturnTop = null;
    target.ivTraderReturnTop = null;
    target.rrl_trader_return_top = null;
    target.rl_trader_kefu_float_menu_white = null;
    target.iv_trader_kefu_float_menu_white = null;
    target.tvTraderReturnNum = null;
    target.ivTraderBottomMenuKaihu = null;
    target.trader_select_menu_arraw = null;
    target.viewGroupKaihu = null;
    target.tvTraderBottomMenuKaihu = null;
    target.traderBottomMenuKaihu = null;
    target.rlWebsiteWaveBg = null;
    target.ivTraderNews = null;
    target.llInfBg = null;
    target.bvTraderFlagshipNews = null;
    target.rlTraderAdvertisingBg = null;
    target.tvTraderlagshipeadIcon = null;
    target.llTraderlagshipead = null;
    target.traderZhishuLayout = null;
    target.traderDiffLayout = null;
    target.traderYouhuiquanView = null;
    target.llTraderHeadFieldSurvey = null;
    target.ll_trader_head_one_to = null;
    target.tv_trader_head_field_survey = null;
    target.vLine16 = null;
    target.fsTrader = null;
    target.rlTraderMediateEntrance = null;
    target.tvTraderMediateDesc = null;
    target.ll_yuqing = null;
    target.tv_day_num = null;
    target.tv_month_num = null;
    target.tv_quarter_num = null;
    target.tv_yuqing = null;
    target.iv_yuqing = null;
    target.rlTraderYuqing = null;
    target.rvTraderYuqing = null;
    target.rlEyeCloud = null;
    target.rvTraderCloud = null;
    target.rvTraderResearch = null;
    target.rlEyeResearch = null;

    // Listeners are removed through the holder fields, because the activity's fields were just
    // nulled and some clickable views never had one. Without this, a retained view would still
    // call onViewClicked on the activity through the captured reference.
    rlTraderRateRootView.setOnClickListener(null);
    rlTraderRateRootView = null;
    rlTraderBaogaoView.setOnClickListener(null);
    rlTraderBaogaoView = null;
    rlTraderExposureView.setOnClickListener(null);
    rlTraderExposureView = null;
    ivVideoIconView.setOnClickListener(null);
    ivVideoIconView = null;
    ivVrIconView.setOnClickListener(null);
    ivVrIconView = null;
    llTraderHeadHalpView.setOnClickListener(null);
    llTraderHeadHalpView = null;
    rlTraderHeadCnMoreView.setOnClickListener(null);
    rlTraderHeadCnMoreView = null;
    tvTraderHeadCnView.setOnClickListener(null);
    tvTraderHeadCnView = null;
    rlTraderHeadEnglishMoreView.setOnClickListener(null);
    rlTraderHeadEnglishMoreView = null;
    tvTraderHeadEnglishView.setOnClickListener(null);
    tvTraderHeadEnglishView = null;
    rlTraderCorrectionView.setOnClickListener(null);
    rlTraderCorrectionView = null;
    rlTraderContactView.setOnClickListener(null);
    rlTraderContactView = null;
    rlTraderCreditReportHotView.setOnClickListener(null);
    rlTraderCreditReportHotView = null;
    rlTraderComplaintView.setOnClickListener(null);
    rlTraderComplaintView = null;
    rlBlueTopView.setOnClickListener(null);
    rlBlueTopView = null;
    rlBlueShareView.setOnClickListener(null);
    rlBlueShareView = null;
    rlBlueScreenshotView.setOnClickListener(null);
    rlBlueScreenshotView = null;
    flNoDataView.setOnClickListener(null);
    flNoDataView = null;
    rlTraderRiskBgView.setOnClickListener(null);
    rlTraderRiskBgView = null;
    tglvTraderGradeView.setOnClickListener(null);
    tglvTraderGradeView = null;
    rlReloadingView.setOnClickListener(null);
    rlReloadingView = null;
    rlTraderGuaranteeCentreBgView.setOnClickListener(null);
    rlTraderGuaranteeCentreBgView = null;
    tvTraderGuaranteeCentreBtnView.setOnClickListener(null);
    tvTraderGuaranteeCentreBtnView = null;
    rlTraderReturnTopView.setOnClickListener(null);
    rlTraderReturnTopView = null;
    ivTraderReturnTopView.setOnClickListener(null);
    ivTraderReturnTopView = null;
    rlTraderKefuFloatMenuWhiteView.setOnClickListener(null);
    rlTraderKefuFloatMenuWhiteView = null;
    traderZhishuLayoutView.setOnClickListener(null);
    traderZhishuLayoutView = null;
    traderDiffLayoutView.setOnClickListener(null);
    traderDiffLayoutView = null;
    fsTraderView.setOnClickListener(null);
    fsTraderView = null;
    rlTraderMediateEntranceView.setOnClickListener(null);
    rlTraderMediateEntranceView = null;
    // Views bound only for clicks are reachable solely through these holders, so this is the only
    // place their listeners are cleared.
    rlTraderBlueReturnView.setOnClickListener(null);
    rlTraderBlueReturnView = null;
    llTraderStarRootView.setOnClickListener(null);
    llTraderStarRootView = null;
    rlTraderBlueShareView.setOnClickListener(null);
    rlTraderBlueShareView = null;
    rlTraderBlueScreenshotView.setOnClickListener(null);
    rlTraderBlueScreenshotView = null;
    rlTraderUpdataView.setOnClickListener(null);
    rlTraderUpdataView = null;
    tvTraderFieldSurveyMoreView.setOnClickListener(null);
    tvTraderFieldSurveyMoreView = null;
    tvTraderFieldSurveyNumView.setOnClickListener(null);
    tvTraderFieldSurveyNumView = null;
    rlTraderHeadIconBgView.setOnClickListener(null);
    rlTraderHeadIconBgView = null;
    rlTraderFieldSurveyView.setOnClickListener(null);
    rlTraderFieldSurveyView = null;
    // Each holder is nulled after use, so once unbind returns this object refers to neither the
    // activity nor any bound view.
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
  }
}
