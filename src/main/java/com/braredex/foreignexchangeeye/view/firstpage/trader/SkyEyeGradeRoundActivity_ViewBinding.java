/*
 * Connects SkyEyeGradeRoundActivity's fields to views in its layout and routes clicks from the
 * return icon, return layout, share and screenshot views to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in the given root as a required view and casts it to the field type. unbind reverses this,
 * nulling the activity's fields and removing the four click listeners, and it may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.libs.view.optional.widget.LoadNoticeGroup;
import com.libs.view.optional.widget.tablayout.TabLayout;
import com.libs.view.optional.widget.viewpager.SlideViewPager;

public class SkyEyeGradeRoundActivity_ViewBinding implements Unbinder {
    private SkyEyeGradeRoundActivity target;

    /**
     * Views that carry click listeners are kept here so unbind can detach those listeners after
     * the activity fields are nulled.
     */
    private View ivBlueReturnView;
    private View rlBlueReturnView;
    private View rlBlueShareView;
    private View rlBlueScreenshotView;

    @UiThread
    public SkyEyeGradeRoundActivity_ViewBinding(SkyEyeGradeRoundActivity target) {
        // Uses the decor view so every id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkyEyeGradeRoundActivity_ViewBinding(final SkyEyeGradeRoundActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails at bind time with a description naming the field and method, instead
        // of leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_blue_return, "field 'ivBlueReturn' and method 'onViewClicked'");
        target.ivBlueReturn = Utils.castView(view, R.id.iv_blue_return, "field 'ivBlueReturn'", ImageView.class);
        ivBlueReturnView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked
        // view, so onViewClicked can tell the controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
        target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
        rlBlueReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
        view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rl_blue_share' and method 'onViewClicked'");
        target.rl_blue_share = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rl_blue_share'", RelativeLayout.class);
        rlBlueShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_blue_top, "field 'rlBlueTop'", RelativeLayout.class);
        target.llShowLogoname = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoname'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_trader_env, "field 'tabLayout'", TabLayout.class);
        target.mLoadNoticeGroup = Utils.findRequiredViewAsType(source, R.id.loading_group_all_tab, "field 'mLoadNoticeGroup'", LoadNoticeGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlideViewPager.class);
        // The screenshot container is stored as a plain View, so no cast is made.
        view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rl_blue_screenshot' and method 'onViewClicked'");
        target.rl_blue_screenshot = view;
        rlBlueScreenshotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_blue_screenshot = Utils.findRequiredViewAsType(source, R.id.iv_blue_screenshot, "field 'iv_blue_screenshot'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkyEyeGradeRoundActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBlueReturn = null;
        target.rlBlueReturn = null;
        target.tvBlueTopName = null;
        target.rl_blue_share = null;
        target.rlBlueTop = null;
        target.llShowLogoname = null;
        target.tabLayout = null;
        target.mLoadNoticeGroup = null;
        target.viewPager = null;
        target.rl_blue_screenshot = null;
        target.iv_blue_screenshot = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // listener classes that captured it.
        ivBlueReturnView.setOnClickListener(null);
        ivBlueReturnView = null;
        rlBlueReturnView.setOnClickListener(null);
        rlBlueReturnView = null;
        rlBlueShareView.setOnClickListener(null);
        rlBlueShareView = null;
        rlBlueScreenshotView.setOnClickListener(null);
        rlBlueScreenshotView = null;
    }
}
