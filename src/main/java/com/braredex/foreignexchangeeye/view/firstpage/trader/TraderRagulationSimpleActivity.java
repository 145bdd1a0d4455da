/*
 * Shows one regulation of a trader, with a rank header and licence detail rows for type, status,
 * number, regulator, dates, contacts, address and certificate. onCreate inflates the layout and
 * binds these views. The click handler closes the screen from either back control.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.zidingyi_view.MyImageView;

/**
 * One regulation of a trader: rank header and the licence details.
 */
public class TraderRagulationSimpleActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    LinearLayout llShowLogoName;
    MyImageView ivRegulatorItemBgDaili;
    TextView tvDealerRankName;
    TextView tvName;
    TextView tvValue;
    LinearLayout llHuanjing;
    LinearLayout tvDealerRankGrade;
    TextView tvDealerRankIndustry;
    ImageView ivTraderHeadCnMore;
    TextView lookTv;
    LinearLayout ragulationBiaozhuiLayout;
    LinearLayout traderRagulationToSeeLayout;
    TextView tvTrIn4ItemType;
    TextView tvTrIn4ItemNow;
    TextView tvTrIn4ItemLicensed;
    TextView tvTrIn4ItemNum;
    TextView tvTrIn4ItemRegulator;
    TextView tvTrIn4ItemBritime;
    TextView tvTrIn4ItemTimeover;
    TextView tvTrIn4ItemPhone;
    TextView tvTrIn4ItemEmail;
    TextView tvTrIn4ItemWebsite;
    TextView tvTrIn4ItemAddress;
    ImageView ivTrIn4ItemStamp;
    TextView tv55;
    TextView tvTrIn4ItemCertificate;
    TextView tvTrIn4ItemLook;
    LinearLayout llTrIn4ItemCertificate;
    LinearLayout traderRagulationBodyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_ragulation_simple);
        // Binding needs the layout set just above, so the order of these two calls matters.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The icon and the surrounding layout both close the screen, so either can be the tap
        // target; other ids are ignored.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
