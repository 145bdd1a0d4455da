/*
 * Connects SkyEyeGradeActivity's view fields to views in the inflated layout and routes clicks on
 * the back icon, the back container and the share container to the activity's onViewClicked. The
 * constructor finds each view by id under a source view, casts it to the field's type and stores
 * it on the activity. For the three clickable views it also keeps a reference here, so unbind can
 * detach their listeners after the activity's fields are cleared. unbind nulls every bound field
 * and listener and may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.braredex.foreignexchangeeye.view.widget.RadarChartView;

public class SkyEyeGradeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then hits the guard and throws.
   */
  private SkyEyeGradeActivity target;

  /**
   * Kept separately from the activity field so the listener can still be removed in unbind after
   * that field is nulled.
   */
  private View ivBlueReturnView;

  private View rlBlueReturnView;

  private View rlBlueShareView;

  @UiThread
  public SkyEyeGradeActivity_ViewBinding(SkyEyeGradeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkyEyeGradeActivity_ViewBinding(final SkyEyeGradeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description when the id is absent from the source
    // view.
    view = Utils.findRequiredView(source, R.id.iv_blue_return, "field 'ivBlueReturn' and method 'onViewClicked'");
    target.ivBlueReturn = Utils.castView(view, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
    ivBlueReturnView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
    target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
    rlBlueReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare' and method 'onViewClicked'");
    target.rlBlueShare = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
    rlBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_blue_top, "field 'rlBlueTop'", RelativeLayout.class);
    target.tvText26 = Utils.findRequiredViewAsType(source, R.id.tv_text26, "field 'tvText26'", TextView.class);
    // Bound to id tv_text52, although the field is named tvText; this is the view that
    // initRecyclerView moves into the list header.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text52, "field 'tvText'", TextView.class);
    target.tvText27 = Utils.findRequiredViewAsType(source, R.id.tv_text27, "field 'tvText27'", TextView.class);
    target.tvSkyEyeIndex1 = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_index1, "field 'tvSkyEyeIndex1'", TextView.class);
    target.tvText28 = Utils.findRequiredViewAsType(source, R.id.tv_text28, "field 'tvText28'", TextView.class);
    target.tvSkyEyeIndex2 = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_index2, "field 'tvSkyEyeIndex2'", TextView.class);
    target.tvText29 = Utils.findRequiredViewAsType(source, R.id.tv_text29, "field 'tvText29'", TextView.class);
    target.tvSkyEyeIndex3 = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_index3, "field 'tvSkyEyeIndex3'", TextView.class);
    target.tvText30 = Utils.findRequiredViewAsType(source, R.id.tv_text30, "field 'tvText30'", TextView.class);
    target.tvSkyEyeIndex4 = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_index4, "field 'tvSkyEyeIndex4'", TextView.class);
    target.tvText31 = Utils.findRequiredViewAsType(source, R.id.tv_text31, "field 'tvText31'", TextView.class);
    target.tvSkyEyeIndex5 = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_index5, "field 'tvSkyEyeIndex5'", TextView.class);
    target.rvSkyEyeList = Utils.findRequiredViewAsType(source, R.id.rv_sky_eye_list, "field 'rvSkyEyeList'", RecyclerView.class);
    target.tvSkyEyeGrade = Utils.findRequiredViewAsType(source, R.id.tv_sky_eye_grade, "field 'tvSkyEyeGrade'", TextView.class);
    target.rcvSkyEyeGrade = Utils.findRequiredViewAsType(source, R.id.rcv_sky_eye_grade, "field 'rcvSkyEyeGrade'", RadarChartView.class);
    target.llShowLogoname = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoname'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyEyeGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeated call fails at the guard above.
    this.target = null;

    target.ivBlueReturn = null;
    target.rlBlueReturn = null;
    target.tvBlueTopName = null;
    target.rlBlueShare = null;
    target.rlBlueTop = null;
    target.tvText26 = null;
    target.tvText = null;
    target.tvText27 = null;
    target.tvSkyEyeIndex1 = null;
    target.tvText28 = null;
    target.tvSkyEyeIndex2 = null;
    target.tvText29 = null;
    target.tvSkyEyeIndex3 = null;
    target.tvText30 = null;
    target.tvSkyEyeIndex4 = null;
    target.tvText31 = null;
    target.tvSkyEyeIndex5 = null;
    target.rvSkyEyeList = null;
    target.tvSkyEyeGrade = null;
    target.rcvSkyEyeGrade = null;
    target.llShowLogoname = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    ivBlueReturnView.setOnClickListener(null);
    ivBlueReturnView = null;
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
    rlBlueShareView.setOnClickListener(null);
    rlBlueShareView = null;
  }
}
