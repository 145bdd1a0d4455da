package com.vallatec.fxcloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.OrderSummaryBean;
import com.vallatec.fxcloud.view.CalendarSelectActivity;

import butterknife.ButterKnife;

/**
 * Trade summary page of an account: profit, order counts, extremes and streaks over the period
 * picked by a tab or the calendar.
 */
public class OrderSummaryFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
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
    TextView mxConLossNum;
    TextView avgConProfitNum;
    TextView avgConLossNum;
    LinearLayout calendarLayout;
    TextView costStartTv;
    TextView costEndTv;

    private final Handler handler = new WeakRefHandler(this);
    private long mtId;

    public static OrderSummaryFragment newInstance(long id) {
        return CloudController.withId(new OrderSummaryFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_summary, container, false);
        ButterKnife.bind(this, view);
        mtId = getArguments().getLong("id");
        onViewClicked(lastMonth);
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.cloud_calendar_layout) {
            startActivityForResult(new Intent(getContext(), CalendarSelectActivity.class), CloudController.CALENDAR_CODE);
        } else {
            String[] range = CloudController.selectPeriod(view, lastMonth, threeMonth, halfYear, oneYear);
            load(range[0], range[1]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CloudController.CALENDAR_CODE && resultCode == Activity.RESULT_OK) {
            CloudController.selectPeriod(null, lastMonth, threeMonth, halfYear, oneYear);
            load(data.getStringExtra("startTime"), data.getStringExtra("endTime"));
        }
    }

    private void load(String start, String end) {
        costStartTv.setText(start);
        costEndTv.setText(end);
        CloudController.get(CloudController.ORDER_SUMMARY, mtId, start + " 00:00:00", end + " 23:59:59", handler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        OrderSummaryBean.DataBean data = new Gson().fromJson((String) msg.obj, OrderSummaryBean.class).getData();
        if (data != null) {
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
