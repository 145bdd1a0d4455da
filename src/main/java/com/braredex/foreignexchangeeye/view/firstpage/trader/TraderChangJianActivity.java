/*
 * Shows the trader common-questions screen. onCreate binds only its top bar, and the back icon or
 * back area finishes it.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Trader common-questions screen; only its top bar is bound.
 */
public class TraderChangJianActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    RelativeLayout rlTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_chang_jian);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both back ids lead to finish; any other clicked id is ignored.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
