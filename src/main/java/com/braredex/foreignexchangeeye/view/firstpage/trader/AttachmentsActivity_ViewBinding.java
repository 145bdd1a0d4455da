/*
 * Connects an AttachmentsActivity to its layout. The constructor finds seventeen required views by
 * id under the source view, casts them to the types of the activity's fields and stores them. It
 * attaches debounced click listeners that call onViewClicked to four of them: iv_blue_return,
 * rl_blue_return, rl_blue_screenshot and rl_reloading. Those four views are also kept here so
 * unbind, which may run only once, can detach their listeners after clearing every activity field.
 * Some ids come from com.braredex.foreignexchangelegitimate.R instead of the activity's own R
 * class.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.braredex.foreignexchangeeye.R;
import com.github.chrisbanes.photoview.PhotoView;

public class AttachmentsActivity_ViewBinding implements Unbinder {
  private AttachmentsActivity target;

  /**
   * Each of these four fields holds a view with a click listener, kept so unbind can remove it.
   */
  private View view7f0902e8;

  private View view7f09044f;

  private View view7f09032d;

  private View view7f09020f;

  @UiThread
  public AttachmentsActivity_ViewBinding(AttachmentsActivity target) {
    // The decor view is searched, so this must run after setContentView, as
    // AttachmentsActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentsActivity_ViewBinding(final AttachmentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_blue_return, "field 'ivBlueReturn' and method 'onViewClicked'");
    target.ivBlueReturn = Utils.castView(view, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and three others are looked up in the foreignexchangelegitimate R class, so the
    // layout must contain views with those ids.
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
    target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
    target.tvBlueScreenTopState = Utils.findRequiredViewAsType(source, R.id.tv_blue_screen_top_state, "field 'tvBlueScreenTopState'", TextView.class);
    // Cast to ImageView because that is the declared type of the tvBlueScreenTopMore field.
    target.tvBlueScreenTopMore = Utils.findRequiredViewAsType(source, R.id.tv_blue_screen_top_more, "field 'tvBlueScreenTopMore'", ImageView.class);
    target.llTopNameStateMore = Utils.findRequiredViewAsType(source, R.id.ll_top_name_state_more, "field 'llTopNameStateMore'", LinearLayout.class);
    target.ivBlueScreenshot = Utils.findRequiredViewAsType(source, R.id.iv_blue_screenshot, "field 'ivBlueScreenshot'", ImageView.class);
    view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot' and method 'onViewClicked'");
    target.rlBlueScreenshot = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot'", RelativeLayout.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBlueShare = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
    target.rlBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_blue_top, "field 'rlBlueTop'", LinearLayout.class);
    target.wbAttachment = Utils.findRequiredViewAsType(source, R.id.wb_attachment, "field 'wbAttachment'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.pvWeb = Utils.findRequiredViewAsType(source, R.id.pv_web, "field 'pvWeb'", PhotoView.class);
    target.ssivPhoto = Utils.findRequiredViewAsType(source, R.id.ssiv_photo, "field 'ssivPhoto'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    view7f09020f = view;
    // The listener for rl_reloading drives the network check and WebView reload in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivTraderLoading is filled from the iv_loading id.
    target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
    // There is no cast here because rlLoading is declared as a plain View.
    target.rlLoading = Utils.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentsActivity target = this.target;
    // Binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity keeps no view references
    // from this binding.
    target.ivBlueReturn = null;
    target.rlBlueReturn = null;
    target.tvBlueTopName = null;
    target.tvBlueScreenTopState = null;
    target.tvBlueScreenTopMore = null;
    target.llTopNameStateMore = null;
    target.ivBlueScreenshot = null;
    target.rlBlueScreenshot = null;
    target.rlBlueShare = null;
    target.rlBlueTop = null;
    target.wbAttachment = null;
    target.pbWeb = null;
    target.pvWeb = null;
    target.ssivPhoto = null;
    target.rlReloading = null;
    target.ivTraderLoading = null;
    target.rlLoading = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
  }
}
