/*
 * Attaches a BazaarSearchAcivity's widget fields and click handling to its views, and later
 * detaches them. Both constructors reach the two-argument one, which finds thirteen views by id,
 * casts each to its field's type and assigns it to the activity. Three views also get debounced
 * listeners that all call the activity's onViewClicked; this class holds its own reference to each
 * of them. unbind is allowed once: it nulls the thirteen fields, then removes the three listeners
 * through the held references.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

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
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullToRefreshLayout;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;

public class BazaarSearchAcivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state is what makes a repeated unbind
   * throw.
   */
  private BazaarSearchAcivity target;

  /**
   * These three references exist only so unbind can remove the listeners; one of them, the return
   * view, has no field on the activity at all.
   */
  private View tvBazaarSearchBtnView;

  private View rlBazaarSearchHistoryClearView;

  private View rlBlueReturnView;

  public BazaarSearchAcivity_ViewBinding(BazaarSearchAcivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BazaarSearchAcivity_ViewBinding(final BazaarSearchAcivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bazaar_search_btn, "field 'tvBazaarSearchBtn' and method 'onViewClicked'");
    target.tvBazaarSearchBtn = Utils.castView(view, R.id.tv_bazaar_search_btn, "field 'tvBazaarSearchBtn'", TextView.class);
    tvBazaarSearchBtnView = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so a fast
    // double tap on search reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input and the other views bound below without a listener are plain fields;
    // nothing is kept for them, since unbind only has to null them on the activity.
    target.etBazaarSearchContent = Utils.findRequiredViewAsType(source, R.id.et_bazaar_search_content, "field 'etBazaarSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_bazaar_search_history_clear, "field 'rlBazaarSearchHistoryClear' and method 'onViewClicked'");
    target.rlBazaarSearchHistoryClear = Utils.castView(view, R.id.rl_bazaar_search_history_clear, "field 'rlBazaarSearchHistoryClear'", RelativeLayout.class);
    rlBazaarSearchHistoryClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBazaarSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_bazaar_search_history, "field 'rvBazaarSearchHistory'", RecyclerView.class);
    target.llBazaarSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_bazaar_search_history, "field 'llBazaarSearchHistory'", LinearLayout.class);
    target.lBazaarSearchNewRelease = Utils.findRequiredViewAsType(source, R.id.l_bazaar_search_new_release, "field 'lBazaarSearchNewRelease'", LinearLayout.class);
    target.llBazaarSearchHistoryNewRelease = Utils.findRequiredViewAsType(source, R.id.ll_bazaar_search_history_new_release, "field 'llBazaarSearchHistoryNewRelease'", LinearLayout.class);
    target.prvBazaarSearchContent = Utils.findRequiredViewAsType(source, R.id.prv_bazaar_search_content, "field 'prvBazaarSearchContent'", PullableRecyclerView.class);
    target.ptrlBazaarSearch = Utils.findRequiredViewAsType(source, R.id.ptrl_bazaar_search, "field 'ptrlBazaarSearch'", PullToRefreshLayout.class);
    target.ivReloading = Utils.findRequiredViewAsType(source, R.id.iv_reloading, "field 'ivReloading'", ImageView.class);
    target.tvReloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tvReloading'", TextView.class);
    target.tvReloadingBtn = Utils.findRequiredViewAsType(source, R.id.tv_reloading_btn, "field 'tvReloadingBtn'", TextView.class);
    // rlReloading and tvReloadingBtn are bound here as fields only, with no listener, so any click
    // on them must be set up elsewhere.
    target.rlReloading = Utils.findRequiredViewAsType(source, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    // This id comes from the R class of com.braredex.foreignexchangelegitimate, not this app's R. No
    // field receives the view and only the click is bound, so unbind() has nothing on target to
    // null for it.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "method 'onViewClicked'");
    // This held reference is the only handle unbind has on the return view.
    rlBlueReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BazaarSearchAcivity target = this.target;
    // Fails on a second call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBazaarSearchBtn = null;
    target.etBazaarSearchContent = null;
    target.rlBazaarSearchHistoryClear = null;
    target.rvBazaarSearchHistory = null;
    target.llBazaarSearchHistory = null;
    target.lBazaarSearchNewRelease = null;
    target.llBazaarSearchHistoryNewRelease = null;
    target.prvBazaarSearchContent = null;
    target.ptrlBazaarSearch = null;
    target.ivReloading = null;
    target.tvReloading = null;
    target.tvReloadingBtn = null;
    target.rlReloading = null;

    tvBazaarSearchBtnView.setOnClickListener(null);
    tvBazaarSearchBtnView = null;
    rlBazaarSearchHistoryClearView.setOnClickListener(null);
    rlBazaarSearchHistoryClearView = null;
    // The return view has no activity field, so removing its listener here is the only cleanup it
    // gets; without it the listener would keep the activity reachable from the view.
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
  }
}
