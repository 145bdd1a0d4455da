/*
 * Binds MT4SpeedResultActivity's views. A status-bar spacer, a result RecyclerView, the top result
 * image, three description texts and a trader-name text are stored in the activity's fields. Four
 * views (back, retest, explain and the one with id refer11) send clicks to onViewClicked. None of
 * these four is an activity field, so each is kept here until unbind removes its listener. unbind
 * clears seven fields and four listeners, and throws if called twice.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class MT4SpeedResultActivity_ViewBinding implements Unbinder {
  private MT4SpeedResultActivity target;

  private View viewBackView;

  private View tvRetestView;

  private View tvExplainView;

  private View refer11View;

  public MT4SpeedResultActivity_ViewBinding(MT4SpeedResultActivity target) {
    // Searches from the decor view, so the activity must set its content view before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public MT4SpeedResultActivity_ViewBinding(final MT4SpeedResultActivity target, View source) {
    this.target = target;

    View view;
    // viewStatusBar is found without a type cast because the field is a plain View.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivTestResultTop = Utils.findRequiredViewAsType(source, R.id.iv_test_result_top, "field 'ivTestResultTop'", ImageView.class);
    target.tvMT4ResultTop = Utils.findRequiredViewAsType(source, R.id.tv_mt4_result_top, "field 'tvMT4ResultTop'", TextView.class);
    target.tvMT4Desc = Utils.findRequiredViewAsType(source, R.id.tv_mt4_desc, "field 'tvMT4Desc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The trader-name field is filled from the view with id refer9, so the field name and the
    // layout id do not match. A rename on either side must keep this pairing.
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.refer9, "field 'tvTraderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retest, "method 'onViewClicked'");
    tvRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onViewClicked'");
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same handler as the other three click views, so onViewClicked has to recognize
    // refer11 by its id.
    view = Utils.findRequiredView(source, R.id.refer11, "method 'onViewClicked'");
    refer11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MT4SpeedResultActivity target = this.target;
    // target is read into a local and the field is set to null first, so a second call fails fast
    // here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.rvList = null;
    target.ivTestResultTop = null;
    target.tvMT4ResultTop = null;
    target.tvMT4Desc = null;
    target.tvDesc = null;
    target.tvTraderName = null;

    viewBackView.setOnClickListener(null);
    viewBackView = null;
    tvRetestView.setOnClickListener(null);
    tvRetestView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    refer11View.setOnClickListener(null);
    refer11View = null;
  }
}
