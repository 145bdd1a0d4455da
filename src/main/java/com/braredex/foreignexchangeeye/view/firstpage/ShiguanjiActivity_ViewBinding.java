/*
 * Binds ShiguanjiActivity's views into its fields and routes clicks from four of them to the
 * activity's single onViewClicked method. The constructor finds every view as required, checks
 * each view's type, stores the clickable ones both on the activity and in binding fields, then
 * attaches debouncing listeners. unbind nulls the sixteen activity fields and detaches the four
 * listeners, and may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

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
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.InterceptLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShiguanjiActivity_ViewBinding implements Unbinder {
  private ShiguanjiActivity target;

  /**
   * Binding-side copies of the four clickable views, kept only so unbind can remove their
   * listeners.
   */
  private View rlReturnView;

  private View rlWangzhiView;

  private View rlDataView;

  private View llUrlsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ShiguanjiActivity_ViewBinding(ShiguanjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiguanjiActivity_ViewBinding(final ShiguanjiActivity target, View source) {
    this.target = target;

    View view;
    target.rv_sky_eye_list = Utils.findRequiredViewAsType(source, R.id.rv_sky_eye_list, "field 'rv_sky_eye_list'", PullableRecyclerView.class);
    // The field name differs from the id it reads (ptrl_pull_trade); a search by field name will
    // not find it in the layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptrl_pull_trade, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rl_return' and method 'onViewClicked'");
    target.rl_return = Utils.castView(view, R.id.rl_return, "field 'rl_return'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_wangzhi and rl_data are checked as LinearLayout, not RelativeLayout, so changing their
    // tag in the layout breaks this cast.
    view = Utils.findRequiredView(source, R.id.rl_wangzhi, "field 'rl_wangzhi' and method 'onViewClicked'");
    target.rl_wangzhi = Utils.castView(view, R.id.rl_wangzhi, "field 'rl_wangzhi'", LinearLayout.class);
    rlWangzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data' and method 'onViewClicked'");
    target.rl_data = Utils.castView(view, R.id.rl_data, "field 'rl_data'", LinearLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_texturl = Utils.findRequiredViewAsType(source, R.id.tv_texturl, "field 'tv_texturl'", TextView.class);
    target.tv_texturl_right = Utils.findRequiredViewAsType(source, R.id.tv_texturl_right, "field 'tv_texturl_right'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_urls, "field 'llUrls' and method 'onViewClicked'");
    target.llUrls = Utils.castView(view, R.id.ll_urls, "field 'llUrls'", LinearLayout.class);
    llUrlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUrls = Utils.findRequiredViewAsType(source, R.id.rv_urls, "field 'rvUrls'", RecyclerView.class);
    // These three fields also read ids that differ from their names: il_1 feeds interceptLayout,
    // rl_loading feeds longRlLoading and iv_loading feeds ivTraderLoading.
    target.interceptLayout = Utils.findRequiredViewAsType(source, R.id.il_1, "field 'interceptLayout'", InterceptLayout.class);
    target.longRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'longRlLoading'", RelativeLayout.class);
    target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
    target.ivUrlArrow = Utils.findRequiredViewAsType(source, R.id.iv_url_arrow, "field 'ivUrlArrow'", ImageView.class);
    target.ivDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow, "field 'ivDateArrow'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
  }

  /**
   * The local copy keeps the activity reachable for the nulling below after this.target marks the
   * binding cleared; a second call throws.
   */
  @Override
  public void unbind() {
    ShiguanjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sky_eye_list = null;
    target.smartRefreshLayout = null;
    target.rl_return = null;
    target.rl_wangzhi = null;
    target.rl_data = null;
    target.tv_texturl = null;
    target.tv_texturl_right = null;
    target.llNoData = null;
    target.llUrls = null;
    target.rvUrls = null;
    target.interceptLayout = null;
    target.longRlLoading = null;
    target.ivTraderLoading = null;
    target.ivUrlArrow = null;
    target.ivDateArrow = null;
    target.tvTopName = null;

    // Each listener captured the final target parameter, so clearing it lets the views stop
    // holding the activity.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    rlWangzhiView.setOnClickListener(null);
    rlWangzhiView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    llUrlsView.setOnClickListener(null);
    llUrlsView = null;
  }
}
