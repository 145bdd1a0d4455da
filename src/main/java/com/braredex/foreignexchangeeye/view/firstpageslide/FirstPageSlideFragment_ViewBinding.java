/*
 * Binds the first-page fragment's layout views to the fragment's fields and wires eleven clickable
 * views to the fragment's single onViewClicked handler. Every lookup is required, so a missing id
 * or a wrong widget type stops binding with an exception. The binding keeps its own reference to
 * each clickable view. Those references let unbind() remove the listeners after it has nulled the
 * fragment's fields. The constructor and unbind() form a pair: construct once for a given layout,
 * then unbind once, since a second unbind throws.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.FirstAdsGroup;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.GuessYouLikeViewGroup;
import com.libs.view.optional.widget.LoadNoticeGroup;
import com.telbelix.view.widget.FieldSurveyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallatec.exposure.antiless.support.widget.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 主页ui
 */
public class FirstPageSlideFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind(); unbind() sets it to null and relies on that
     * null to detect a repeated call.
     */
    private FirstPageSlideFragment target;

    /**
     * Takes the root view explicitly because the target is a fragment with no window of its own.
     * Every id below is searched inside source, so source must be an inflated layout that contains
     * all of them. Lookups run top to bottom. The first missing or mistyped view aborts with an
     * exception, leaving earlier fields and listeners set and later ones untouched.
     */
    public FirstPageSlideFragment_ViewBinding(FirstPageSlideFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and casts it to the given class. The quoted
        // text only feeds the error message, naming the field that could not be bound.
        target.top_head_group = Utils.findRequiredViewAsType(source, R.id.top_head_group, "field 'top_head_group'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", TabLayout.class);
        target.tabLayoutStick = Utils.findRequiredViewAsType(source, R.id.magic_indicator_stick, "field 'tabLayoutStick'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Bound with findRequiredView and no class, so any View type satisfies this id;
        // qr_scan_menu_group and gap_divider below are bound the same way.
        target.status_bar_area = Utils.findRequiredView(source, R.id.status_bar_area, "field 'status_bar_area'");
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.mCollToolBarLayout = Utils.findRequiredViewAsType(source, R.id.profile_collapsing_toolbar_layout, "field 'mCollToolBarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mLoadNoticeGroup = Utils.findRequiredViewAsType(source, R.id.loading_group_all_tab, "field 'mLoadNoticeGroup'", LoadNoticeGroup.class);
        target.firstAdsGroup = Utils.findRequiredViewAsType(source, R.id.first_ads_group, "field 'firstAdsGroup'", FirstAdsGroup.class);
        target.guessYouLikeViewGroup = Utils.findRequiredViewAsType(source, R.id.guess_you_like, "field 'guessYouLikeViewGroup'", GuessYouLikeViewGroup.class);
        target.fslFirstFieldSurvey = Utils.findRequiredViewAsType(source, R.id.fsl_first_field_survey, "field 'fslFirstFieldSurvey'", FieldSurveyLayout.class);

        target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_server_function, "field 'functionRecyclerView'", RecyclerView.class);

        View view;
        // Clickable views use a two-step pattern. findRequiredView fetches the view once, and
        // castView checks its type for the fragment field. The same untyped reference is then kept
        // in a binding field and given the listener. The error text names both the field and the
        // handler, since either one depends on this id.
        view = Utils.findRequiredView(source, R.id.iv_frist_head_bg, "field 'ivFristHeadBg' and method 'onViewClicked'");
        target.ivFristHeadBg = Utils.castView(view, R.id.iv_frist_head_bg, "field 'ivFristHeadBg'", ImageView.class);
        // Kept in the binding as well as in the fragment because unbind() nulls the fragment's
        // field before it removes the listener, and would otherwise have no reference left to
        // reach this view.
        headBgClickView = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eleven listeners call the same onViewClicked with the clicked view, so the
                // fragment must tell the sources apart by that view or its id.
                target.onViewClicked(clickedView);
            }
        });
        target.head_group = Utils.findRequiredViewAsType(source, R.id.head_group, "field 'head_group'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_frist_sreach, "field 'ivFristSreach' and method 'onViewClicked'");
        target.ivFristSreach = Utils.castView(view, R.id.iv_frist_sreach, "field 'ivFristSreach'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_frist_person, "field 'ivFristPerson' and method 'onViewClicked'");
        target.ivFristPerson = Utils.castView(view, R.id.iv_frist_person, "field 'ivFristPerson'", CircleImageView.class);
        personClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The plain and _stick counters are separate views in separate fields; setting text on one
        // leaves the other unchanged.
        target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
        target.unread_msg_number_stick = Utils.findRequiredViewAsType(source, R.id.unread_msg_number_stick, "field 'unread_msg_number_stick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_enter_shouye, "field 'im_enter_shouye' and method 'onViewClicked'");
        // There is no castView step here because the field takes a plain View, so any widget type
        // satisfies this id; im_enter_shouye_stick below is handled the same way.
        target.im_enter_shouye = view;
        imEnterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_enter_shouye_stick, "field 'im_enter_shouye_stick' and method 'onViewClicked'");
        target.im_enter_shouye_stick = view;
        imEnterStickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_frist_sreach, "field 'll_frist_sreach' and method 'onViewClicked'");
        target.ll_frist_sreach = Utils.castView(view, R.id.ll_frist_sreach, "field 'll_frist_sreach'", LinearLayout.class);
        searchLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_frist_search_head_stick, "field 'll_frist_search_head_stick' and method 'onViewClicked'");
        target.ll_frist_search_head_stick = Utils.castView(view, R.id.ll_frist_search_head_stick, "field 'll_frist_search_head_stick'", LinearLayout.class);
        searchLayoutStickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_container, "field 'tab_container' and method 'onViewClicked'");
        // tab_container is both a field and a click target, whereas ll_frist_tab_head_stick, bound
        // right after it, only gets a field and no listener.
        target.tab_container = Utils.castView(view, R.id.tab_container, "field 'tab_container'", LinearLayout.class);
        tabContainerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_frist_tab_head_stick = Utils.findRequiredViewAsType(source, R.id.ll_frist_tab_head_stick, "field 'll_frist_tab_head_stick'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_firstpage_return_top, "field 'ivFirstpageReturnTop' and method 'onViewClicked'");
        target.ivFirstpageReturnTop = Utils.castView(view, R.id.iv_firstpage_return_top, "field 'ivFirstpageReturnTop'", ImageView.class);
        returnTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_scan_menu, "field 'qr_scan_menu' and method 'onViewClicked'");
        target.qr_scan_menu = Utils.castView(view, R.id.qr_scan_menu, "field 'qr_scan_menu'", ImageView.class);
        qrScanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.qr_scan_menu_group = Utils.findRequiredView(source, R.id.qr_scan_menu_group, "field 'qr_scan_menu_group'");
        target.gap_divider = Utils.findRequiredView(source, R.id.gap_divider, "field 'gap_divider'");
        // The resource id and the field name differ here. The error message quotes floatSend, so a
        // failure report names the field rather than the layout id.
        view = Utils.findRequiredView(source, R.id.activity_exposure_float_layout, "field 'floatSend' and method 'onViewClicked'");
        target.floatSend = Utils.castView(view, R.id.activity_exposure_float_layout, "field 'floatSend'", LinearLayout.class);
        floatSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Undoes what the constructor set up: first the fragment's view fields, then each click
     * listener. It is valid only once per binding instance.
     */
    @Override
    public void unbind() {
        FirstPageSlideFragment target = this.target;
        // A second call finds this.target already null and throws. The local copy keeps the
        // fragment reachable for the rest of this method after the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to views of this layout, so the
        // fragment no longer holds them after unbinding; the fields read null until a new binding
        // assigns them again.
        target.top_head_group = null;
        target.tabLayout = null;
        target.tabLayoutStick = null;
        target.viewPager = null;
        target.status_bar_area = null;
        target.app_bar_layout = null;
        target.mCollToolBarLayout = null;
        target.toolbar = null;
        target.smartRefreshLayout = null;
        target.mLoadNoticeGroup = null;
        target.firstAdsGroup = null;
        target.guessYouLikeViewGroup = null;
        target.fslFirstFieldSurvey = null;

        target.functionRecyclerView = null;

        target.ivFristHeadBg = null;
        target.head_group = null;
        target.ivFristSreach = null;
        target.ivFristPerson = null;
        target.unread_msg_number = null;
        target.unread_msg_number_stick = null;
        target.im_enter_shouye = null;
        target.im_enter_shouye_stick = null;
        target.ll_frist_sreach = null;
        target.ll_frist_search_head_stick = null;
        target.tab_container = null;
        target.ll_frist_tab_head_stick = null;
        target.ivFirstpageReturnTop = null;
        target.qr_scan_menu = null;
        target.qr_scan_menu_group = null;
        target.gap_divider = null;
        target.floatSend = null;

        // Removing the listener matters because each anonymous listener captures the fragment.
        // Left attached, the view would keep the fragment reachable through it.
        headBgClickView.setOnClickListener(null);
        headBgClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        personClickView.setOnClickListener(null);
        personClickView = null;
        imEnterClickView.setOnClickListener(null);
        imEnterClickView = null;
        imEnterStickClickView.setOnClickListener(null);
        imEnterStickClickView = null;
        searchLayoutClickView.setOnClickListener(null);
        searchLayoutClickView = null;
        searchLayoutStickClickView.setOnClickListener(null);
        searchLayoutStickClickView = null;
        tabContainerClickView.setOnClickListener(null);
        tabContainerClickView = null;
        returnTopClickView.setOnClickListener(null);
        returnTopClickView = null;
        qrScanClickView.setOnClickListener(null);
        qrScanClickView = null;
        floatSendClickView.setOnClickListener(null);
        floatSendClickView = null;
    }

    /**
     * Set only in the constructor and cleared only in unbind(). Each holds the same view object as
     * the matching fragment field, typed as a plain View.
     */
    private View headBgClickView;

    private View searchClickView;

    private View personClickView;

    private View imEnterClickView;

    private View imEnterStickClickView;

    private View searchLayoutClickView;

    private View searchLayoutStickClickView;

    private View tabContainerClickView;

    private View returnTopClickView;

    private View qrScanClickView;

    private View floatSendClickView;
}
