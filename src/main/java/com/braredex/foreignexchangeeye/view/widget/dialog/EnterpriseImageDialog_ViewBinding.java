package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the title, the image flexbox and the tv_ok button. Its click calls onViewClicked() without
 * the view.
 */
public class EnterpriseImageDialog_ViewBinding implements Unbinder {
  private EnterpriseImageDialog target;

  private View view2131232238;

  public EnterpriseImageDialog_ViewBinding(EnterpriseImageDialog target) {
    // The decor view must already hold the dialog's layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseImageDialog_ViewBinding(final EnterpriseImageDialog target, View source) {
    this.target = target;

    View view;
    target.tvEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_title, "field 'tvEnterpriseTitle'", TextView.class);
    target.fblEnterpriseImage = Utils.findRequiredViewAsType(source, R.id.fbl_enterprise_image, "field 'fblEnterpriseImage'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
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
    EnterpriseImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseTitle = null;
    target.fblEnterpriseImage = null;
    target.tvOk = null;

    // Detaching the listener releases its captured reference to the dialog.
    view2131232238.setOnClickListener(null);
    view2131232238 = null;
  }
}
