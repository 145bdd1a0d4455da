/*
 * The two-argument constructor searches beneath source for each id and casts the view to TextView,
 * then stores it in the matching activity field. unbind clears the same fields. The two lists must
 * stay in step, or a cleared activity would keep a view it still refers to. Clearing target before
 * the fields makes a second unbind hit the guard.
 */
package com.vallatec.fxcloud.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

/**
 * Binds the title and the order's detail text views into HistoryDetailActivity. Every view
 * is required, so a missing id throws.
 */
public class HistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards; that null is the state the
     * guard in unbind checks.
     */
    private HistoryDetailActivity target;

    @UiThread
    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Ids are looked up only beneath source, so the views must already be in that tree when this
     * runs.
     */
    @UiThread
    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
        this.target = target;

        // The quoted text is the field name used in the exception ButterKnife raises when the id
        // is absent or the view is of another type.
        target.topNavTitle = Utils.findRequiredViewAsType(source, R.id.top_nav_title, "field 'topNavTitle'", TextView.class);
        target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
        target.symbolTv = Utils.findRequiredViewAsType(source, R.id.symbol_tv, "field 'symbolTv'", TextView.class);
        target.directTv = Utils.findRequiredViewAsType(source, R.id.direct_tv, "field 'directTv'", TextView.class);
        target.lotsTv = Utils.findRequiredViewAsType(source, R.id.lots_tv, "field 'lotsTv'", TextView.class);
        target.opentimeTv = Utils.findRequiredViewAsType(source, R.id.opentime_tv, "field 'opentimeTv'", TextView.class);
        target.closetimeTv = Utils.findRequiredViewAsType(source, R.id.closetime_tv, "field 'closetimeTv'", TextView.class);
        target.openpriceTv = Utils.findRequiredViewAsType(source, R.id.openprice_tv, "field 'openpriceTv'", TextView.class);
        target.closepriceTv = Utils.findRequiredViewAsType(source, R.id.closeprice_tv, "field 'closepriceTv'", TextView.class);
        target.stoplossTv = Utils.findRequiredViewAsType(source, R.id.stoploss_tv, "field 'stoplossTv'", TextView.class);
        target.takeprofitTv = Utils.findRequiredViewAsType(source, R.id.takeprofit_tv, "field 'takeprofitTv'", TextView.class);
        target.commissionTv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'commissionTv'", TextView.class);
        target.swapTv = Utils.findRequiredViewAsType(source, R.id.swap_tv, "field 'swapTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        // To add a field to the activity, add a line here and a matching null assignment in
        // unbind.
        target.sloadTv = Utils.findRequiredViewAsType(source, R.id.sload_tv, "field 'sloadTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        HistoryDetailActivity target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each of the activity's references to the views it was given, so they are not held
        // through these fields after unbind.
        target.topNavTitle = null;
        target.ticketTv = null;
        target.symbolTv = null;
        target.directTv = null;
        target.lotsTv = null;
        target.opentimeTv = null;
        target.closetimeTv = null;
        target.openpriceTv = null;
        target.closepriceTv = null;
        target.stoplossTv = null;
        target.takeprofitTv = null;
        target.commissionTv = null;
        target.swapTv = null;
        target.profitTv = null;
        target.pointTv = null;
        target.sloadTv = null;
    }
}
