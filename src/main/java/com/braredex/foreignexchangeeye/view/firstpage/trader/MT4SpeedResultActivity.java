package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * The MT4 speed test result: a verdict head, descriptions and the list of servers. Views are bound
 * by MT4SpeedResultActivity_ViewBinding; nothing in the project opens it with results yet.
 */
public class MT4SpeedResultActivity extends AppCompatActivity {
    View viewStatusBar;
    RecyclerView rvList;
    ImageView ivTestResultTop;
    TextView tvMT4ResultTop, tvMT4Desc, tvDesc, tvTraderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt4_speed_result);
        ButterKnife.bind(this);
    }

    /** Back closes. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.view_back) {
            finish();
        }
    }
}
