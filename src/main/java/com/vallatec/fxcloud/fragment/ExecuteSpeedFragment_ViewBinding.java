/*
 * Binds ExecuteSpeedFragment's views from a root view, filling TextView, LinearLayout, WebView and
 * ScrollView fields and sending clicks on five views to the fragment's onViewClicked. The four
 * TextViews at cloud_last_month, cloud_three_month, cloud_half_year and cloud_one_year are both
 * fields and click sources, and cloud_calendar_layout is a click source only. Seven
 * execute_speed_* TextViews plus the web view, the two cost texts, two layouts and the scroll view
 * are plain fields. The constructor throws at the first missing id or wrong class; unbind clears
 * all seventeen fields and five listeners, once only.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class ExecuteSpeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind relies on this to reject a repeat
     * call.
     */
    private ExecuteSpeedFragment target;

    /**
     * Kept so unbind can detach the listeners; view2131296633 is the binder's only link to the
     * calendar view, since the fragment has no field for it.
     */
    private View view2131296646;
    private View view2131296658;
    private View view2131296644;
    private View view2131296649;
    private View view2131296633;

    /**
     * Binds relative to source, which must contain every id below; the first absent one throws and
     * leaves the earlier assignments on the fragment.
     */
    public ExecuteSpeedFragment_ViewBinding(final ExecuteSpeedFragment target, View source) {
        this.target = target;

        View view;
        // Untyped lookup, then castView, so the same TextView gets both the field and the
        // listener; the description string feeds the error message.
        view = Utils.findRequiredView(source, R.id.cloud_last_month, "field 'lastMonth' and method 'onViewClicked'");
        target.lastMonth = Utils.castView(view, R.id.cloud_last_month, "field 'lastMonth'", TextView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the clicked view; the five sources share onViewClicked, which receives
                // v to know which one was tapped.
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
        // Seven execute_speed_* TextViews, each required: a missing id or a non-TextView stops
        // binding here.
        target.executeSpeedReCommitRate = Utils.findRequiredViewAsType(source, R.id.execute_speed_reCommitRate, "field 'executeSpeedReCommitRate'", TextView.class);
        target.executeSpeedFailedRate = Utils.findRequiredViewAsType(source, R.id.execute_speed_failedRate, "field 'executeSpeedFailedRate'", TextView.class);
        target.executeSpeedNoSlipRate = Utils.findRequiredViewAsType(source, R.id.execute_speed_noSlipRate, "field 'executeSpeedNoSlipRate'", TextView.class);
        target.executeSpeedPositiveSlipRate = Utils.findRequiredViewAsType(source, R.id.execute_speed_positiveSlipRate, "field 'executeSpeedPositiveSlipRate'", TextView.class);
        target.executeSpeedNegativeSlipRate = Utils.findRequiredViewAsType(source, R.id.execute_speed_negativeSlipRate, "field 'executeSpeedNegativeSlipRate'", TextView.class);
        target.executeSpeedMaxSlip = Utils.findRequiredViewAsType(source, R.id.execute_speed_maxSlip, "field 'executeSpeedMaxSlip'", TextView.class);
        target.executeSpeedAvgSlip = Utils.findRequiredViewAsType(source, R.id.execute_speed_avgSlip, "field 'executeSpeedAvgSlip'", TextView.class);
        // Here x5_webView is cast to android.webkit.WebView, so any view at cloud_x5webview that
        // is a WebView or a subclass of it passes.
        target.x5_webView = Utils.findRequiredViewAsType(source, R.id.cloud_x5webview, "field 'x5_webView'", WebView.class);
        target.costStartTv = Utils.findRequiredViewAsType(source, R.id.cost_start_tv, "field 'costStartTv'", TextView.class);
        target.costEndTv = Utils.findRequiredViewAsType(source, R.id.cost_end_tv, "field 'costEndTv'", TextView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.cost_calendar_layout, "field 'calendarLayout'", LinearLayout.class);
        // The view at scroll_view must be a ScrollView or a subclass, so swapping in a scroll
        // container of another class breaks binding.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // Listener only; a different id from the cost_calendar_layout field just above.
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
     * Nulls all seventeen fields, then detaches the five listeners; throws IllegalStateException
     * if called after a previous unbind.
     */
    @Override
    public void unbind() {
        ExecuteSpeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastMonth = null;
        target.threeMonth = null;
        target.halfYear = null;
        target.oneYear = null;
        target.enquityDirectTopLayout = null;
        target.executeSpeedReCommitRate = null;
        target.executeSpeedFailedRate = null;
        target.executeSpeedNoSlipRate = null;
        target.executeSpeedPositiveSlipRate = null;
        target.executeSpeedNegativeSlipRate = null;
        target.executeSpeedMaxSlip = null;
        target.executeSpeedAvgSlip = null;
        target.x5_webView = null;
        target.costStartTv = null;
        target.costEndTv = null;
        target.calendarLayout = null;
        target.scrollView = null;

        // Each listener captured the fragment, so they are removed from the stored views to stop
        // those views keeping it reachable; all five are set because the constructor completed.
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
