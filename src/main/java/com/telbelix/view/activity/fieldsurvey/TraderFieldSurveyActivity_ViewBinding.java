/*
 * Registers debounced click listeners on rl_blue_return and rl_blue_share of
 * TraderFieldSurveyActivity, both calling onViewClicked with the clicked view. No fields are
 * assigned, so unbind only clears target and the two listeners.
 */
package com.telbelix.view.activity.fieldsurvey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangelegitimate.R;

public final class TraderFieldSurveyActivity_ViewBinding implements Unbinder {
  private TraderFieldSurveyActivity target;

  private View rlBlueReturnView;

  private View rlBlueShareView;

  public TraderFieldSurveyActivity_ViewBinding(TraderFieldSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraderFieldSurveyActivity_ViewBinding(final TraderFieldSurveyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_blue_return, "method 'onViewClicked'");
    rlBlueReturnView = view;
    // Both listeners call the same method and pass the view, so onViewClicked must tell return
    // from share by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blue_share, "method 'onViewClicked'");
    rlBlueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, since target is nulled below. No fields of the activity need
    // clearing here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    rlBlueReturnView.setOnClickListener(null);
    rlBlueReturnView = null;
    rlBlueShareView.setOnClickListener(null);
    rlBlueShareView = null;
  }
}
