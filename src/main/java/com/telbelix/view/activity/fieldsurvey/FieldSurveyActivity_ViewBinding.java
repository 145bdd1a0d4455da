/*
 * Connects FieldSurveyActivity's view fields to views found in its layout and sends clicks on the
 * rl_blue_return view to onViewClicked. unbind later nulls every assigned field and detaches that
 * one listener, so the activity holds no view references after teardown.
 */
package com.telbelix.view.activity.fieldsurvey;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangelegitimate.R;
import com.telbelix.view.widget.NoScrollViewPager;

public class FieldSurveyActivity_ViewBinding implements Unbinder {
  private FieldSurveyActivity target;

  private View rlBlueReturnView;

  /**
   * Uses the activity's decor view as the lookup root, which requires setContentView to have run
   * already.
   */
  public FieldSurveyActivity_ViewBinding(FieldSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FieldSurveyActivity_ViewBinding(final FieldSurveyActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both stored in rlBlueReturn and kept in rlBlueReturnView, so unbind can
    // still reach it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
    target.rlBlueReturn = Utils.castView(view, R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
    rlBlueReturnView = view;
    // Debouncing ignores a click that follows another too quickly, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is absent or the view cannot be cast to the stated type.
    // tvBlueScreenTopMore, for example, must be an ImageView despite its name.
    target.ivWhiteTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_white_top_icon, "field 'ivWhiteTopIcon'", ImageView.class);
    target.tvWhiteTopName = Utils.findRequiredViewAsType(source, R.id.tv_white_top_name, "field 'tvWhiteTopName'", TextView.class);
    target.tvWhiteScreenTopState = Utils.findRequiredViewAsType(source, R.id.tv_white_screen_top_state, "field 'tvWhiteScreenTopState'", TextView.class);
    target.tvBlueScreenTopMore = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.tv_blue_screen_top_more, "field 'tvBlueScreenTopMore'", ImageView.class);
    target.rlBlueScreenshot = Utils.findRequiredViewAsType(source, R.id.rl_blue_screenshot, "field 'rlBlueScreenshot'", RelativeLayout.class);
    target.rlBlueShare = Utils.findRequiredViewAsType(source, R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
    target.rlBlueTop = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.rl_blue_top, "field 'rlBlueTop'", LinearLayout.class);
    target.llDataBg = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.ll_data_bg, "field 'llDataBg'", LinearLayout.class);
    target.tlFiTab = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.tl_fi_tab, "field 'tlFiTab'", TabLayout.class);
    target.flFieldSurveyTrader = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.fl_field_survey_trader, "field 'flFieldSurveyTrader'", FrameLayout.class);
    // The pager field is typed as NoScrollViewPager, so the layout view must be that class or a
    // subclass.
    target.vpFiContent = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.vp_fi_content, "field 'vpFiContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FieldSurveyActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBlueReturn = null;
    target.ivWhiteTopIcon = null;
    target.tvWhiteTopName = null;
    target.tvWhiteScreenTopState = null;
    target.tvBlueScreenTopMore = null;
    target.rlBlueScreenshot = null;
    target.rlBlueShare = null;
    target.rlBlueTop = null;
    target.llDataBg = null;
    target.tlFiTab = null;
    target.flFieldSurveyTrader = null;
    target.vpFiContent = null;

    // Detaching the listener drops the anonymous class that captured target.
    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
  }
}
