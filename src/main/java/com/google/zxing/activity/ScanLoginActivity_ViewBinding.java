/*
 * Binds ScanLoginActivity's views to its fields by id, in the ButterKnife style, from a given root
 * view. The back layout, login button and cancel text also get debounced click listeners that all
 * call onViewClicked, and the binding keeps those three views so that unbind can detach them.
 * Unbind then clears the activity's fields, and it works only once.
 */
package com.google.zxing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class ScanLoginActivity_ViewBinding implements Unbinder {
  private ScanLoginActivity target;

  private View rlBackView;
  private View btnLoginView;
  private View tvCancelView;

  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
    this.target = target;

    View view;
    // The string is used only in the exception thrown when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can remove the listener without looking the view up again.
    rlBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBody = Utils.findRequiredViewAsType(source, R.id.iv_body, "field 'ivBody'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.netError = Utils.findRequiredViewAsType(source, R.id.tv_net_error, "field 'netError'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanLoginActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of acting on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivBody = null;
    target.tvTitle = null;
    target.btnLogin = null;
    target.tvCancel = null;
    target.netError = null;

    // Removing the listeners breaks the views' references to the activity held in the anonymous
    // listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
