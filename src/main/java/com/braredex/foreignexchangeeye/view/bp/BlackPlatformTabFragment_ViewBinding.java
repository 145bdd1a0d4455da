/*
 * Binds the fragment's six annotated view fields to views found by id in the inflated layout and
 * clears them again on unbind. The constructor must run after inflation: findRequiredViewAsType
 * fails when an id is missing or its view has another type.
 */
package com.braredex.foreignexchangeeye.view.bp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackPlatformTabFragment_ViewBinding implements Unbinder {
  private BlackPlatformTabFragment target;

  public BlackPlatformTabFragment_ViewBinding(BlackPlatformTabFragment target,
      View source) {
    // Keeping the fragment lets unbind null its fields later and detect a repeated call.
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.ptrl_pull_trade = Utils.findRequiredViewAsType(source, R.id.ptrl_pull_trade, "field 'ptrl_pull_trade'", SmartRefreshLayout.class);
    target.prv_news_trade = Utils.findRequiredViewAsType(source, R.id.prv_news_trade, "field 'prv_news_trade'", PullableRecyclerView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlackPlatformTabFragment target = this.target;
    // The fragment reference is cleared on the first unbind, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the destroyed view tree.
    target.tvTop = null;
    target.ptrl_pull_trade = null;
    target.prv_news_trade = null;
    target.rl_no_data = null;
    target.iv_loading = null;
    target.rl_loading = null;
  }
}
