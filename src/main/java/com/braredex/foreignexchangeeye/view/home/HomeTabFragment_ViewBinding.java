/*
 * Connects HomeTabFragment's view fields to the views of an inflated layout, and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each required view by
 * id in source and assigns it to the fragment, so that layout must hold every id or construction
 * throws. The floating send layout also gets a click listener that forwards to the fragment's
 * onViewClicked. unbind nulls those fields and detaches that listener, and it may run only once
 * per binding.
 */
package com.braredex.foreignexchangeeye.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.framework.view.NoHorizontalScrollerViewPager;
import com.vallatec.exposure.xTabView.XTabLayout;

public class HomeTabFragment_ViewBinding implements Unbinder {
    private HomeTabFragment target;

    /**
     * Held apart from the fragment's floatSend field so that unbind can detach the click listener
     * through its own reference.
     */
    private View viewFloatSend;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        this.target = target;

        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_exposure_slidingTabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoHorizontalScrollerViewPager.class);
        View view;
        // One lookup serves both bindings: the raw view is kept in view for the listener, then
        // cast to LinearLayout for floatSend. A missing id or a wrong type fails here, with the
        // quoted description in the message.
        target.floatSend = Utils.castView(view = Utils.findRequiredView(source, R.id.activity_exposure_float_layout, "field 'floatSend' and method 'onViewClicked'"),
                R.id.activity_exposure_float_layout, "field 'floatSend'", LinearLayout.class);
        viewFloatSend = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lineView = Utils.findRequiredView(source, R.id.top_nav_line_view, "field 'lineView'");
        target.longRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'longRlLoading'", RelativeLayout.class);
        target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
        target.rlTraderLoading = Utils.findRequiredViewAsType(source, R.id.exposure_rl_loading, "field 'rlTraderLoading'", RelativeLayout.class);
        target.loadIv = Utils.findRequiredViewAsType(source, R.id.exposure_layout_load_iv, "field 'loadIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeTabFragment target = this.target;
        // A second call throws instead of doing nothing, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.topNavTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.floatSend = null;
        target.lineView = null;
        target.longRlLoading = null;
        target.ivTraderLoading = null;
        target.rlTraderLoading = null;
        target.loadIv = null;

        viewFloatSend.setOnClickListener(null);
        viewFloatSend = null;
    }
}
