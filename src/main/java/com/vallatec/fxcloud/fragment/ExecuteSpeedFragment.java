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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.ExecuteSpeedBean;
import com.vallatec.fxcloud.view.CalendarSelectActivity;

import butterknife.ButterKnife;

/**
 * Order execution page of an account: requote, failure and slippage figures and the slippage
 * chart over the period picked by a tab or the calendar.
 */
public class ExecuteSpeedFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
    TextView executeSpeedReCommitRate;
    TextView executeSpeedFailedRate;
    TextView executeSpeedNoSlipRate;
    TextView executeSpeedPositiveSlipRate;
    TextView executeSpeedNegativeSlipRate;
    TextView executeSpeedMaxSlip;
    TextView executeSpeedAvgSlip;
    WebView x5_webView;
    TextView costStartTv;
    TextView costEndTv;
    LinearLayout calendarLayout;
    ScrollView scrollView;

    private final Handler handler = new WeakRefHandler(this);
    private long mtId;

    public static ExecuteSpeedFragment newInstance(long id) {
        return CloudController.withId(new ExecuteSpeedFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_execute_speed, container, false);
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
        start += " 00:00:00";
        end += " 23:59:59";
        CloudController.get(CloudController.EXECUTE_SPEED, mtId, start, end, handler, 1);
        x5_webView.loadUrl(CloudController.chartUrl(CloudController.SLIP_CHART, mtId, start, end));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        ExecuteSpeedBean.DataBean data = new Gson().fromJson((String) msg.obj, ExecuteSpeedBean.class).getData();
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
