/*
 * Wires BrowserActivity's view fields to layout views and routes clicks on rl_return to
 * onViewClicked. unbind reverses this by clearing the fields and the listener.
 */
package com.telbelix.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View rlReturnView;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // Looks the views up in the window's decor view, so the activity must have called
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout lacking any of these ids fails at bind time.
    target.vViewStatue = Utils.findRequiredView(source, R.id.v_view_statue, "field 'vViewStatue'");
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    // The clickable view is kept so unbind can detach its listener after the target's fields are
    // cleared.
    rlReturnView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a double
    // tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.vWebLine = Utils.findRequiredView(source, R.id.v_web_line, "field 'vWebLine'");
    target.tvTopRelease = Utils.findRequiredViewAsType(source, R.id.tv_top_release, "field 'tvTopRelease'", TextView.class);
    target.rlTopRelease = Utils.findRequiredViewAsType(source, R.id.rl_top_release, "field 'rlTopRelease'", RelativeLayout.class);
    target.llTopInform = Utils.findRequiredViewAsType(source, R.id.ll_top_inform, "field 'llTopInform'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.wbWeb = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.wb_web, "field 'wbWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vViewStatue = null;
    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTopName = null;
    target.vWebLine = null;
    target.tvTopRelease = null;
    target.rlTopRelease = null;
    target.llTopInform = null;
    target.rlTop = null;
    target.pbWeb = null;
    target.wbWeb = null;

    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}
