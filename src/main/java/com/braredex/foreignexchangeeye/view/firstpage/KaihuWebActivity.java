package com.braredex.foreignexchangeeye.view.firstpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * The account-opening page of an agent: a blue head with name, labels and rank, and a text below.
 * Views are bound by KaihuWebActivity_ViewBinding; the page loads no data.
 */
public class KaihuWebActivity extends AppCompatActivity {
    ImageView tvBlueScreenTopMore, ivTraderAgentIcon;
    LinearLayout llTraderAgentHead, llZuan, rlBlueTop;
    TextView tvBlueTopName, tvTraderInformationState, tvBlueScreenTopState, tvTraderAgentName, tvHeadLabel1,
            tvHeadLabel2, tvHeadLabel3, tvHeadLabel4, tvDealerRankGradeNum, tvSum, tvText50;
    RelativeLayout rlBlueScreenshot, rlBlueShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaihu_web);
        ButterKnife.bind(this);
    }

    /** The return icon and its frame close the page. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_blue_return:
            case R.id.rl_blue_return:
                finish();
                break;
            default:
                break;
        }
    }
}
