package com.vallatec.fxcloud.fragment;

import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.TraderSpeedBean;

/**
 * Trading speed page of an account over the period picked by a tab, or the range the hosting
 * screen's calendar sends through sendTimeRequest.
 */
public class TraderSpeedFragment extends CloudPageFragment {
    TextView cloudValueTv;
    TextView cloudDespoitTv;
    TextView cloudFloatTv;
    TextView tradeSpeedUserAvgSpeed;
    TextView tradeSpeedUserCustomAvgSpeed;
    TextView tradeSpeedCustomAvgSpeed;

    public static TraderSpeedFragment newInstance(long id) {
        return CloudController.withId(new TraderSpeedFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_trader_speed;
    }

    /** Shows the range start..end (yyyy-MM-dd HH:mm:ss) picked outside the period tabs. */
    public void sendTimeRequest(String start, String end) {
        selectPeriod(null);
        request(start, end);
    }

    @Override
    protected void request(String start, String end) {
        get(CloudController.TRADER_SPEED, start, end);
    }

    @Override
    protected void onReply(String body) {
        TraderSpeedBean.DataBean data = new Gson().fromJson(body, TraderSpeedBean.class).getData();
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
