/*
 * Binds views from a NewTraderActivity layout into the activity's fields and routes clicks on six
 * views to its onViewClicked method; unbind reverses both. Lookups run under source in order. A
 * view that is both a field and a click target is found once, cast into the field, kept in a
 * private field and given a listener. unbind first clears every activity field, then uses the kept
 * views to remove the six listeners. It can run once after construction, and a second call throws
 * IllegalStateException.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.telbelix.view.widget.FieldSurveyView;
import com.telbelix.view.widget.RoundImageView;
import com.vallatec.exposure.xTabView.XTabLayout;

/**
 * As an Unbinder, this object lets the activity release all bindings with a single unbind call.
 */
public class NewTraderActivity_ViewBinding implements Unbinder {
    private NewTraderActivity target;

    /**
     * There is one of these per listener set in the constructor. unbind reads each without a null
     * check, so it relies on construction having set all six.
     */
    private View view2131298945;
    private View view2131298907;
    private View view2131296305;
    private View view2131297838;
    private View view2131299616;
    private View view2131299624;

    public NewTraderActivity_ViewBinding(NewTraderActivity target) {
        // The decor view is the search root, so the activity's content must be set before this
        // runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewTraderActivity_ViewBinding(final NewTraderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws IllegalStateException naming the quoted
        // field, so construction stops at the first bad lookup.
        target.tvTraderHeadName = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_name, "field 'tvTraderHeadName'", TextView.class);
        target.tv_quancheng = Utils.findRequiredViewAsType(source, R.id.tv_quancheng, "field 'tv_quancheng'", TextView.class);
        target.ll_trader_content = Utils.findRequiredViewAsType(source, R.id.ll_trader_content, "field 'll_trader_content'", LinearLayout.class);
        // The cast checks LinearLayout, so the view with id rl_trader_blue_top must be a
        // LinearLayout or a subclass.
        target.rl_trader_blue_top = Utils.findRequiredViewAsType(source, R.id.rl_trader_blue_top, "field 'rl_trader_blue_top'", LinearLayout.class);
        // findRequiredView with no type returns a plain View, so v_line_16, v_line_17 and vScreen
        // need only exist and can be any class.
        target.v_line_16 = Utils.findRequiredView(source, R.id.v_line_16, "field 'v_line_16'");
        target.v_line_17 = Utils.findRequiredView(source, R.id.v_line_17, "field 'v_line_17'");
        // The description names both the field and the method, so an error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.rl_trader_risk_bg, "field 'rlTraderRiskBg' and method 'onViewClicked'");
        // castView checks the view already found against RelativeLayout, and a different class
        // throws with the field named.
        target.rlTraderRiskBg = Utils.castView(view, R.id.rl_trader_risk_bg, "field 'rlTraderRiskBg'", RelativeLayout.class);
        view2131298945 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables
        // itself, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six click views share this handler, which receives the clicked view and must
                // branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvTraderRiskCount2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_count2, "field 'tvTraderRiskCount2'", TextView.class);
        target.tvTraderRiskContent2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_content2, "field 'tvTraderRiskContent2'", TextView.class);
        target.tvTraderRiskBtn = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_btn, "field 'tvTraderRiskBtn'", TextView.class);
        target.llTraderRiskNumTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_trader_risk_num_time_bg, "field 'llTraderRiskNumTimeBg'", LinearLayout.class);
        target.tvTraderRiskTime2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_risk_time2, "field 'tvTraderRiskTime2'", TextView.class);
        target.rl_fenxiang_bg = Utils.findRequiredViewAsType(source, R.id.rl_fenxiang_bg, "field 'rl_fenxiang_bg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_trader_blue_return, "field 'rl_trader_blue_return' and method 'onViewClicked'");
        target.rl_trader_blue_return = Utils.castView(view, R.id.rl_trader_blue_return, "field 'rl_trader_blue_return'", RelativeLayout.class);
        view2131298907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The head icon here, and the tab layout and fs_trader below, must be declared in the
        // layout as these library widget classes or subclasses, because the cast checks the class.
        target.iv_trader_head_icon_bg = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_icon_bg, "field 'iv_trader_head_icon_bg'", RoundImageView.class);
        target.ivAbsconded = Utils.findRequiredViewAsType(source, R.id.iv_absconded, "field 'ivAbsconded'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.fsTrader = Utils.findRequiredViewAsType(source, R.id.fs_trader, "field 'fsTrader'", FieldSurveyView.class);
        view = Utils.findRequiredView(source, R.id.activity_exposure_float_layout, "field 'activity_exposure_float_layout' and method 'onViewClicked'");
        target.activity_exposure_float_layout = Utils.castView(view, R.id.activity_exposure_float_layout, "field 'activity_exposure_float_layout'", LinearLayout.class);
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activity_exposure_float_send_iv = Utils.findRequiredViewAsType(source, R.id.activity_exposure_float_send_iv, "field 'activity_exposure_float_send_iv'", ImageView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        // These two fields bind the ids rl_loading and iv_loading, whose names differ from the
        // fields, so a layout change must keep these ids.
        target.rlTraderLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlTraderLoading'", RelativeLayout.class);
        target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
        target.vScreen = Utils.findRequiredView(source, R.id.v_screen, "field 'vScreen'");
        target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
        // ll_3 serves as both a LinearLayout field and a click target, like the two bottom text
        // views after it.
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll_3' and method 'onViewClicked'");
        target.ll_3 = Utils.castView(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        view2131297838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_baoguang, "field 'tv_bottom_baoguang' and method 'onViewClicked'");
        target.tv_bottom_baoguang = Utils.castView(view, R.id.tv_bottom_baoguang, "field 'tv_bottom_baoguang'", TextView.class);
        view2131299616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_tiaojie, "field 'tv_bottom_tiaojie' and method 'onViewClicked'");
        target.tv_bottom_tiaojie = Utils.castView(view, R.id.tv_bottom_tiaojie, "field 'tv_bottom_tiaojie'", TextView.class);
        view2131299624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_dialog is the last lookup and gets no listener, so it needs no private field for
        // unbind.
        target.rl_dialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rl_dialog'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewTraderActivity target = this.target;
        // A repeated unbind fails here before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This clears every field, including those that point at click views; their listeners are
        // still removed below through the private copies.
        target.tvTraderHeadName = null;
        target.tv_quancheng = null;
        target.ll_trader_content = null;
        target.rl_trader_blue_top = null;
        target.v_line_16 = null;
        target.v_line_17 = null;
        target.rlTraderRiskBg = null;
        target.tvTraderRiskCount2 = null;
        target.tvTraderRiskContent2 = null;
        target.tvTraderRiskBtn = null;
        target.llTraderRiskNumTimeBg = null;
        target.tvTraderRiskTime2 = null;
        target.rl_fenxiang_bg = null;
        target.rl_trader_blue_return = null;
        target.iv_trader_head_icon_bg = null;
        target.ivAbsconded = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.fsTrader = null;
        target.activity_exposure_float_layout = null;
        target.activity_exposure_float_send_iv = null;
        target.tv_text = null;
        target.rlTraderLoading = null;
        target.ivTraderLoading = null;
        target.vScreen = null;
        target.rl_notice = null;
        target.ll_3 = null;
        target.tv_bottom_baoguang = null;
        target.tv_bottom_tiaojie = null;
        target.rl_dialog = null;

        // Removing the listeners drops the anonymous classes that capture target, so none of the
        // six views keeps the activity reachable.
        view2131298945.setOnClickListener(null);
        view2131298945 = null;
        view2131298907.setOnClickListener(null);
        view2131298907 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
        view2131297838.setOnClickListener(null);
        view2131297838 = null;
        view2131299616.setOnClickListener(null);
        view2131299616 = null;
        view2131299624.setOnClickListener(null);
        view2131299624 = null;
    }
}
