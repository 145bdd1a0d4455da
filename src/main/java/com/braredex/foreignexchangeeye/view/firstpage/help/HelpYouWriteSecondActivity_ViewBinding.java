/*
 * Binds a HelpYouWriteSecondActivity to views under a root view: each ID is looked up,
 * type-checked and stored in an activity field. The front and back ID-image views and the return
 * row also get a debouncing listener that calls onViewClicked with the clicked view. unbind clears
 * those fields, detaches the three listeners and may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class HelpYouWriteSecondActivity_ViewBinding implements Unbinder {
  private HelpYouWriteSecondActivity target;

  /**
   * Held only so unbind can remove this view's listener; the next two fields serve the back image
   * and the return row.
   */
  private View view7f080048;

  private View view7f080049;

  private View view7f080363;

  public HelpYouWriteSecondActivity_ViewBinding(HelpYouWriteSecondActivity target) {
    // Lookups start at the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouWriteSecondActivity_ViewBinding(final HelpYouWriteSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    // Fetched untyped so one instance fills the typed field and takes the listener; castView
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_shengfenzhen_1, "field 'ivIdFrontImage' and method 'onViewClicked'");
    target.ivIdFrontImage = Utils.castView(view, R.id.iv_shengfenzhen_1, "field 'ivIdFrontImage'", ImageView.class);
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shengfenzhen_2, "field 'ivIdBackImage' and method 'onViewClicked'");
    target.ivIdBackImage = Utils.castView(view, R.id.iv_shengfenzhen_2, "field 'ivIdBackImage'", ImageView.class);
    view7f080049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type check: any view with this ID fits the plain View field.
    target.nextMenu = Utils.findRequiredView(source, R.id.help_you_next_menu, "field 'nextMenu'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'progressView'", ProgressView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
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
    HelpYouWriteSecondActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopName = null;
    target.ivProgress = null;
    target.ivIdFrontImage = null;
    target.ivIdBackImage = null;
    target.nextMenu = null;
    target.progressView = null;
    target.tv_progress = null;

    // Detached so the views stop holding the activity through the anonymous handlers.
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
