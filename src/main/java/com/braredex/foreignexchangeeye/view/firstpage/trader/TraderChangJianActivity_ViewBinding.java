/*
 * Connects TraderChangJianActivity's fields and its onViewClicked handler to views under a root
 * view, and reverses this in unbind. iv_return is stored and clickable, tv_top_name and rl_top are
 * only stored, and rl_return only gets a listener. Both listeners forward to onViewClicked and are
 * kept so unbind can detach them.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class TraderChangJianActivity_ViewBinding implements Unbinder {
  private TraderChangJianActivity target;

  private View view2131297595;

  private View view2131298846;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding.
   */
  @UiThread
  public TraderChangJianActivity_ViewBinding(TraderChangJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderChangJianActivity_ViewBinding(final TraderChangJianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // rl_return has no field on the target; the view is held only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    view2131298846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderChangJianActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;

    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131298846.setOnClickListener(null);
    view2131298846 = null;
  }
}
