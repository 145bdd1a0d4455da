package com.braredex.foreignexchangeeye.view.firstpageslide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Wrapper screen of the daily news: a title bar with a back button (no caller starts it).
 */
public class NewsEveryDayWrapperActivity extends AppCompatActivity {
    View rl_exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_every_day_wrapper);
        ButterKnife.bind(this);
    }

    /** rl_exit closes the screen. */
    public void onViewClicked(View view) {
        finish();
    }
}
