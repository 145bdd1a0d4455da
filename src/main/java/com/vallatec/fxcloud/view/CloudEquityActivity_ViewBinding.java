/*
 * Fills four view fields of a CloudEquityActivity from a view tree when constructed, and nulls
 * them again on unbind. The target field is the only state: set while the bindings are live, null
 * after unbind.
 */
package com.vallatec.fxcloud.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

/**
 * Binds the title, nav line, tab layout and pager views into CloudEquityActivity. Every
 * view is required, so a missing id throws.
 */
public class CloudEquityActivity_ViewBinding implements Unbinder {
    private CloudEquityActivity target;

    @UiThread
    public CloudEquityActivity_ViewBinding(CloudEquityActivity target) {
        // Searches the decor view of the activity's whole window, so the activity's content must
        // already be set when this runs, or no view is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudEquityActivity_ViewBinding(CloudEquityActivity target, View source) {
        this.target = target;

        target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
        // lineView takes a plain View with no type check, so any widget class under that id fits.
        target.lineView = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'lineView'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudEquityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so a second unbind hits the check above and throws
        // instead of clearing again.
        this.target = null;

        target.topNavTitle = null;
        target.lineView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
