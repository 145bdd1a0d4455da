/*
 * Shows the account whose id arrives as the long extra "id", or 0 when it is absent. request asks
 * CloudController for the account with handler as the reply target, and handleMessage fills the
 * header, the figures and the list of open positions from the JSON. The positions list is shared
 * with the RecyclerView adapter, changed in place and then notified. The reload layout repeats the
 * request, and onViewClicked opens one of four detail screens for the same id.
 */
package com.vallatec.fxcloud;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.vallatec.fxcloud.data.CloudAccountBean;
import com.vallatec.fxcloud.data.CurrentHoldBean;
import com.vallatec.fxcloud.fragment.CurrentHoldFragment;
import com.vallatec.fxcloud.view.CloudEnvironmentActivity;
import com.vallatec.fxcloud.view.CloudEquityActivity;
import com.vallatec.fxcloud.view.HoldActivity;
import com.vallatec.fxcloud.view.OrderDiagActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Cloud account home of account "id" (starter extra, long): the account's state, user, figures and
 * open positions as the server gives them; its entries open the account's positions, equity,
 * diagnosis and trading environment screens.
 */
public class CloudActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {
    TextView topNavTitle;
    TextView cloudAccountStatueTv;
    TextView cloudPriceTv;
    TextView cloudValueTv;
    TextView cloudDespoitTv;
    TextView cloudFloatTv;
    RecyclerView recyclerview;
    ImageView flagIv;
    TextView ipTv;
    TextView userTv;
    TextView timeTv;
    TextView cloudPriceNameTv;
    TextView cloudValueName;
    TextView cloudDespoitName;
    TextView cloudFloatName;
    LinearLayout reLoadLayout;
    TextView userStatusTv;
    RelativeLayout rl_my_host;
    LinearLayout emptyLayout;
    RelativeLayout rlLoading;
    RelativeLayout rvLayoutCloud;
    LinearLayout body_root_ll;
    RelativeLayout longRlLoading;
    ImageView ivTraderLoading;
    LinearLayout bottomLayout;
    RecyclerView simpleRv;
    TextView lastTime;
    LinearLayout timeLayout;
    LinearLayout cuLayout;
    TextView holdName;

    /**
     * Replies reach handleMessage through the HandlerFunc interface this activity implements.
     */
    private final Handler handler = new WeakRefHandler(this);
    /**
     * The adapter holds this list, so it is changed in place rather than replaced for the adapter
     * to see updates.
     */
    private final List<CurrentHoldBean.DataBean> holds = new ArrayList<>();
    private long mtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        ButterKnife.bind(this);
        mtId = getIntent().getLongExtra("id", 0);
        simpleRv.setLayoutManager(new LinearLayoutManager(this));
        simpleRv.setAdapter(new CommonAdapter<CurrentHoldBean.DataBean>(this, R.layout.fragment_hold_item, holds) {
            @Override
            protected void convert(ViewHolder holder, CurrentHoldBean.DataBean order, int position) {
                // The shared row binding from CurrentHoldFragment runs first, then the open time
                // and open price are set.
                CurrentHoldFragment.convertRow(holder, order);
                holder.setText(R.id.hold_item_time, order.getOpenTime());
                holder.setText(R.id.hold_item_price, order.getOpenPrice());
            }
        });
        reLoadLayout.setOnClickListener(v -> request());
        request();
    }

    /** Loads the account, the loading layout showing meanwhile. */
    private void request() {
        // Hides reload and shows loading; handleMessage hides loading again whichever way the
        // reply goes.
        reLoadLayout.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        CloudController.get(CloudController.ACCOUNT, mtId, null, null, handler, 1);
    }

    /** The account's reply (what 1) fills the screen; a failed request (what -1) shows the reload layout. */
    @Override
    public void handleMessage(Message msg) {
        rlLoading.setVisibility(View.GONE);
        // Any what other than 1 counts as a failure, not only -1.
        if (msg.what != 1) {
            reLoadLayout.setVisibility(View.VISIBLE);
            return;
        }
        // msg.obj is read as the JSON string of a CloudAccountBean.
        CloudAccountBean.DataBean data = new Gson().fromJson((String) msg.obj, CloudAccountBean.class).getData();
        cloudAccountStatueTv.setText(data.getState());
        userTv.setText(data.getUser());
        ipTv.setText(data.getIp());
        timeTv.setText(data.getTime());
        lastTime.setText("最后更新：" + data.getUpdated());
        cloudPriceTv.setText(data.getBalance());
        cloudValueTv.setText(data.getValue());
        cloudDespoitTv.setText(data.getDeposit());
        cloudFloatTv.setText(data.getFloating());
        // Refilled in place so the adapter's list reference stays valid.
        holds.clear();
        holds.addAll(data.getHolds());
        simpleRv.getAdapter().notifyDataSetChanged();
        // The positions header and the empty view swap: with 0 holds, cuLayout is gone and
        // emptyLayout is visible.
        cuLayout.setVisibility(holds.isEmpty() ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(holds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each case opens a detail screen for the same account id; other view ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cloud_current_hold_layout:
                HoldActivity.newInstance(this, mtId);
                break;
            case R.id.cloud_current_equity_layout:
                CloudEquityActivity.newInstance(this, mtId);
                break;
            case R.id.cloud_transaction_dis_layout:
                OrderDiagActivity.newInstance(this, mtId);
                break;
            case R.id.cloud_trader_source_layout:
                CloudEnvironmentActivity.newInstance(this, mtId);
                break;
        }
    }
}
