/*
 * Binds the title text, the XTabLayout, the ViewPager and the nav divider view of a
 * MyMediateActivity by id. The constructor stores each one in the activity's fields, and unbind
 * nulls them again. No click listeners are attached, so unbind has nothing else to release.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

public class MyMediateActivity_ViewBinding implements Unbinder {
    private MyMediateActivity target;

    @UiThread
    public MyMediateActivity_ViewBinding(MyMediateActivity target) {
        // Looks the views up in the window's decor view, which needs the layout from
        // initLayoutInflater to already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMediateActivity_ViewBinding(MyMediateActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'titleTv'", TextView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The divider is bound as a plain View because the activity only changes its visibility.
        target.top_nav_line_view = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'top_nav_line_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMediateActivity target = this.target;
        // Throws on a repeated unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.slidingTabLayout = null;
        target.viewPager = null;
        target.top_nav_line_view = null;

    }
}
