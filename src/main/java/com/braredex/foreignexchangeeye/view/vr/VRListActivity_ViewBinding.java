/*
 * Looks up the title text, exit view, tab layout and view pager of a VRListActivity by id, stores
 * them in its fields, and forwards debounced clicks on the exit view to onViewClicked(View).
 * unbind() undoes this once: it nulls the fields and detaches the listener, and a second call
 * throws.
 */
package com.braredex.foreignexchangeeye.view.vr;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class VRListActivity_ViewBinding implements Unbinder {
  private VRListActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the exit view.
   */
  private View view2131231972;

  public VRListActivity_ViewBinding(VRListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VRListActivity_ViewBinding(final VRListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the quoted text names the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'exit' and method 'onViewClicked'");
    target.exit = view;
    view2131231972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_book_shop, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_book_shop, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VRListActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.exit = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Without detaching, the listener's captured target would stay reachable from the view.
    view2131231972.setOnClickListener(null);
    view2131231972 = null;
  }
}
