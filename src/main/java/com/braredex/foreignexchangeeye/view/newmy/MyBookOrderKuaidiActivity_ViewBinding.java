/*
 * Binds the views of a MyBookOrderKuaidiActivity. The constructor looks up the title text view and
 * the exit view by id. Clicks on the exit view go through a debouncing listener to the activity's
 * onViewClicked. unbind later clears those fields and detaches the listener, and may run only once
 * per binding.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class MyBookOrderKuaidiActivity_ViewBinding implements Unbinder {
  private MyBookOrderKuaidiActivity target;

  private View viewExit;

  @UiThread
  public MyBookOrderKuaidiActivity_ViewBinding(MyBookOrderKuaidiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookOrderKuaidiActivity_ViewBinding(final MyBookOrderKuaidiActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'exit' and method 'onViewClicked'");
    target.exit = view;
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookOrderKuaidiActivity target = this.target;
    // A second unbind reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.exit = null;

    // The exit view is kept in its own field so its listener can still be removed after the
    // target's exit field is cleared.
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
