package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class CourseDetailDialog_ViewBinding implements Unbinder {
  private CourseDetailDialog target;

  private View view2131231960;

  public CourseDetailDialog_ViewBinding(CourseDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailDialog_ViewBinding(final CourseDetailDialog target, View source) {
    this.target = target;

    View view;
    // rl_delete is both stored and given the dismiss click. castView throws if it is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // recycler_view is required, so binding throws on a layout without it before initView could
    // use it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailDialog target = this.target;
    // unbind() may run only once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDelete = null;
    target.recyclerView = null;

    view2131231960.setOnClickListener(null);
    view2131231960 = null;
  }
}
