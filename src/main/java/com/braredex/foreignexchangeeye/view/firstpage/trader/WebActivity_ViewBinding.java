/*
 * Connects a WebActivity to the views of its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields, and wires three of them to the activity's single
 * click handler. The three clickable views are also kept here so that unbind can later remove
 * their listeners. Construction must happen after the layout is set, and unbind may run only once,
 * after which the activity's view fields are null.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangelegitimate.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * These fields exist only so unbind can detach the click listeners; the activity's own view
   * fields are cleared separately.
   */
  private View rlReLoadingView;
  private View ivNewsCollectView;
  private View ivNewsShareView;

  /**
   * This constructor binds against the window's decor view, so the activity's content must already
   * be set or the required lookups fail.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // wb_web and pb_web resolve through the imported R class, while the other ids come from the
    // fully qualified R class, so each id must exist in the resource set it is read from.
    target.wbWeb = Utils.findRequiredViewAsType(source, R.id.wb_web, "field 'wbWeb'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.ivWebLoading = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.iv_web_loading, "field 'ivWebLoading'", ImageView.class);
    target.rlWebLoading = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.rl_web_loading, "field 'rlWebLoading'", RelativeLayout.class);
    // A required lookup throws if the id is absent from source, and castView throws if the view
    // has another type; the description string only appears in that error message.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.rl_reloading, "field 'rlReLoading' and method 'onViewClicked'");
    target.rlReLoading = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.rl_reloading, "field 'rlReLoading'", RelativeLayout.class);
    rlReLoadingView = view;
    // All three listeners forward to the same onViewClicked, so the activity tells the reload,
    // collect and share taps apart by the view passed in, and the debouncing wrapper drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.iv_news_collect, "field 'ivNewsCollect' and method 'onViewClicked'");
    target.ivNewsCollect = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.iv_news_collect, "field 'ivNewsCollect'", ImageView.class);
    ivNewsCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.iv_news_share, "field 'ivNewsShare' and method 'onViewClicked'");
    target.ivNewsShare = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    ivNewsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNewsWebBg = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.rl_news_web_bg, "field 'rlNewsWebBg'", RelativeLayout.class);
    target.llWebActivityBg = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.ll_web_activity_bg, "field 'llWebActivityBg'", LinearLayout.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbWeb = null;
    target.pbWeb = null;
    target.ivWebLoading = null;
    target.rlWebLoading = null;
    target.rlReLoading = null;
    target.ivNewsCollect = null;
    target.ivNewsShare = null;
    target.rlNewsWebBg = null;
    target.llWebActivityBg = null;
    target.llShowLogoName = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    rlReLoadingView.setOnClickListener(null);
    rlReLoadingView = null;
    ivNewsCollectView.setOnClickListener(null);
    ivNewsCollectView = null;
    ivNewsShareView.setOnClickListener(null);
    ivNewsShareView = null;
  }
}
