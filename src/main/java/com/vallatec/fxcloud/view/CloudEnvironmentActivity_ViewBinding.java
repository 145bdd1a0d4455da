/*
 * Connects CloudEnvironmentActivity's five view fields to views found under a source root. Clicks
 * on the cloud_calendar_layout view are forwarded to target.onViewClicked through a debounced
 * listener. unbind clears the fields and that one listener, and it may run only once. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.vallatec.fxcloud.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

public class CloudEnvironmentActivity_ViewBinding implements Unbinder {
  private CloudEnvironmentActivity target;

  /**
   * Kept so unbind can detach the listener; it is the same view stored in target.chartLayout.
   */
  private View chartLayoutView;

  public CloudEnvironmentActivity_ViewBinding(CloudEnvironmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudEnvironmentActivity_ViewBinding(final CloudEnvironmentActivity target, View source) {
    this.target = target;

    View view;
    target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'lineView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.cloud_calendar_layout, "field 'chartLayout' and method 'onViewClicked'");
    target.chartLayout = Utils.castView(view, R.id.cloud_calendar_layout, "field 'chartLayout'", RelativeLayout.class);
    chartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudEnvironmentActivity target = this.target;
    // Calling unbind a second time fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavTitle = null;
    target.lineView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.chartLayout = null;

    chartLayoutView.setOnClickListener(null);
    chartLayoutView = null;
  }
}
