package com.vallatec.fxcloud.fragment;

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
import com.vallatec.fxcloud.data.TraderSpeedBean;

import butterknife.ButterKnife;

/**
 * Trading speed page of an account over the period picked by a tab, or the range the hosting
 * screen's calendar sends through sendTimeRequest.
 */
public class TraderSpeedFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
    TextView cloudValueTv;
    TextView cloudDespoitTv;
    TextView cloudFloatTv;
    TextView tradeSpeedUserAvgSpeed;
    TextView tradeSpeedUserCustomAvgSpeed;
    TextView tradeSpeedCustomAvgSpeed;

    private final Handler handler = new WeakRefHandler(this);
    private long mtId;

    public static TraderSpeedFragment newInstance(long id) {
        return CloudController.withId(new TraderSpeedFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trader_speed, container, false);
        ButterKnife.bind(this, view);
        mtId = getArguments().getLong("id");
        onViewClicked(lastMonth);
        return view;
    }

    public void onViewClicked(View view) {
        String[] range = CloudController.selectPeriod(view, lastMonth, threeMonth, halfYear, oneYear);
        request(range[0] + " 00:00:00", range[1] + " 23:59:59");
    }

    /** Shows the range start..end (yyyy-MM-dd HH:mm:ss) picked outside the period tabs. */
    public void sendTimeRequest(String start, String end) {
        CloudController.selectPeriod(null, lastMonth, threeMonth, halfYear, oneYear);
        request(start, end);
    }

    private void request(String start, String end) {
        CloudController.get(CloudController.TRADER_SPEED, mtId, start, end, handler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        TraderSpeedBean.DataBean data = new Gson().fromJson((String) msg.obj, TraderSpeedBean.class).getData();
        if (data != null) {
            cloudValueTv.setText(data.getValue());
            cloudDespoitTv.setText(data.getDeposit());
            cloudFloatTv.setText(data.getFloating());
            tradeSpeedUserAvgSpeed.setText(data.getUserAvgSpeed());
            tradeSpeedUserCustomAvgSpeed.setText(data.getUserCustomAvgSpeed());
            tradeSpeedCustomAvgSpeed.setText(data.getCustomAvgSpeed());
        }
    }
}
