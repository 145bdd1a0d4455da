/*
 * Connects SkyEyeRiskActivity's annotated fields and its click handler to views found by id under
 * a root view, and undoes this in unbind. The constructor looks up each id, casts the view to the
 * field's type and stores it on the target. The two return views also get a debouncing click
 * listener that forwards to onViewClicked. unbind nulls the target's fields and detaches those
 * listeners, and it can run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class SkyEyeRiskActivity_ViewBinding implements Unbinder {
  private SkyEyeRiskActivity target;

  /**
   * Holds the iv_return view so unbind can remove its listener; the next field does the same for
   * rl_return.
   */
  private View view2131297595;

  private View view2131298846;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public SkyEyeRiskActivity_ViewBinding(SkyEyeRiskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkyEyeRiskActivity_ViewBinding(final SkyEyeRiskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in its message, if the id is
    // missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    view2131298846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvSkyEyeList = Utils.findRequiredViewAsType(source, R.id.rv_sky_eye_list, "field 'rvSkyEyeList'", RecyclerView.class);
    target.tvSkyEyeRiskName = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_risk_name, "field 'tvSkyEyeRiskName'", TextView.class);
    target.tvSkyEyeRiskNum = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_risk_num, "field 'tvSkyEyeRiskNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyEyeRiskActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of working on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvSkyEyeList = null;
    target.tvSkyEyeRiskName = null;
    target.tvSkyEyeRiskNum = null;

    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131298846.setOnClickListener(null);
    view2131298846 = null;
  }
}
