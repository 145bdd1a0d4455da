/*
 * Displays one trade record from CurrentHoldBean.DataBean as read-only text. Callers go through
 * newInstance, which nests the serializable record in a Bundle under "bean" and puts that Bundle
 * into the Intent under "bundle". initViews reads the same two keys back in the same nesting and
 * copies each getter into its own TextView.
 */
package com.vallatec.fxcloud.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.fxcloud.data.CurrentHoldBean;

public class HistoryDetailActivity extends BaseCloudActivity {
    TextView topNavTitle;
    TextView ticketTv;
    TextView symbolTv;
    TextView directTv;
    TextView lotsTv;
    TextView opentimeTv;
    TextView closetimeTv;
    TextView openpriceTv;
    TextView closepriceTv;
    TextView stoplossTv;
    TextView takeprofitTv;
    TextView commissionTv;
    TextView swapTv;
    TextView profitTv;
    TextView pointTv;
    TextView sloadTv;

    CurrentHoldBean.DataBean data;

    /**
     * Starts the screen. The key names "bundle" and "bean" must stay in step with the lookups in
     * initViews, or the record is not found there.
     */
    public static void newInstance(Context context, long mtId, CurrentHoldBean.DataBean data) {
        Intent in = new Intent(context, HistoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        in.putExtra("bundle", bundle);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the TextView fields to views in this activity's window so they are not null
        // when initViews writes into them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        topNavTitle.setText("成交单详情 • 汇信");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        data = (CurrentHoldBean.DataBean) bundle.get("bean");
        // A missing record leaves every detail view showing its layout text.
        if (data != null) {
            // Appending an empty string turns the ticket into a String, so setText shows it as
            // text.
            ticketTv.setText(data.getTicket() + "");
            symbolTv.setText(data.getSymbol());
            directTv.setText(data.getDirect());
            lotsTv.setText(data.getLots());
            opentimeTv.setText(data.getOpenTime());
            closetimeTv.setText(data.getCloseTime());
            openpriceTv.setText(data.getOpenPrice());
            closepriceTv.setText(data.getClosePrice());
            stoplossTv.setText(data.getStopLoss());
            takeprofitTv.setText(data.getTakeProfit());
            commissionTv.setText(data.getCommission());
            swapTv.setText(data.getSwap());
            profitTv.setText(data.getProfit());
            pointTv.setText(data.getSpreadCost());
            sloadTv.setText(data.getSilpCost());
        }
    }

    // 初始化布局
    @Override
    protected int initLayoutInflater() {
        return R.layout.activity_history_detail;
    }
}
