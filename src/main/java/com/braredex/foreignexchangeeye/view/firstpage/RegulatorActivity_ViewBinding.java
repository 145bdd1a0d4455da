/*
 * Connects RegulatorActivity to its layout by finding each required view, assigning it into the
 * activity's fields and sending clicks from twelve views to the activity's single onViewClicked
 * method. The constructor does all of the lookup and listener work, then unbind reverses it. The
 * binding keeps its own references to the clickable views only so that unbind can detach their
 * listeners later. The binding must be built once, after the activity's content view exists, and
 * unbound at most once. A second unbind throws.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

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
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegulatorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so null here means the bindings were already cleared;
   * unbind relies on this check.
   */
  private RegulatorActivity target;

  /**
   * Each of these twelve fields holds one clickable view so unbind can remove its listener; three
   * of them (headShareRlView, allSearchView, cameraSearchView) have no matching field on the
   * activity, so this is their only reference.
   */
  private View headMoreView;

  private View headFanhuiView;

  private View headShareView;

  private View regulatorMoreView;

  private View regulatorReturnView;

  private View showMoreDataView;

  private View tousuView;

  private View screenView;

  private View reloadingView;

  private View headShareRlView;

  private View allSearchView;

  private View cameraSearchView;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view,
   * or the required lookups below throw.
   */
  public RegulatorActivity_ViewBinding(RegulatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted field or method name appears in that message. The layout
   * and the activity's field types therefore have to stay in step.
   */
  public RegulatorActivity_ViewBinding(final RegulatorActivity target, View source) {
    this.target = target;

    target.tvRegulatorHeadName = Utils.findRequiredViewAsType(source, R.id.tv_regulator_head_name, "field 'tvRegulatorHeadName'", TextView.class);
    target.ivRegulatorHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_regulator_head_icon, "field 'ivRegulatorHeadIcon'", ImageView.class);
    // Reused for each clickable view: it is found once, cast into the activity field, kept in a
    // binding field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_regulator_head_more, "field 'ivRegulatorHeadMore' and method 'onViewClicked'");
    target.ivRegulatorHeadMore = Utils.castView(view, R.id.iv_regulator_head_more, "field 'ivRegulatorHeadMore'", ImageView.class);
    headMoreView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind clears the listener. Every listener forwards the clicked view itself,
    // which is all onViewClicked has to tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_head_fanhui, "field 'ivRegulatorHeadFanhui' and method 'onViewClicked'");
    target.ivRegulatorHeadFanhui = Utils.castView(view, R.id.iv_regulator_head_fanhui, "field 'ivRegulatorHeadFanhui'", ImageView.class);
    headFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_head_share, "field 'ivRegulatorHeadShare' and method 'onViewClicked'");
    target.ivRegulatorHeadShare = Utils.castView(view, R.id.iv_regulator_head_share, "field 'ivRegulatorHeadShare'", ImageView.class);
    headShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRegulatorSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_regulator_search_icon, "field 'ivRegulatorSearchIcon'", ImageView.class);
    target.etRegulatorSearchContent = Utils.findRequiredViewAsType(source, R.id.et_regulator_search_content, "field 'etRegulatorSearchContent'", ClearEditText.class);
    target.rlRegulatorSearch = Utils.findRequiredViewAsType(source, R.id.rl_regulator_search, "field 'rlRegulatorSearch'", RelativeLayout.class);
    target.rlRegulatorHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_regulator_head_bg, "field 'rlRegulatorHeadBg'", RelativeLayout.class);
    target.tvRegulatorListName = Utils.findRequiredViewAsType(source, R.id.tv_regulator_list_name, "field 'tvRegulatorListName'", TextView.class);
    // The layout must hold a PullableRecyclerView at this id; a plain RecyclerView would fail the
    // type check.
    target.rvRegulatorList = Utils.findRequiredViewAsType(source, R.id.rv_regulator_list, "field 'rvRegulatorList'", PullableRecyclerView.class);
    target.tvRegulatorContent = Utils.findRequiredViewAsType(source, R.id.tv_regulator_content, "field 'tvRegulatorContent'", TextView.class);
    target.ivRegulatorHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_regulator_head_bg, "field 'ivRegulatorHeadBg'", ImageView.class);
    target.ivRegulatorHeadColor = Utils.findRequiredViewAsType(source, R.id.iv_regulator_head_color, "field 'ivRegulatorHeadColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_regulator_more, "field 'rlRegulatorMore' and method 'onViewClicked'");
    target.rlRegulatorMore = Utils.castView(view, R.id.rl_regulator_more, "field 'rlRegulatorMore'", RelativeLayout.class);
    regulatorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and activity field are spelled "reture", while the binding field is
    // regulatorReturnView; renaming one of them means editing both the layout id and this lookup.
    view = Utils.findRequiredView(source, R.id.rl_regulator_reture, "field 'rlRegulatorReture' and method 'onViewClicked'");
    target.rlRegulatorReture = Utils.castView(view, R.id.rl_regulator_reture, "field 'rlRegulatorReture'", RelativeLayout.class);
    regulatorReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // prlRegulator must be a SmartRefreshLayout in the layout.
    target.prlRegulator = Utils.findRequiredViewAsType(source, R.id.prl_regulator, "field 'prlRegulator'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_logined_show_more_data, "field 'rlLoginedShowMoreData' and method 'onViewClicked'");
    target.rlLoginedShowMoreData = Utils.castView(view, R.id.rl_logined_show_more_data, "field 'rlLoginedShowMoreData'", RelativeLayout.class);
    showMoreDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginedShowMoreData = Utils.findRequiredViewAsType(source, R.id.tv_logined_show_more_data, "field 'tvLoginedShowMoreData'", TextView.class);
    target.tvSousuoName = Utils.findRequiredViewAsType(source, R.id.tv_sousuo_name, "field 'tvSousuoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tousu, "field 'tvTousu' and method 'onViewClicked'");
    target.tvTousu = Utils.castView(view, R.id.tv_tousu, "field 'tvTousu'", TextView.class);
    tousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    // vScreen is stored as a plain View with no cast, so any view class at this id is accepted.
    view = Utils.findRequiredView(source, R.id.v_screen, "field 'vScreen' and method 'onViewClicked'");
    target.vScreen = view;
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // vRegulator2 is also an uncast View and gets no listener.
    target.vRegulator2 = Utils.findRequiredView(source, R.id.v_regulator_2, "field 'vRegulator2'");
    target.ivReloading = Utils.findRequiredViewAsType(source, R.id.iv_reloading, "field 'ivReloading'", ImageView.class);
    target.tvReloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tvReloading'", TextView.class);
    target.tvReloadingBtn = Utils.findRequiredViewAsType(source, R.id.tv_reloading_btn, "field 'tvReloadingBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    reloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views get only a click listener and no activity field, so the activity can
    // reach them only through onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.rl_regulator_head_share, "method 'onViewClicked'");
    headShareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_search, "method 'onViewClicked'");
    allSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera_search, "method 'onViewClicked'");
    cameraSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set and may run only once.
   */
  @Override
  public void unbind() {
    // The local copy lets the statements below still write through the activity after this.target
    // is nulled to mark the binding cleared.
    RegulatorActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 31 activity fields set in the constructor is nulled, so activity code that
    // touches them after unbind sees null.
    target.tvRegulatorHeadName = null;
    target.ivRegulatorHeadIcon = null;
    target.ivRegulatorHeadMore = null;
    target.ivRegulatorHeadFanhui = null;
    target.ivRegulatorHeadShare = null;
    target.ivRegulatorSearchIcon = null;
    target.etRegulatorSearchContent = null;
    target.rlRegulatorSearch = null;
    target.rlRegulatorHeadBg = null;
    target.tvRegulatorListName = null;
    target.rvRegulatorList = null;
    target.tvRegulatorContent = null;
    target.ivRegulatorHeadBg = null;
    target.ivRegulatorHeadColor = null;
    target.rlRegulatorMore = null;
    target.rlRegulatorReture = null;
    target.prlRegulator = null;
    target.rlLoginedShowMoreData = null;
    target.tvLoginedShowMoreData = null;
    target.tvSousuoName = null;
    target.tvTousu = null;
    target.llNoData = null;
    target.rlNothing = null;
    target.vScreen = null;
    target.ivLoading = null;
    target.rlLoading = null;
    target.vRegulator2 = null;
    target.ivReloading = null;
    target.tvReloading = null;
    target.tvReloadingBtn = null;
    target.rlReloading = null;

    // Removing each listener drops the view's captured reference to the activity, then the
    // binding's own reference is dropped too.
    headMoreView.setOnClickListener(null);
    headMoreView = null;
    headFanhuiView.setOnClickListener(null);
    headFanhuiView = null;
    headShareView.setOnClickListener(null);
    headShareView = null;
    regulatorMoreView.setOnClickListener(null);
    regulatorMoreView = null;
    regulatorReturnView.setOnClickListener(null);
    regulatorReturnView = null;
    showMoreDataView.setOnClickListener(null);
    showMoreDataView = null;
    tousuView.setOnClickListener(null);
    tousuView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    reloadingView.setOnClickListener(null);
    reloadingView = null;
    headShareRlView.setOnClickListener(null);
    headShareRlView = null;
    allSearchView.setOnClickListener(null);
    allSearchView = null;
    cameraSearchView.setOnClickListener(null);
    cameraSearchView = null;
  }
}
