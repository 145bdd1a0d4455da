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
import com.vallatec.fxcloud.data.TraderCostBean;
import com.vallatec.fxcloud.view.CalendarSelectActivity;
import com.vallatec.fxcloud.wight.CloudPieView;

import butterknife.ButterKnife;

/**
 * Trading cost page of an account: spread, commission, swap and slippage over the period picked
 * by a tab or the calendar.
 */
public class TraderCostFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
    TextView dotPointTv;
    TextView pointNum;
    TextView pointPercent;
    TextView commissionTv;
    TextView commissionNum;
    TextView commissionPercent;
    TextView dotSwapTv;
    TextView swapNum;
    TextView swapPercent;
    TextView dotSlipTv;
    TextView slipNum;
    TextView slipPercent;
    CloudPieView pieView;
    TextView costStartTv;
    TextView costEndTv;
    LinearLayout calendarLayout;
    LinearLayout emptyLayout;
    LinearLayout llBody;

    private final Handler handler = new WeakRefHandler(this);
    private long mtId;

    public static TraderCostFragment newInstance(long id) {
        return CloudController.withId(new TraderCostFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trader_cost, container, false);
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
        CloudController.get(CloudController.TRADER_COST, mtId, start + " 00:00:00", end + " 23:59:59", handler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        TraderCostBean.DataBean data = new Gson().fromJson((String) msg.obj, TraderCostBean.class).getData();
        emptyLayout.setVisibility(data == null ? View.VISIBLE : View.GONE);
        llBody.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            pointNum.setText(data.getPointNum());
            pointPercent.setText(data.getPointPercent());
            commissionNum.setText(data.getCommissionNum());
            commissionPercent.setText(data.getCommissionPercent());
            swapNum.setText(data.getSwapNum());
            swapPercent.setText(data.getSwapPercent());
            slipNum.setText(data.getSlipNum());
            slipPercent.setText(data.getSlipPercent());
        }
    }
}
