/*
 * Binds a MyBookShopActivity's title text, exit view, tab layout and view pager by id. Taps on the
 * exit view reach onViewClicked through a debouncing listener. unbind nulls all four target
 * fields, removes that listener, and throws if it is called a second time.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class MyBookShopActivity_ViewBinding implements Unbinder {
  private MyBookShopActivity target;

  private View viewExit;

  @UiThread
  public MyBookShopActivity_ViewBinding(MyBookShopActivity target) {
    // Resolves every id against the activity window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookShopActivity_ViewBinding(final MyBookShopActivity target, View source) {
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
    // The tab layout and pager are only stored here; linking them to each other is left to the
    // activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_book_shop, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_book_shop, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookShopActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail fast instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.exit = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed through the binding's own copy of the view, because target.exit was
    // already nulled above.
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
