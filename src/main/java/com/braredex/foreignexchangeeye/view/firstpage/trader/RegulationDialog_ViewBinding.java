/*
 * Binds the regulation dialog's views into the dialog's fields and routes clicks on its cancel
 * icon and its yes text to one onViewClicked, which receives the clicked view. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content must be set first.
 * unbind clears the fields and listeners and may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class RegulationDialog_ViewBinding implements Unbinder {
  private RegulationDialog target;

  /**
   * Raw view references, kept only so unbind can detach the listeners.
   */
  private View ivDialogCancelView;

  private View tvDialogYesView;

  public RegulationDialog_ViewBinding(RegulationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegulationDialog_ViewBinding(final RegulationDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain view and then cast, so the field and the click source are the same
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dialog_cancel, "field 'ivDialogCancel' and method 'onViewClicked'");
    target.ivDialogCancel = Utils.castView(view, R.id.iv_dialog_cancel, "field 'ivDialogCancel'", ImageView.class);
    ivDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTraderRegulationTitle = Utils.findRequiredViewAsType(source, R.id.tv_trader_regulation_title, "field 'tvTraderRegulationTitle'", TextView.class);
    target.tvTraderDialogRegulation = Utils.findRequiredViewAsType(source, R.id.tv_trader_dialog_regulation, "field 'tvTraderDialogRegulation'", TextView.class);
    // The field is bound to ll_trader_regulation_content as a LinearLayout. Binding fails if that
    // id is missing or the view has another type.
    target.rlUpdateContent = Utils.findRequiredViewAsType(source, R.id.ll_trader_regulation_content, "field 'rlUpdateContent'", LinearLayout.class);
    // tv_dialog_yes has a listener but no field, so only this private reference lets unbind detach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_dialog_yes, "method 'onViewClicked'");
    tvDialogYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegulationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogCancel = null;
    target.tvTraderRegulationTitle = null;
    target.tvTraderDialogRegulation = null;
    target.rlUpdateContent = null;

    ivDialogCancelView.setOnClickListener(null);
    ivDialogCancelView = null;
    tvDialogYesView.setOnClickListener(null);
    tvDialogYesView = null;
  }
}
