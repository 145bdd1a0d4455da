/*
 * Shows execution figures for the picked range. request() sends the EXECUTE_SPEED GET, whose reply
 * reaches onReply through the base class's handler, and at once loads the SLIP_CHART page for the
 * same range into the web view. The seven rate and slippage strings are copied to their TextViews
 * unchanged.
 */
package com.vallatec.fxcloud.fragment;

import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.ExecuteSpeedBean;

/**
 * Order execution page of an account: requote, failure and slippage figures and the slippage
 * chart over the picked range.
 */
public class ExecuteSpeedFragment extends CloudRangeFragment {
    TextView executeSpeedReCommitRate;
    TextView executeSpeedFailedRate;
    TextView executeSpeedNoSlipRate;
    TextView executeSpeedPositiveSlipRate;
    TextView executeSpeedNegativeSlipRate;
    TextView executeSpeedMaxSlip;
    TextView executeSpeedAvgSlip;
    /**
     * A plain WebView here, while the other chart pages use X5WebView; both load a chartUrl
     * address.
     */
    WebView x5_webView;
    ScrollView scrollView;

    public static ExecuteSpeedFragment newInstance(long id) {
        return CloudController.withId(new ExecuteSpeedFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_execute_speed;
    }

    @Override
    protected void request(String start, String end) {
        get(CloudController.EXECUTE_SPEED, start, end);
        // The chart loads apart from the GET, so it can show before the figures or without them.
        x5_webView.loadUrl(CloudController.chartUrl(CloudController.SLIP_CHART, mtId, start, end));
    }

    @Override
    protected void onReply(String body) {
        ExecuteSpeedBean.DataBean data = new Gson().fromJson(body, ExecuteSpeedBean.class).getData();
        // A reply without data leaves the previous range's figures on screen.
        if (data != null) {
            executeSpeedReCommitRate.setText(data.getReCommitRate());
            executeSpeedFailedRate.setText(data.getFailedRate());
            executeSpeedNoSlipRate.setText(data.getNoSlipRate());
            executeSpeedPositiveSlipRate.setText(data.getPositiveSlipRate());
            executeSpeedNegativeSlipRate.setText(data.getNegativeSlipRate());
            executeSpeedMaxSlip.setText(data.getMaxSlip());
            executeSpeedAvgSlip.setText(data.getAvgSlip());
        }
    }
}
