/*
 * Shows a trader's account types from the activity_account_type layout. onCreate sets the layout
 * before binding the views, and onViewClicked closes the screen for either return id and ignores
 * every other tap. Nothing in this class fills the type list or the detail list.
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
import com.braredex.foreignexchangeeye.view.widget.PinnedHeaderExpandableListView;

/**
 * Trader account types screen: a type list and a pinned-header detail list.
 */
public class AccountTypeActivity extends AppCompatActivity {
    ImageView ivReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    RecyclerView rvAccountType;
    PinnedHeaderExpandableListView phelvAccountType;
    LinearLayout llShowLogoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_type);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The arrow and the area around it both close the screen.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
