/*
 * Looks up the views of the CloudActivity screen under one root view, writes each into a field of
 * the activity, and sends clicks on six of them to the activity's single onViewClicked method. All
 * lookups and listener wiring happen in the constructor. ButterKnife's Utils throws
 * IllegalStateException there for any id that is missing or holds the wrong view class, so a
 * layout edit shows up as a failure at bind time. The binder keeps the activity and the six
 * clickable views so that unbind can later null the activity's fields and detach those listeners,
 * and unbind works only once per instance.
 */
package com.vallatec.fxcloud;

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

public class CloudActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until the first unbind, which checks it to reject a second call.
     */
    private CloudActivity target;

    /**
     * view2131298794 through view2131296662 hold the six views that received click listeners,
     * because unbind has to call setOnClickListener(null) on those same instances; five of the six
     * have no field on the activity, so these are the only references kept to them.
     */
    private View view2131298794;
    private View view2131296648;
    private View view2131296636;
    private View view2131296635;
    private View view2131296663;
    private View view2131296662;

    /**
     * Binds straight to an activity by taking its window's decor view as the root, so lookups
     * search the whole window; the layout must already be set on the activity or the first
     * required lookup throws.
     */
    public CloudActivity_ViewBinding(CloudActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in order against source; if one throws, the fields assigned before it stay
     * set on the activity, and no binder is returned to clear them.
     */
    public CloudActivity_ViewBinding(final CloudActivity target, View source) {
        this.target = target;

        View view;
        target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
        target.cloudAccountStatueTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_statue_tv, "field 'cloudAccountStatueTv'", TextView.class);
        target.cloudPriceTv = Utils.findRequiredViewAsType(source, R.id.cloud_price_tv, "field 'cloudPriceTv'", TextView.class);
        target.cloudValueTv = Utils.findRequiredViewAsType(source, R.id.cloud_value_tv, "field 'cloudValueTv'", TextView.class);
        target.cloudDespoitTv = Utils.findRequiredViewAsType(source, R.id.cloud_despoit_tv, "field 'cloudDespoitTv'", TextView.class);
        target.cloudFloatTv = Utils.findRequiredViewAsType(source, R.id.cloud_float_tv, "field 'cloudFloatTv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // flagIv reads cloud_trader_iv, and userStatusTv below reads cloud_user_status_iv as a
        // TextView, so when editing the layout follow the ids here rather than the field names.
        target.flagIv = Utils.findRequiredViewAsType(source, R.id.cloud_trader_iv, "field 'flagIv'", ImageView.class);
        target.ipTv = Utils.findRequiredViewAsType(source, R.id.cloud_user_ip_tv, "field 'ipTv'", TextView.class);
        target.userTv = Utils.findRequiredViewAsType(source, R.id.cloud_user_tv, "field 'userTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.cloud_user_time_tv, "field 'timeTv'", TextView.class);
        target.cloudPriceNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_price_name_tv, "field 'cloudPriceNameTv'", TextView.class);
        target.cloudValueName = Utils.findRequiredViewAsType(source, R.id.cloud_value_name, "field 'cloudValueName'", TextView.class);
        target.cloudDespoitName = Utils.findRequiredViewAsType(source, R.id.cloud_despoit_name, "field 'cloudDespoitName'", TextView.class);
        target.cloudFloatName = Utils.findRequiredViewAsType(source, R.id.cloud_float_name, "field 'cloudFloatName'", TextView.class);
        target.reLoadLayout = Utils.findRequiredViewAsType(source, R.id.re_load_layout, "field 'reLoadLayout'", LinearLayout.class);
        target.userStatusTv = Utils.findRequiredViewAsType(source, R.id.cloud_user_status_iv, "field 'userStatusTv'", TextView.class);
         // rl_my_host needs both a field and a listener, so it is found once untyped, cast for the
         // field, and the same instance gets the listener; the description names both uses for the
         // error message.
         view = Utils.findRequiredView(source, R.id.rl_my_host, "field 'rl_my_host' and method 'onViewClicked'");
        target.rl_my_host = Utils.castView(view, R.id.rl_my_host, "field 'rl_my_host'", RelativeLayout.class);
        view2131298794 = view;
        // DebouncingOnClickListener filters out clicks that arrive in quick succession before it
        // calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, so the activity's one handler must tell all six
                // sources apart by v.
                target.onViewClicked(v);
            }
        });
        // Plain field bindings: each is found and cast in one call and throws if its id is absent
        // or holds another class.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.cloud_rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.rvLayoutCloud = Utils.findRequiredViewAsType(source, R.id.rv_ra_layout_cloud, "field 'rvLayoutCloud'", RelativeLayout.class);
        target.body_root_ll = Utils.findRequiredViewAsType(source, R.id.body_root_ll, "field 'body_root_ll'", LinearLayout.class);
        // longRlLoading uses rl_loading while rlLoading above uses cloud_rl_loading; they are
        // separate views despite the similar names.
        target.longRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'longRlLoading'", RelativeLayout.class);
        target.ivTraderLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivTraderLoading'", ImageView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.activity_cloud_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.simpleRv = Utils.findRequiredViewAsType(source, R.id.cloud_body_simple_rv, "field 'simpleRv'", RecyclerView.class);
        target.lastTime = Utils.findRequiredViewAsType(source, R.id.cloud_last_time, "field 'lastTime'", TextView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.cloud_time_layout, "field 'timeLayout'", LinearLayout.class);
        target.cuLayout = Utils.findRequiredViewAsType(source, R.id.cloud_current_layout, "field 'cuLayout'", LinearLayout.class);
        target.holdName = Utils.findRequiredViewAsType(source, R.id.cloud_current_top_hold_name, "field 'holdName'", TextView.class);
        // The five remaining click sources are listener only: the activity gets no field for them,
        // just the shared handler.
        view = Utils.findRequiredView(source, R.id.cloud_my_account_layout, "method 'onViewClicked'");
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_current_hold_layout, "method 'onViewClicked'");
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_current_equity_layout, "method 'onViewClicked'");
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_transaction_dis_layout, "method 'onViewClicked'");
        view2131296663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_trader_source_layout, "method 'onViewClicked'");
        view2131296662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor by nulling every view field on the activity and then detaching the
     * six listeners; a second call throws IllegalStateException because the first call cleared
     * target.
     */
    @Override
    public void unbind() {
        // Read into a local before this.target is cleared, so the rest of the method can still
        // reach the activity.
        CloudActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavTitle = null;
        target.cloudAccountStatueTv = null;
        target.cloudPriceTv = null;
        target.cloudValueTv = null;
        target.cloudDespoitTv = null;
        target.cloudFloatTv = null;
        target.recyclerview = null;
        target.flagIv = null;
        target.ipTv = null;
        target.userTv = null;
        target.timeTv = null;
        target.cloudPriceNameTv = null;
        target.cloudValueName = null;
        target.cloudDespoitName = null;
        target.cloudFloatName = null;
        target.reLoadLayout = null;
        target.userStatusTv = null;
        target.rl_my_host = null;
        target.emptyLayout = null;
        target.rlLoading = null;
        target.rvLayoutCloud = null;
        target.body_root_ll = null;
        target.longRlLoading = null;
        target.ivTraderLoading = null;
        target.bottomLayout = null;
        target.simpleRv = null;
        target.lastTime = null;
        target.timeLayout = null;
        target.cuLayout = null;
        target.holdName = null;

        // Each anonymous listener captured the activity, so detaching them stops those views from
        // keeping it reachable; the six fields are non-null here because the constructor either
        // set all of them or threw.
        view2131298794.setOnClickListener(null);
        view2131298794 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
    }
}
