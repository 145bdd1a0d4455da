/*
 * Binds an AnnouncementDialog's title, OK text, announcement image, content and digest views to
 * its fields. It gives two views, the OK text and a cancel view, debounced click listeners that
 * both call onViewClicked(View), so the dialog tells them apart by the view passed in. unbind()
 * runs once: it nulls the five fields, removes both listeners and throws on a repeat call.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  private AnnouncementDialog target;

  /**
   * Holds the OK view so unbind() can remove its listener.
   */
  private View view2131232237;

  /**
   * Holds the cancel view; the dialog has no field for it, so this is the only reference kept.
   */
  private View view2131231583;

  public AnnouncementDialog_ViewBinding(AnnouncementDialog target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementDialog_ViewBinding(final AnnouncementDialog target, View source) {
    this.target = target;

    View view;
    target.tvEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_title, "field 'tvEnterpriseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131232237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDialogTraderAnnouncement = Utils.findRequiredViewAsType(source, R.id.iv_dialog_trader_announcement, "field 'ivDialogTraderAnnouncement'", ImageView.class);
    target.tvTraderAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.tv_trader_announcement_content, "field 'tvTraderAnnouncementContent'", TextView.class);
    target.tvTraderAnnouncementDigest = Utils.findRequiredViewAsType(source, R.id.tv_trader_announcement_digest, "field 'tvTraderAnnouncementDigest'", TextView.class);
    // Only the click method is bound here, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementDialog target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseTitle = null;
    target.tvOk = null;
    target.ivDialogTraderAnnouncement = null;
    target.tvTraderAnnouncementContent = null;
    target.tvTraderAnnouncementDigest = null;

    view2131232237.setOnClickListener(null);
    view2131232237 = null;
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
  }
}
