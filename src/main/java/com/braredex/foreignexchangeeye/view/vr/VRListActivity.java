package com.braredex.foreignexchangeeye.view.vr;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * VR tours: a title bar over tabs and their pages (no caller starts it).
 */
public class VRListActivity extends AppCompatActivity {
    TextView title;
    View exit;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_list);
        ButterKnife.bind(this);
    }

    /** rl_exit closes the screen. */
    public void onViewClicked(View view) {
        finish();
    }
}
