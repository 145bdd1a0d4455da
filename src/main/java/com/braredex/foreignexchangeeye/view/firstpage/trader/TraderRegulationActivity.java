/*
 * Shows the trader regulation screen, whose regulators sit in a pinned-header expandable list.
 * onCreate inflates the layout and binds the top bar, the list and the logo row. Either back
 * control finishes the screen.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.PinnedHeaderExpandableListView;

/**
 * Trader regulation screen: regulators in a pinned-header expandable list.
 */
public class TraderRegulationActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    PinnedHeaderExpandableListView elvTraderRegulator;
    LinearLayout llShowLogoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_regulation);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the two back ids react; every other clicked id is ignored.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
