/*
 * Binds a HelpYouWriteFourActivity to views under a root view and sends clicks on three of them to
 * its onViewClicked. The constructor looks up each view by resource ID and stores it in the
 * activity's fields. It also keeps the three clickable views here, each with a debouncing
 * listener. unbind undoes this once: it nulls the activity's fields, detaches the listeners and
 * drops the held views.
 */
package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class HelpYouWriteFourActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, so a second unbind throws.
   */
  private HelpYouWriteFourActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; the two fields below
   * do the same.
   */
  private View view7f0801d1;

  private View view7f080052;

  private View view7f080363;

  public HelpYouWriteFourActivity_ViewBinding(HelpYouWriteFourActivity target) {
    // Roots every lookup at the window's decor view, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouWriteFourActivity_ViewBinding(final HelpYouWriteFourActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the ID is missing
    // under source or the view has another type.
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_yuedu, "field 'readNotice' and method 'onViewClicked'");
    target.readNotice = Utils.castView(view, R.id.iv_yuedu, "field 'readNotice'", ImageView.class);
    view7f0801d1 = view;
    // The debouncing listener drops a click that arrives before an earlier one's handling is
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.et_address_input, "field 'addressEditText'", EditText.class);
    target.addressDetailEditText = Utils.findRequiredViewAsType(source, R.id.et_address_detail_input, "field 'addressDetailEditText'", EditText.class);
    target.youbianEditText = Utils.findRequiredViewAsType(source, R.id.et_youbian_input, "field 'youbianEditText'", EditText.class);
    target.nextMenu = Utils.findRequiredView(source, R.id.help_you_next_menu, "field 'nextMenu'");
    view = Utils.findRequiredView(source, R.id.et_address_input_group, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, R.id.et_address_input_group, "field 'selectAddress'", LinearLayout.class);
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectRegionsPopView = Utils.findRequiredViewAsType(source, R.id.select_regions_view, "field 'mSelectRegionsPopView'", SelectRegionsPopView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'progressView'", ProgressView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // Bound only for its click: no activity field receives this view, so unbind has nothing to
    // null for it.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpYouWriteFourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopName = null;
    target.ivProgress = null;
    target.readNotice = null;
    target.addressEditText = null;
    target.addressDetailEditText = null;
    target.youbianEditText = null;
    target.nextMenu = null;
    target.selectAddress = null;
    target.mSelectRegionsPopView = null;
    target.progressView = null;
    target.tv_progress = null;

    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
