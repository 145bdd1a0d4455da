/*
 * Binds a MediateDetailActivity to the views of its layout. The constructor looks up each required
 * view under a root view and stores it in a field of the activity. For seven views it also
 * attaches a debouncing click listener that forwards to the activity's onViewClicked. Those seven
 * views are also kept in this object's view2131... fields, so unbind can detach their listeners
 * later. unbind clears both the activity's view fields and these references, and a second call
 * throws.
 */
package com.vallatec.exposure.exposureui;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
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
 * 调解详情界面的视图绑定
 */
public class MediateDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set by the constructor and cleared by unbind, which treats
     * null as a sign that binding was already cleared.
     */
    private MediateDetailActivity target;

    /**
     * These fields hold the views that received click listeners, in the order they were bound, so
     * unbind can reach them after the activity's own fields are nulled. view2131300883 and
     * view2131296618 have no matching field on the activity, so these are the only references to
     * those views.
     */
    private View view2131300882;
    private View view2131299726;
    private View view2131300250;
    private View view2131299878;
    private View view2131298843;
    private View view2131300883;
    private View view2131296618;

    /**
     * Binds against the window's decor view, so every lookup searches the whole activity window.
     * The activity's content must already be set, or the required-view lookups fail.
     */
    public MediateDetailActivity_ViewBinding(MediateDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source makes a findRequiredView call throw, so construction either binds
     * every view or fails partway through.
     */
    public MediateDetailActivity_ViewBinding(final MediateDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted descriptions only name the field and method in the error message raised when
        // the view is not found.
        view = Utils.findRequiredView(source, R.id.view_click_back, "field 'viewClickBack' and method 'onViewClicked'");
        target.viewClickBack = view;
        view2131300882 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one has been
        // handled. A rapid double tap therefore calls onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this one handler, so onViewClicked has to tell the
                // views apart by v's id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType also checks that the view is a TextView, and fails here with the
        // description instead of with a ClassCastException later in the activity.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // loadingView, and later refer3, are stored as plain View, so no type check is made for
        // them.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.tvObjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_object_label, "field 'tvObjectLabel'", TextView.class);
        target.tvCategoryLabel = Utils.findRequiredViewAsType(source, R.id.tv_category_label, "field 'tvCategoryLabel'", TextView.class);
        target.tvRequirementLabel = Utils.findRequiredViewAsType(source, R.id.tv_requirement_label, "field 'tvRequirementLabel'", TextView.class);
        target.tvAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
        target.ivTraderLogo = Utils.findRequiredViewAsType(source, R.id.iv_trader_logo, "field 'ivTraderLogo'", ImageView.class);
        target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
        target.tvMediateState = Utils.findRequiredViewAsType(source, R.id.tv_mediate_state, "field 'tvMediateState'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.ivSolved = Utils.findRequiredViewAsType(source, R.id.iv_solved, "field 'ivSolved'", ImageView.class);
        target.llMediateTime = Utils.findRequiredViewAsType(source, R.id.ll_mediate_time, "field 'llMediateTime'", LinearLayout.class);
        target.tvCloseLabel = Utils.findRequiredViewAsType(source, R.id.tv_close_label, "field 'tvCloseLabel'", TextView.class);
        target.tvElapsed = Utils.findRequiredViewAsType(source, R.id.tv_elapsed, "field 'tvElapsed'", TextView.class);
        target.rvDetailFlow = Utils.findRequiredViewAsType(source, R.id.rv_detail_flow, "field 'rvDetailFlow'", RecyclerView.class);
        target.clOperation = Utils.findRequiredViewAsType(source, R.id.cl_operation, "field 'clOperation'", ConstraintLayout.class);
        target.refer3 = Utils.findRequiredView(source, R.id.refer3, "field 'refer3'");
        // For a view that is both a field and a click target, the view is found once. castView
        // then checks its type for the field, while the untyped reference is kept for the listener
        // and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131299726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replenish, "field 'tvReplenish' and method 'onViewClicked'");
        target.tvReplenish = Utils.castView(view, R.id.tv_replenish, "field 'tvReplenish'", TextView.class);
        view2131300250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onViewClicked'");
        target.tvGiveUp = Utils.castView(view, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
        view2131299878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These remaining lookups have no click handlers, so unbind only nulls their fields.
        target.clReplenish = Utils.findRequiredViewAsType(source, R.id.cl_replenish, "field 'clReplenish'", ConstraintLayout.class);
        target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_label, "field 'tvAccountLabel'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'tvEmailLabel'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        // rlReloading is found and bound the same way, with a type check to RelativeLayout plus a
        // click listener.
        view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
        target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
        view2131298843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_click_share and cl_trader have click handlers but no activity field. Their ids
        // therefore reach onViewClicked only through this listener.
        view = Utils.findRequiredView(source, R.id.view_click_share, "method 'onViewClicked'");
        view2131300883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_trader, "method 'onViewClicked'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and set to null before anything is cleared. A repeated
        // unbind then hits the IllegalStateException instead of clearing twice.
        MediateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the view hierarchy. Activity
        // code that reads these fields after unbind will see null.
        target.viewClickBack = null;
        target.tvContent = null;
        target.loadingView = null;
        target.tvObjectLabel = null;
        target.tvCategoryLabel = null;
        target.tvRequirementLabel = null;
        target.tvAmountLabel = null;
        target.ivTraderLogo = null;
        target.tvTraderName = null;
        target.tvMediateState = null;
        target.tvCategory = null;
        target.tvRequirement = null;
        target.tvAmount = null;
        target.ivSolved = null;
        target.llMediateTime = null;
        target.tvCloseLabel = null;
        target.tvElapsed = null;
        target.rvDetailFlow = null;
        target.clOperation = null;
        target.refer3 = null;
        target.tvConfirm = null;
        target.tvReplenish = null;
        target.tvGiveUp = null;
        target.clReplenish = null;
        target.tvNameLabel = null;
        target.tvName = null;
        target.tvAccountLabel = null;
        target.tvAccount = null;
        target.tvPhoneLabel = null;
        target.tvPhone = null;
        target.tvEmailLabel = null;
        target.tvEmail = null;
        target.clContent = null;
        target.rlReloading = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so a view that outlives the binding would otherwise keep the activity
        // reachable.
        view2131300882.setOnClickListener(null);
        view2131300882 = null;
        view2131299726.setOnClickListener(null);
        view2131299726 = null;
        view2131300250.setOnClickListener(null);
        view2131300250 = null;
        view2131299878.setOnClickListener(null);
        view2131299878 = null;
        view2131298843.setOnClickListener(null);
        view2131298843 = null;
        view2131300883.setOnClickListener(null);
        view2131300883 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
    }
}
