/*
 * Connects a MergeTraderActivity.ShowView to the views inside it. The constructor looks up five
 * required views by id in the source view and stores them in the ShowView's fields. It also gives
 * two of them, iv_reloading and rl_reloading, debounced click listeners that call the ShowView's
 * onViewClicked. unbind must come after construction and may run only once; it empties those
 * fields and detaches both listeners.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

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

public class MergeTraderActivity$ShowView_ViewBinding implements Unbinder {
  private MergeTraderActivity.ShowView target;

  /**
   * Held only so unbind can remove the click listener from the iv_reloading view.
   */
  private View view7f09020f;

  private View view7f090210;

  @UiThread
  public MergeTraderActivity$ShowView_ViewBinding(MergeTraderActivity.ShowView target) {
    // Uses the ShowView itself as the root to search, which compiles only because ShowView is a
    // View.
    this(target, target);
  }

  @UiThread
  public MergeTraderActivity$ShowView_ViewBinding(final MergeTraderActivity.ShowView target,
      View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_reloading, "field 'ivReloading' and method 'onViewClicked'");
    target.ivReloading = Utils.castView(view, R.id.iv_reloading, "field 'ivReloading'", ImageView.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvReloading = Utils.findRequiredViewAsType(source, R.id.tv_reloading, "field 'tvReloading'", TextView.class);
    target.tvReloadingBtn = Utils.findRequiredViewAsType(source, R.id.tv_reloading_btn, "field 'tvReloadingBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlReloadingBg = Utils.findRequiredViewAsType(source, R.id.rl_reloading_bg, "field 'rlReloadingBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeTraderActivity.ShowView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReloading = null;
    target.tvReloading = null;
    target.tvReloadingBtn = null;
    target.rlReloading = null;
    target.rlReloadingBg = null;

    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
