/*
 * Connects OrderDiagActivity's view fields and its two click targets to views found under a source
 * view, and undoes all of it in unbind. Each lookup throws an exception naming the field or method
 * when its id is missing. The two clickable views are kept so unbind can remove their listeners.
 */
package com.vallatec.fxcloud.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.libs.view.optional.widget.viewpager.MyViewPager;
import com.vallatec.exposure.xTabView.XTabLayout;

public class OrderDiagActivity_ViewBinding implements Unbinder {
    private OrderDiagActivity target;
    private View cloudPieChartLayoutView;
    private View cloudCalendarLayoutView;

    public OrderDiagActivity_ViewBinding(OrderDiagActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDiagActivity_ViewBinding(final OrderDiagActivity target, View source) {
        this.target = target;
        View view;

        target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
        target.lineView = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'lineView'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.cloudPieChartIv = Utils.findRequiredViewAsType(source, R.id.cloud_pie_chart_iv, "field 'cloudPieChartIv'", ImageView.class);
        target.cloudCalendarIv = Utils.findRequiredViewAsType(source, R.id.cloud_calendar_iv, "field 'cloudCalendarIv'", ImageView.class);
        
        view = Utils.findRequiredView(source, R.id.cloud_pie_chart_layout, "method 'onViewClicked'");
        cloudPieChartLayoutView = view;
        // The debouncing listener drops extra clicks until the main thread has handled the first,
        // so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.cloud_calendar_layout, "method 'onViewClicked'");
        cloudCalendarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDiagActivity target = this.target;
        // A second unbind fails here because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavTitle = null;
        target.lineView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.cloudPieChartIv = null;
        target.cloudCalendarIv = null;

        // Removing the listeners releases the anonymous classes that captured target, so the views
        // no longer reference the activity through them.
        cloudPieChartLayoutView.setOnClickListener(null);
        cloudPieChartLayoutView = null;
        cloudCalendarLayoutView.setOnClickListener(null);
        cloudCalendarLayoutView = null;
    }
}
