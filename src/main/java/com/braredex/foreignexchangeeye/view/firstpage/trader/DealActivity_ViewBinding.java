/*
 * Connects a DealActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also sends clicks on the return icon and the return row
 * to the activity's onViewClicked. unbind reverses this once, clearing the fields and detaching
 * the listeners so the activity no longer holds its views.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class DealActivity_ViewBinding implements Unbinder {
  private DealActivity target;

  private View ivReturnView;

  private View rlReturnView;

  /**
   * The window's decor view is the search root, so this must run after setContentView or the
   * required lookups fail.
   */
  public DealActivity_ViewBinding(DealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealActivity_ViewBinding(final DealActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // The found view is also kept here so unbind can still detach its listener after the activity
    // field is set to null.
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails with this exception
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rlReturn = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}
