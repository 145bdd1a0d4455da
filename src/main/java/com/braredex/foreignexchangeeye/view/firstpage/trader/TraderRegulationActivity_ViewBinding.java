/*
 * Binds TraderRegulationActivity's views the same way. The constructor resolves five required
 * fields from a source view, including the pinned-header expandable list, and gives iv_return and
 * rl_return click listeners that both call onViewClicked. unbind, allowed once, clears those
 * fields and detaches both listeners.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.PinnedHeaderExpandableListView;

public class TraderRegulationActivity_ViewBinding implements Unbinder {
  private TraderRegulationActivity target;

  private View view2131297595;

  private View view2131298846;

  /**
   * Defaults the search root to the decor view, so this form works only once the activity's layout
   * is in place.
   */
  public TraderRegulationActivity_ViewBinding(TraderRegulationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraderRegulationActivity_ViewBinding(final TraderRegulationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Cast to PinnedHeaderExpandableListView, so the layout must declare that widget class or a
    // subclass under this id.
    target.elvTraderRegulator = Utils.findRequiredViewAsType(source, R.id.elv_trader_regulator, "field 'elvTraderRegulator'", PinnedHeaderExpandableListView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    // rl_return gets a listener but no field, which is why its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    view2131298846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraderRegulationActivity target = this.target;
    // A cleared target means unbind already ran; a second call throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.elvTraderRegulator = null;
    target.llShowLogoName = null;

    // Detaching the listeners drops the references they hold to the activity, so the views no
    // longer keep it reachable.
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131298846.setOnClickListener(null);
    view2131298846 = null;
  }
}
