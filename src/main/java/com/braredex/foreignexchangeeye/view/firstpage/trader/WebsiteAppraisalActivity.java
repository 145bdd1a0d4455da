/*
 * Shows the trader website appraisal screen, with a country row and a list of appraisals. onCreate
 * inflates the layout and binds the top bar, the sign and country views, and the list. The click
 * handler finishes the screen when the back icon or the back area is tapped.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Trader website appraisal screen: country row and the appraisal list.
 */
public class WebsiteAppraisalActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    RecyclerView rvWebsiteAppraisal;
    ImageView ivWebsiteAppraisalSign;
    TextView tvItemWaCountry;
    LinearLayout llWaMainCountry;
    LinearLayout llWebsiteAppraisalEnsignCountry;
    LinearLayout llShowLogoname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_appraisal);
        // Binding resolves against the layout set on the line above, so it must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            // Any click id other than the two back ids falls through without action.
            finish();
        }
    }
}
