package com.vallatec.fxcloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.fxcloud.view.CloudEnvironmentActivity;
import com.vallatec.fxcloud.view.CloudEquityActivity;
import com.vallatec.fxcloud.view.HoldActivity;
import com.vallatec.fxcloud.view.OrderDiagActivity;

import butterknife.ButterKnife;

/**
 * Cloud account home of account "id" (starter extra, long): its entries open the account's
 * positions, equity, diagnosis and trading environment screens.
 */
public class CloudActivity extends AppCompatActivity {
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

    private long mtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        ButterKnife.bind(this);
        mtId = getIntent().getLongExtra("id", 0);
    }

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
