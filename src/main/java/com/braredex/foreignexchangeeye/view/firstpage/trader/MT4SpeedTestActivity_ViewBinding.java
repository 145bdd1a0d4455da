/*
 * Binds the MT4 speed-test screen's views into the activity's fields and routes its two clickable
 * views to the activity's click handler, in ButterKnife's generated-binder form. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. The two-argument constructor accepts any root view. unbind reverses every binding and
 * may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SpeedChartView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SpeedView;

public class MT4SpeedTestActivity_ViewBinding implements Unbinder {
  private MT4SpeedTestActivity target;

  /**
   * Kept so unbind can detach the listener after target is cleared, because the anonymous listener
   * holds the activity.
   */
  private View viewBackView;

  private View btnStartView;

  public MT4SpeedTestActivity_ViewBinding(MT4SpeedTestActivity target) {
    // The decor view is the root of the whole window, so the ids of the content layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public MT4SpeedTestActivity_ViewBinding(final MT4SpeedTestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field in the quoted text when
    // the id is absent from source. A layout change that drops a view therefore fails here at bind
    // time.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.spTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'spTest'", SpeedView.class);
    target.scvTest = Utils.findRequiredViewAsType(source, R.id.scv_test, "field 'scvTest'", SpeedChartView.class);
    target.tvServerCount = Utils.findRequiredViewAsType(source, R.id.tv_server_count, "field 'tvServerCount'", TextView.class);
    target.clWaitTest = Utils.findRequiredViewAsType(source, R.id.cl_wait_test, "field 'clWaitTest'", ConstraintLayout.class);
    target.clRunningTest = Utils.findRequiredViewAsType(source, R.id.cl_running_test, "field 'clRunningTest'", ConstraintLayout.class);
    target.tvNetStateTop = Utils.findRequiredViewAsType(source, R.id.tv_net_state_top, "field 'tvNetStateTop'", TextView.class);
    target.tvNetStateBottom = Utils.findRequiredViewAsType(source, R.id.tv_net_state_bottom, "field 'tvNetStateBottom'", TextView.class);
    target.tvServerNum = Utils.findRequiredViewAsType(source, R.id.tv_server_num, "field 'tvServerNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field is bound to the id refer8 as written, so renaming either the field or the id means
    // updating this line.
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.refer8, "field 'tvTraderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    viewBackView = view;
    // view_back and btn_start both call the same onViewClicked and pass the clicked view, so the
    // handler must tell them apart by id. The debouncing listener drops a click that arrives
    // before the main thread has run the re-enable step posted by the previous debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MT4SpeedTestActivity target = this.target;
    // target is cleared first, so a second call fails fast with this exception instead of touching
    // an activity the binder no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.spTest = null;
    target.scvTest = null;
    target.tvServerCount = null;
    target.clWaitTest = null;
    target.clRunningTest = null;
    target.tvNetStateTop = null;
    target.tvNetStateBottom = null;
    target.tvServerNum = null;
    target.tvName = null;
    target.tvTraderName = null;

    // Removing the listeners breaks the reference from these views to the activity, which the
    // anonymous listeners captured.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
