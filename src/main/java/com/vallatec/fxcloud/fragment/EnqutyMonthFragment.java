package com.vallatec.fxcloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.x5webview.X5WebView;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.view.CalendarSelectActivity;

import butterknife.ButterKnife;

/**
 * Monthly return page of an account: the chart of its return per month over the period picked
 * by a tab or the calendar, drawn by the server's chart page.
 */
public class EnqutyMonthFragment extends Fragment {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
    X5WebView x5_webView;
    TextView costStartTv;
    TextView costEndTv;
    LinearLayout calendarLayout;

    private long mtId;

    public static EnqutyMonthFragment newInstance(long id) {
        return CloudController.withId(new EnqutyMonthFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enquty_month, container, false);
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
        x5_webView.loadUrl(CloudController.chartUrl(CloudController.MONTH_CHART, mtId, start + " 00:00:00", end + " 23:59:59"));
    }
}
