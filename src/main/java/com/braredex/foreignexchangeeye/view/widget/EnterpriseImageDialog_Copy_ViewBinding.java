/*
 * Binds an EnterpriseImageDialog_Copy's title text, flexbox image container and OK text view to
 * its fields, and sends debounced taps on OK to the no-argument onViewClicked(). unbind() may run
 * once: it clears the fields and the listener, and it throws if called again.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.google.android.flexbox.FlexboxLayout;

public class EnterpriseImageDialog_Copy_ViewBinding implements Unbinder {
  private EnterpriseImageDialog_Copy target;

  private View view2131232238;

  public EnterpriseImageDialog_Copy_ViewBinding(EnterpriseImageDialog_Copy target) {
    // The dialog's decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseImageDialog_Copy_ViewBinding(final EnterpriseImageDialog_Copy target, View source) {
    this.target = target;

    View view;
    target.tvEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_title, "field 'tvEnterpriseTitle'", TextView.class);
    target.fblEnterpriseImage = Utils.findRequiredViewAsType(source, R.id.fbl_enterprise_image, "field 'fblEnterpriseImage'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    // The view is fetched untyped first so the same instance serves both the typed field and the
    // listener registration; castView throws if it is not a TextView.
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131232238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseImageDialog_Copy target = this.target;
    // A null target means the bindings were cleared earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseTitle = null;
    target.fblEnterpriseImage = null;
    target.tvOk = null;

    // Clears the listener before dropping the reference so the view no longer holds the dialog.
    view2131232238.setOnClickListener(null);
    view2131232238 = null;
  }
}
