package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.MT4Response;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SpeedChartView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SpeedView;

/**
 * The MT4 speed test screen for one trader's MT4/5 check result: the trader's name and the number
 * of its servers, a gauge and a chart. Views are bound by MT4SpeedTestActivity_ViewBinding.
 */
public class MT4SpeedTestActivity extends AppCompatActivity {
    View viewStatusBar;
    SpeedView spTest;
    SpeedChartView scvTest;
    TextView tvServerCount, tvNetStateTop, tvNetStateBottom, tvServerNum, tvName, tvTraderName;
    ConstraintLayout clWaitTest, clRunningTest;

    /** Extras as MT4Activity reads them: a bundle "mt4Response" holding the response, and "name". */
    public static void startActivity(Context context, MT4Response mt4Response, String name) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mt4Response", mt4Response);
        context.startActivity(new Intent(context, MT4SpeedTestActivity.class)
                .putExtra("mt4Response", bundle).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt4_speed_test);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tvTraderName.setText(intent.getStringExtra("name"));
        Bundle bundle = intent.getBundleExtra("mt4Response");
        MT4Response response = bundle == null ? null : (MT4Response) bundle.getSerializable("mt4Response");
        if (response != null && response.getContent() != null && response.getContent().getResult() != null
                && response.getContent().getResult().getServers() != null) {
            tvServerCount.setText("服务器 " + response.getContent().getResult().getServers().size() + " 个");
        }
    }

    /**
     * Back closes; start opens the result screen with the same extras. The servers carry no
     * address, so there is nothing to time and the result lists them without a speed.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.view_back) {
            finish();
        } else if (view.getId() == R.id.btn_start) {
            startActivity(new Intent(this, MT4SpeedResultActivity.class).putExtras(getIntent()));
        }
    }
}
