/*
 * Wires RiskAgreementActivity's two clickable views, found under the window's decor view, to its
 * onViewClicked method, with repeat clicks debounced. No view is stored on the activity, so unbind
 * only detaches the two listeners.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class RiskAgreementActivity_ViewBinding implements Unbinder {
  private RiskAgreementActivity target;

  private View rlReturnView;

  private View btnAgreeView;

  public RiskAgreementActivity_ViewBinding(RiskAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskAgreementActivity_ViewBinding(final RiskAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls this.target directly, since no activity fields need clearing; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
