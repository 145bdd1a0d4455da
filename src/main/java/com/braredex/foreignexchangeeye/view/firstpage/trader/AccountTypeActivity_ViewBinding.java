/*
 * Connects an AccountTypeActivity to its layout. The constructor finds six required views by id
 * and assigns them to the activity's fields. It wires three views, iv_return, tv_top_name and
 * rl_return, to the activity's onViewClicked through debounced click listeners. rl_return gets no
 * field, so only its listener reference is kept here. unbind reverses all of this once, clearing
 * the fields and the listeners.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.PinnedHeaderExpandableListView;

public class AccountTypeActivity_ViewBinding implements Unbinder {
  private AccountTypeActivity target;

  private View view7f0902f0;

  private View view7f090403;

  /**
   * The rl_return view, kept only so its listener can be removed; the activity has no field for
   * it.
   */
  private View view7f0903ee;

  @UiThread
  public AccountTypeActivity_ViewBinding(AccountTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountTypeActivity_ViewBinding(final AccountTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0902f0 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName' and method 'onViewClicked'");
    target.tvTopName = Utils.castView(view, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvAccountType = Utils.findRequiredViewAsType(source, R.id.rv_account_type, "field 'rvAccountType'", RecyclerView.class);
    // Cast to the app's own PinnedHeaderExpandableListView; a view of another class under this id
    // fails the lookup with an exception.
    target.phelvAccountType = Utils.findRequiredViewAsType(source, R.id.phelv_account_type, "field 'phelvAccountType'", PinnedHeaderExpandableListView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    view7f0903ee = view;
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
    AccountTypeActivity target = this.target;
    // Calling unbind a second time throws rather than clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvAccountType = null;
    target.phelvAccountType = null;
    target.llShowLogoName = null;

    // Detaching the listeners drops the references the views hold to the activity.
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
  }
}
