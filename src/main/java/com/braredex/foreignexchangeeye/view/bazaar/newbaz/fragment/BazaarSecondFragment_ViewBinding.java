/*
 * Binds the views of a fragment's layout to its fields and sends clicks to the fragment. The
 * constructor looks up each view under the given root, assigns it to a field on the fragment and
 * attaches click listeners to four of them, all routed to the fragment's single onViewClicked.
 * Those four views are also kept here so that unbind can detach their listeners after clearing the
 * fragment's fields. unbind may be called only once per binding.
 */
package com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class BazaarSecondFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared.
   */
  private BazaarSecondFragment target;

  /**
   * These references let unbind remove listeners without reading the fragment's fields, which
   * unbind has already set to null by then.
   */
  private View rlBlueReturnView;
  private View llBazaarReleaseView;
  private View llBazaarSearchView;
  private View ivBazaarReleaseView;

  /**
   * The source view must contain every id bound below, because each required lookup throws when
   * its id is absent.
   */
  public BazaarSecondFragment_ViewBinding(final BazaarSecondFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the requested class in one step; the quoted description only
    // appears in the error message when either step fails.
    target.ivBazaarTypeDetailsBg =
        Utils.findRequiredViewAsType(source, R.id.iv_bazaar_type_details_bg, "field 'ivBazaarTypeDetailsBg'", ImageView.class);
    target.tvBazaarTypeDetailName =
        Utils.findRequiredViewAsType(source, R.id.tv_bazaar_type_detail_name, "field 'tvBazaarTypeDetailName'", TextView.class);
    target.tvBazaarTypeDetailsContent =
        Utils.findRequiredViewAsType(source, R.id.tv_bazaar_type_details_content, "field 'tvBazaarTypeDetailsContent'", TextView.class);
    target.tlBazaarSecond = Utils.findRequiredViewAsType(source, R.id.tl_bazaar_second, "field 'tlBazaarSecond'", TabLayout.class);
    target.ablBazaarSecond = Utils.findRequiredViewAsType(source, R.id.abl_bazaar_second, "field 'ablBazaarSecond'", AppBarLayout.class);
    target.vpBazaarSecond = Utils.findRequiredViewAsType(source, R.id.vp_bazaar_second, "field 'vpBazaarSecond'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_bazaar_second_head, "field 'toolbar'", Toolbar.class);
    target.ivBlueReturn = Utils.findRequiredViewAsType(source, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
    // The return button id comes from the library module's R class
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
    // Casts the view that was already found, so a single lookup serves both the field and the
    // click listener.
    target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
    rlBlueReturnView = view;
    // Each of the four listeners calls the same onViewClicked, so that method must tell the views
    // apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bazaar_release, "field 'llBazaarRelease' and method 'onViewClicked'");
    target.llBazaarRelease = Utils.castView(view, R.id.ll_bazaar_release, "field 'llBazaarRelease'", LinearLayout.class);
    llBazaarReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bazaar_search, "field 'llBazaarSearch' and method 'onViewClicked'");
    target.llBazaarSearch = Utils.castView(view, R.id.ll_bazaar_search, "field 'llBazaarSearch'", LinearLayout.class);
    llBazaarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBazaarTop = Utils.findRequiredViewAsType(source, R.id.rl_bazaar_top, "field 'rlBazaarTop'", RelativeLayout.class);
    target.ctlBazaarSecond = Utils.findRequiredViewAsType(source, R.id.ctl_bazaar_second, "field 'ctlBazaarSecond'", CollapsingToolbarLayout.class);
    // This view gets a listener but no field on the fragment, so the reference below exists only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_bazaar_release, "method 'onViewClicked'");
    ivBazaarReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BazaarSecondFragment target = this.target;
    // A second unbind fails here because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBazaarTypeDetailsBg = null;
    target.tvBazaarTypeDetailName = null;
    target.tvBazaarTypeDetailsContent = null;
    target.tlBazaarSecond = null;
    target.ablBazaarSecond = null;
    target.vpBazaarSecond = null;
    target.toolbar = null;
    target.ivBlueReturn = null;
    target.rlBlueReturn = null;
    target.llBazaarRelease = null;
    target.llBazaarSearch = null;
    target.rlBazaarTop = null;
    target.ctlBazaarSecond = null;

    // Detaching the listeners stops these views from keeping anonymous listeners that reference
    // the fragment after unbind.
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
    llBazaarReleaseView.setOnClickListener(null);
    llBazaarReleaseView = null;
    llBazaarSearchView.setOnClickListener(null);
    llBazaarSearchView = null;
    ivBazaarReleaseView.setOnClickListener(null);
    ivBazaarReleaseView = null;
  }
}
