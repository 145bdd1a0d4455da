package com.vallatec.fxcloud.fragment;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.x5webview.X5WebView;
import com.vallatec.fxcloud.CloudController;

/**
 * Equity trend page of an account: the chart of its net value over the picked range, drawn by the
 * server's chart page.
 */
public class EnquityDirectFragment extends CloudRangeFragment {
    X5WebView x5_webView;

    public static EnquityDirectFragment newInstance(long id) {
        return CloudController.withId(new EnquityDirectFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_enquity_direct;
    }

    @Override
    protected void request(String start, String end) {
        x5_webView.loadUrl(CloudController.chartUrl(CloudController.EQUITY_CHART, mtId, start, end));
    }
}
