/*
 * Binds IOGoldActivity's views: the return icon, title text, top bar, a RecyclerView and a
 * logo-name row are pulled from the layout and stored in the activity's fields. Three views (the
 * return icon, the title and the return row) send clicks to the same onViewClicked, which has to
 * tell them apart by view id. unbind clears the five fields and the three listeners, and it can
 * run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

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

public class IOGoldActivity_ViewBinding implements Unbinder {
  private IOGoldActivity target;

  private View ivReturnView;

  private View tvTopNameView;

  private View rlReturnView;

  public IOGoldActivity_ViewBinding(IOGoldActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public IOGoldActivity_ViewBinding(final IOGoldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is clickable on this screen too. Its view is held in tvTopNameView so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName' and method 'onViewClicked'");
    target.tvTopName = Utils.castView(view, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    tvTopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvIogold = Utils.findRequiredViewAsType(source, R.id.rv_iogold, "field 'rvIogold'", RecyclerView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    // The return row is looked up only for its click listener and is not assigned to any activity
    // field, so unbind has no field to clear for it, only the listener.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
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
    IOGoldActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvIogold = null;
    target.llShowLogoName = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvTopNameView.setOnClickListener(null);
    tvTopNameView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}
