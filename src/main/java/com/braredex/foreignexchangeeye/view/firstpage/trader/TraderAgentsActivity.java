/*
 * Shows a trader's agents screen, with a blue top bar, a header with labels, an agent list inside
 * a pull-to-refresh scroll, and a sign-in row. onCreate inflates and binds the layout.
 * onViewClicked routes the taps: the back controls finish, the screenshot control hands this
 * activity to MergeTraderActivity.screenShot, and the sign-in row opens the login dialog screen.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableMyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Trader's agents screen: blue top bar, trader header with labels, the agent list in a
 * pull-to-refresh scroll, and a row asking to sign in for more data.
 */
public class TraderAgentsActivity extends AppCompatActivity {
    ImageView ivBlueReturn;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    TextView tvBlueScreenTopState;
    ImageView tvBlueScreenTopMore;
    RelativeLayout rlBlueShare;
    ImageView ivBlueScreenshot;
    RelativeLayout rlBlueScreenshot;
    LinearLayout rlBlueTop;
    ImageView ivTraderAgentIcon;
    TextView tvTraderAgentName;
    TextView tvHeadLabel1;
    TextView tvHeadLabel2;
    TextView tvHeadLabel3;
    TextView tvHeadLabel4;
    LinearLayout llHeadLabel;
    PullableMyListView rvTraderAgentList;
    LinearLayout llTraderAgentHead;
    LinearLayout llTraderAgnetContent;
    ImageView ivLoading;
    RelativeLayout rlLoading;
    LinearLayout llTopNameStateMore;
    TextView tvLoginedShowMoreData;
    RelativeLayout rlLoginedShowMoreData;
    SmartRefreshLayout rvTraderAgent;
    TextView tvTraderInformationState;
    MyScrollView svTraderAgent;
    TextView tvSum;
    LinearLayout llZuan;
    TextView tvDealerRankGradeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding relies on the layout set just below, so setContentView must come before
        // ButterKnife.bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_agents);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_blue_return || id == R.id.rl_blue_return) {//返回
            finish();
        } else if (id == R.id.rl_blue_screenshot) {//截屏
            // This activity is passed so the shared helper can capture and act on this screen.
            MergeTraderActivity.screenShot(this);
        } else if (id == R.id.rl_logined_show_more_data && !UserController.isUserLogin(this)) {//登录查看更多
            // This is reached only when the user is not signed in. For a signed-in user a tap on
            // the row falls through every branch and does nothing.
            startActivity(new Intent(this, LoginDialogActivity.class));
        }
    }
}
