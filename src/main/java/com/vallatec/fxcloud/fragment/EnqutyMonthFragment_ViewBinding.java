/*
 * Attaches the views of EnqutyMonthFragment found under a root view to its fields and forwards
 * clicks on five views to its onViewClicked. Four TextViews at cloud_last_month,
 * cloud_three_month, cloud_half_year and cloud_one_year serve both as fields and as click sources,
 * and cloud_calendar_layout is a click source only. The remaining lookups fill plain fields, among
 * them an X5WebView. Construction either completes or throws at the first bad id, and unbind
 * reverses it exactly once.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.x5webview.X5WebView;

public class EnqutyMonthFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null here marks the bindings as already cleared.
     */
    private EnqutyMonthFragment target;

    /**
     * Click sources kept for unbind; the fragment has fields for the first four, but not for the
     * calendar view in view2131296633.
     */
    private View view2131296646;
    private View view2131296658;
    private View view2131296644;
    private View view2131296649;
    private View view2131296633;

    /**
     * All ids below are resolved within source, and any missing one throws IllegalStateException,
     * leaving the fields already set in place.
     */
    public EnqutyMonthFragment_ViewBinding(final EnqutyMonthFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the TextView field and the listener; castView rejects a view of
        // another class and names lastMonth in the error.
        view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
        target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this binder forwards the clicked view, so onViewClicked
                // receives which of the five sources was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_three_month, "field 'threeMonth' and method 'onViewClicked'");
        target.threeMonth = Utils.castView(view, R.id.cloud_three_month, "field 'threeMonth'", TextView.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_half_year, "field 'halfYear' and method 'onViewClicked'");
        target.halfYear = Utils.castView(view, R.id.cloud_half_year, "field 'halfYear'", TextView.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_one_year, "field 'oneYear' and method 'onViewClicked'");
        target.oneYear = Utils.castView(view, R.id.cloud_one_year, "field 'oneYear'", TextView.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.enquityDirectTopLayout = Utils.findRequiredViewAsType(source, R.id.enquity_direct_top_layout, "field 'enquityDirectTopLayout'", LinearLayout.class);
        // Typed as X5WebView, so a view at this id that is not an X5WebView fails the cast.
        target.x5_webView = Utils.findRequiredViewAsType(source, R.id.cloud_x5webview, "field 'x5_webView'", X5WebView.class);
        target.costStartTv = Utils.findRequiredViewAsType(source, R.id.cost_start_tv, "field 'costStartTv'", TextView.class);
        target.costEndTv = Utils.findRequiredViewAsType(source, R.id.cost_end_tv, "field 'costEndTv'", TextView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.cost_calendar_layout, "field 'calendarLayout'", LinearLayout.class);
        // Listener only; a separate id from the cost_calendar_layout field bound just before it.
        view = Utils.findRequiredView(source, R.id.cloud_calendar_layout, "method 'onViewClicked'");
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the nine view fields, then the five listeners; a second call finds target null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        EnqutyMonthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastMonth = null;
        target.threeMonth = null;
        target.halfYear = null;
        target.oneYear = null;
        target.enquityDirectTopLayout = null;
        target.x5_webView = null;
        target.costStartTv = null;
        target.costEndTv = null;
        target.calendarLayout = null;

        // Detached through stored references because the listeners hold the fragment and the
        // calendar view is reachable no other way.
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
    }
}
