/*
 * Butter Knife binding for MediateFragment. The constructor looks up five views by id in the
 * inflated layout and stores them in the fragment's fields, failing with an error if any is
 * missing or of the wrong type. unbind sets those fields back to null.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

public class MediateFragment_ViewBinding implements Unbinder {
  private MediateFragment target;

  @UiThread
  public MediateFragment_ViewBinding(MediateFragment target, View source) {
    this.target = target;

    // Each lookup names its field, so a failure message points to the field that could not be
    // bound.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.btnMediateBottom = Utils.findRequiredViewAsType(source, R.id.btn_mediate_bottom, "field 'btnMediateBottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediateFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvMoney = null;
    target.tvPeople = null;
    target.btnMediateBottom = null;
  }
}
