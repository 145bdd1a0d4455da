package com.vallatec.fxcloud.fragment;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.x5webview.X5WebView;
import com.vallatec.fxcloud.CloudController;

/**
 * Monthly return page of an account: the chart of its return per month over the picked range,
 * drawn by the server's chart page.
 */
public class EnqutyMonthFragment extends CloudRangeFragment {
    X5WebView x5_webView;

    public static EnqutyMonthFragment newInstance(long id) {
        return CloudController.withId(new EnqutyMonthFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_enquty_month;
    }

    @Override
    protected void request(String start, String end) {
        x5_webView.loadUrl(CloudController.chartUrl(CloudController.MONTH_CHART, mtId, start, end));
    }
}
