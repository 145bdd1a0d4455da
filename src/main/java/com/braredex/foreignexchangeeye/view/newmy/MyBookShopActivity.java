package com.braredex.foreignexchangeeye.view.newmy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * My book shop: a title bar over book tabs and their pages (no caller starts it).
 */
public class MyBookShopActivity extends AppCompatActivity {
    TextView title;
    View exit;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_book_shop);
        ButterKnife.bind(this);
    }

    /** rl_exit closes the screen. */
    public void onViewClicked(View view) {
        finish();
    }
}
