/*
 * Shows the dealing screen from the activity_deal layout. It binds only the top bar, and
 * onViewClicked closes the screen for either return id.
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
 * Trader dealing screen; only its top bar is bound.
 */
public class DealActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    RelativeLayout rlReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The arrow and its container both finish the activity; other ids are ignored.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
