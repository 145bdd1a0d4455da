/*
 * Connects ExposureMediateFragment's fields to the views of its layout by id and sends clicks on
 * the back and search icons to the fragment's onViewClicked. The constructor does every lookup at
 * once and throws on a missing or mistyped view. unbind may run only once: it nulls the fields and
 * detaches the two listeners whose views this object keeps.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

public class ExposureMediateFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private ExposureMediateFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's ivBack field is nulled.
   */
  private View ivBackView;

  private View ivSearchView;

  public ExposureMediateFragment_ViewBinding(final ExposureMediateFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both icons share one click method, and the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHideMediate = Utils.findRequiredViewAsType(source, R.id.tv_hide_mediate, "field 'tvHideMediate'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExposureMediateFragment target = this.target;
    // A second unbind throws instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.tvHideMediate = null;
    target.clTop = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
