/*
 * Binds CalendarSelectActivity's fields to its views and routes clicks on four views to
 * target.onViewClicked, using ButterKnife's lookup helpers; unbind reverses both. Two labels, two
 * line views, a confirm layout and a body frame become fields. The cancel, start and end layouts
 * get only click listeners, while the confirm layout gets both a field and a listener. All four
 * clickable views are stored here so their listeners can be removed in unbind.
 */
package com.vallatec.fxcloud.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class CalendarSelectActivity_ViewBinding implements Unbinder {
  private CalendarSelectActivity target;

  private View confirmLayoutView;

  private View cancelLayoutView;

  private View startLayoutView;

  private View endLayoutView;

  public CalendarSelectActivity_ViewBinding(CalendarSelectActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarSelectActivity_ViewBinding(final CalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    target.startTv = Utils.findRequiredViewAsType(source, R.id.activity_calendar_start_tv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.activity_calendar_end_tv, "field 'endTv'", TextView.class);
    // startline and endline are kept as plain View, so no type check beyond presence applies to
    // them.
    target.startline = Utils.findRequiredView(source, R.id.start_line_view, "field 'startline'");
    target.endline = Utils.findRequiredView(source, R.id.end_line_view, "field 'endline'");
    // The confirm layout is both a field and a click target, so it is looked up once and then cast
    // to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_calendar_comfirm_layout, "field 'confirmLayout' and method 'onViewClicked'");
    target.confirmLayout = Utils.castView(view, R.id.activity_calendar_comfirm_layout, "field 'confirmLayout'", RelativeLayout.class);
    confirmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bodyFrame = Utils.findRequiredViewAsType(source, R.id.activity_calendar_body_layout, "field 'bodyFrame'", FrameLayout.class);
    // The cancel, start and end layouts have no field on the activity, so these stored views are
    // the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.activity_calendar_cancel_layout, "method 'onViewClicked'");
    cancelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_calendar_start_layout, "method 'onViewClicked'");
    startLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_calendar_end_layout, "method 'onViewClicked'");
    endLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarSelectActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTv = null;
    target.endTv = null;
    target.startline = null;
    target.endline = null;
    target.confirmLayout = null;
    target.bodyFrame = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    confirmLayoutView.setOnClickListener(null);
    confirmLayoutView = null;
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
    startLayoutView.setOnClickListener(null);
    startLayoutView = null;
    endLayoutView.setOnClickListener(null);
    endLayoutView = null;
  }
}
