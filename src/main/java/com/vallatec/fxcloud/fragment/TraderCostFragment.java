/*
 * Shows a range's trading costs. request() GETs TRADER_COST, and onReply either shows emptyLayout
 * when data is null or fills the eight amount and share views and the pie. The pie's colours are
 * read from the current text colours of the four legend views, so changing a legend colour in the
 * layout changes its slice as well.
 */
package com.vallatec.fxcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.TraderCostBean;
import com.vallatec.fxcloud.wight.CloudPieView;

/**
 * Trading cost page of an account: spread, commission, swap and slippage over the period picked
 * by a tab or the calendar, and their shares as a pie in the colours of the legend dots.
 */
public class TraderCostFragment extends CloudRangeFragment {
    TextView dotPointTv;
    TextView pointNum;
    TextView pointPercent;
    /**
     * Its text colour is the commission slice's colour, like the three dot views for the other
     * slices.
     */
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
    LinearLayout emptyLayout;
    LinearLayout llBody;

    public static TraderCostFragment newInstance(long id) {
        return CloudController.withId(new TraderCostFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_trader_cost;
    }

    @Override
    protected void request(String start, String end) {
        get(CloudController.TRADER_COST, start, end);
    }

    @Override
    protected void onReply(String body) {
        TraderCostBean.DataBean data = new Gson().fromJson(body, TraderCostBean.class).getData();
        // emptyLayout and llBody always swap, so exactly one of them is visible after each reply.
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
            // Colours and shares are passed in the same order: point, commission, swap, slip. The
            // shares are parsed before setData runs, after the texts are already set.
            pieView.setData(new int[]{dotPointTv.getCurrentTextColor(), commissionTv.getCurrentTextColor(),
                            dotSwapTv.getCurrentTextColor(), dotSlipTv.getCurrentTextColor()},
                    share(data.getPointPercent()), share(data.getCommissionPercent()), share(data.getSwapPercent()), share(data.getSlipPercent()));
        }
    }

    /** The number of a share shown as "12.34%". */
    private static float share(String percent) {
        // Removes every % and parses the rest, e.g. "12.34%" gives 12.34f; a null share throws
        // NullPointerException, and text that is not a number throws NumberFormatException.
        return Float.parseFloat(percent.replace("%", ""));
    }
}
