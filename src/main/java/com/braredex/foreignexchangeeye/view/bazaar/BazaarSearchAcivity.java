package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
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
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullToRefreshLayout;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;

/** The bazaar search screen: a search box, the search history and the results. */
public class BazaarSearchAcivity extends AppCompatActivity {

    TextView tvBazaarSearchBtn;
    ClearEditText etBazaarSearchContent;
    RelativeLayout rlBazaarSearchHistoryClear;
    RecyclerView rvBazaarSearchHistory;
    LinearLayout llBazaarSearchHistory;
    LinearLayout lBazaarSearchNewRelease;
    LinearLayout llBazaarSearchHistoryNewRelease;
    PullableRecyclerView prvBazaarSearchContent;
    PullToRefreshLayout ptrlBazaarSearch;
    ImageView ivReloading;
    TextView tvReloading;
    TextView tvReloadingBtn;
    RelativeLayout rlReloading;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BazaarSearchAcivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazaar_search_acivity);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) {
            AppManager.getInstance().killActivity(this);
        }
    }
}
