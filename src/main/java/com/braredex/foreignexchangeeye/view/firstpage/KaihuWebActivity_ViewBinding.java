/*
 * Binds views from a KaihuWebActivity layout into the activity's fields and routes clicks on three
 * views to its onViewClicked method; unbind undoes both. The constructor looks up each id under
 * source and casts it to the field's declared type. It keeps the three clickable views in private
 * fields so unbind can detach their listeners later. unbind must follow construction and can run
 * only once, because a second call finds target null and throws. Every lookup is required, so a
 * missing id or a view of another class fails during construction rather than on first use.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

/**
 * As an Unbinder, this object lets the activity release every binding below with one unbind call.
 */
public class KaihuWebActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null; that null is also how a repeated unbind is caught.
     */
    private KaihuWebActivity target;

    /**
     * These three views hold only listeners and are never assigned to the activity; they are kept
     * so unbind can clear those listeners.
     */
    private View view2131297400;
    private View view2131298636;
    private View view2131298105;

    public KaihuWebActivity_ViewBinding(KaihuWebActivity target) {
        // The window's decor view is the search root, so lookups cover the whole window, and the
        // content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public KaihuWebActivity_ViewBinding(final KaihuWebActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the
        // id is absent or the view is not of the given class.
        target.tvBlueScreenTopMore = Utils.findRequiredViewAsType(source, R.id.tv_blue_screen_top_more, "field 'tvBlueScreenTopMore'", ImageView.class);
        target.llTraderAgentHead = Utils.findRequiredViewAsType(source, R.id.ll_trader_agent_head, "field 'llTraderAgentHead'", LinearLayout.class);
        target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
        target.ivTraderAgentIcon = Utils.findRequiredViewAsType(source, R.id.iv_trader_agent_icon, "field 'ivTraderAgentIcon'", ImageView.class);
        target.tvTraderInformationState = Utils.findRequiredViewAsType(source, R.id.tv_trader_information_state, "field 'tvTraderInformationState'", TextView.class);
        target.tvBlueScreenTopState = Utils.findRequiredViewAsType(source, R.id.tv_blue_screen_top_state, "field 'tvBlueScreenTopState'", TextView.class);
        target.tvTraderAgentName = Utils.findRequiredViewAsType(source, R.id.tv_trader_agent_name, "field 'tvTraderAgentName'", TextView.class);
        target.tvHeadLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_1, "field 'tvHeadLabel1'", TextView.class);
        target.tvHeadLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_2, "field 'tvHeadLabel2'", TextView.class);
        target.tvHeadLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_3, "field 'tvHeadLabel3'", TextView.class);
        target.tvHeadLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_head_label_4, "field 'tvHeadLabel4'", TextView.class);
        target.llZuan = Utils.findRequiredViewAsType(source, R.id.ll_zuan, "field 'llZuan'", LinearLayout.class);
        target.tvDealerRankGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_grade_num, "field 'tvDealerRankGradeNum'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        // This id, the next one and rl_blue_return below come from the
        // com.braredex.foreignexchangelegitimate R class. The layout under source must contain views
        // with those ids.
        target.rlBlueScreenshot = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot, "field 'rlBlueScreenshot'", RelativeLayout.class);
        target.rlBlueShare = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_share, "field 'rlBlueShare'", RelativeLayout.class);
        // The cast checks LinearLayout, so the view with id rl_blue_top must be a LinearLayout or
        // a subclass.
        target.rlBlueTop = Utils.findRequiredViewAsType(source, R.id.rl_blue_top, "field 'rlBlueTop'", LinearLayout.class);
        target.tvText50 = Utils.findRequiredViewAsType(source, R.id.tv_text50, "field 'tvText50'", TextView.class);
        // Only a listener is bound for iv_blue_return; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.iv_blue_return, "method 'onViewClicked'");
        view2131297400 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // after the first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share this one handler, which gets the clicked view and must
                // tell them apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "method 'onViewClicked'");
        view2131298636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_name_state_more, "method 'onViewClicked'");
        view2131298105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KaihuWebActivity target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree; activity code
        // that reads them afterwards gets null.
        target.tvBlueScreenTopMore = null;
        target.llTraderAgentHead = null;
        target.tvBlueTopName = null;
        target.ivTraderAgentIcon = null;
        target.tvTraderInformationState = null;
        target.tvBlueScreenTopState = null;
        target.tvTraderAgentName = null;
        target.tvHeadLabel1 = null;
        target.tvHeadLabel2 = null;
        target.tvHeadLabel3 = null;
        target.tvHeadLabel4 = null;
        target.llZuan = null;
        target.tvDealerRankGradeNum = null;
        target.tvSum = null;
        target.rlBlueScreenshot = null;
        target.rlBlueShare = null;
        target.rlBlueTop = null;
        target.tvText50 = null;

        // Removing the listeners detaches the anonymous classes that capture target, so the views
        // no longer reach the activity.
        view2131297400.setOnClickListener(null);
        view2131297400 = null;
        view2131298636.setOnClickListener(null);
        view2131298636 = null;
        view2131298105.setOnClickListener(null);
        view2131298105 = null;
    }
}
