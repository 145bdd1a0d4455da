/*
 * Shows the trade summary for a range. request() GETs ORDER_SUMMARY, and the reply reaches onReply
 * through the base class's handler; onReply parses it with Gson and copies each of the twenty-one
 * DataBean strings into its TextView, unchanged. The tabs and the calendar both end in request(),
 * so a new range simply overwrites the values.
 */
package com.vallatec.fxcloud.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.OrderSummaryBean;

/**
 * Trade summary page of an account: profit, order counts, extremes and streaks over the period
 * picked by a tab or the calendar.
 */
public class OrderSummaryFragment extends CloudRangeFragment {
    TextView summaryNetProfitTv;
    TextView allProfitName;
    TextView profitloss;
    TextView totalProfit;
    TextView totalLoss;
    TextView profitRate;
    TextView profitExpect;
    LinearLayout profitLayout;
    TextView totalNum;
    TextView emptyNum;
    /**
     * Shows emptyProfitRate, the short orders' profit rate; spelled with a lowercase p.
     */
    TextView emptyprofitRate;
    TextView moreNum;
    TextView moreProfitRate;
    TextView maxReturn;
    TextView maxReturnRate;
    TextView maxProfit;
    TextView maxLoss;
    TextView avgProfit;
    TextView avgLoss;
    TextView maxConProfitNum;
    /**
     * Named mxConLossNum; it shows getMaxConLossNum.
     */
    TextView mxConLossNum;
    TextView avgConProfitNum;
    TextView avgConLossNum;

    public static OrderSummaryFragment newInstance(long id) {
        return CloudController.withId(new OrderSummaryFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order_summary;
    }

    @Override
    protected void request(String start, String end) {
        get(CloudController.ORDER_SUMMARY, start, end);
    }

    @Override
    protected void onReply(String body) {
        OrderSummaryBean.DataBean data = new Gson().fromJson(body, OrderSummaryBean.class).getData();
        // A reply without data keeps the previous range's values on screen; unlike the cost page,
        // no empty view is shown.
        if (data != null) {
            // summaryNetProfitTv is the only view here not named after its key.
            summaryNetProfitTv.setText(data.getNetProfit());
            profitloss.setText(data.getProfitloss());
            totalProfit.setText(data.getTotalProfit());
            totalLoss.setText(data.getTotalLoss());
            profitRate.setText(data.getProfitRate());
            profitExpect.setText(data.getProfitExpect());
            totalNum.setText(data.getTotalNum());
            emptyNum.setText(data.getEmptyNum());
            emptyprofitRate.setText(data.getEmptyProfitRate());
            moreNum.setText(data.getMoreNum());
            moreProfitRate.setText(data.getMoreProfitRate());
            maxReturn.setText(data.getMaxReturn());
            maxReturnRate.setText(data.getMaxReturnRate());
            maxProfit.setText(data.getMaxProfit());
            maxLoss.setText(data.getMaxLoss());
            avgProfit.setText(data.getAvgProfit());
            avgLoss.setText(data.getAvgLoss());
            maxConProfitNum.setText(data.getMaxConProfitNum());
            mxConLossNum.setText(data.getMaxConLossNum());
            avgConProfitNum.setText(data.getAvgConProfitNum());
            avgConLossNum.setText(data.getAvgConLossNum());
        }
    }
}
