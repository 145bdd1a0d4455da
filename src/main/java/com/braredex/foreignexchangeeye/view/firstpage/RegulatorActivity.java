/*
 * Holds a regulator page's views, bound by ButterKnife, and routes their clicks. Return closes the
 * page. The search field's trimmed text goes to SearchActivity or, with type 1, to
 * ComplaintsActivity. A guest is sent to LoginDialogActivity before complaining or to see more.
 * Camera search opens SearchCameraActivity. Nothing on the page is filled with data.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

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
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallatec.exposure.gallerypick.activity.SearchCameraActivity;

/**
 * A regulator's page (head, search box, list of the traders it regulates), opened by
 * BasicUtils.Myonclick with the regulator's "code". Views are bound by RegulatorActivity_ViewBinding;
 * the page loads no data.
 */
public class RegulatorActivity extends AppCompatActivity {
    /**
     * Package-private so ButterKnife can assign them from activity_regulator; they are null until
     * onCreate binds them.
     */
    TextView tvRegulatorHeadName, tvRegulatorListName, tvRegulatorContent, tvLoginedShowMoreData, tvSousuoName,
            tvTousu, tvReloading, tvReloadingBtn;
    ImageView ivRegulatorHeadIcon, ivRegulatorHeadMore, ivRegulatorHeadFanhui, ivRegulatorHeadShare,
            ivRegulatorSearchIcon, ivRegulatorHeadBg, ivRegulatorHeadColor, ivLoading, ivReloading;
    ClearEditText etRegulatorSearchContent;
    RelativeLayout rlRegulatorSearch, rlRegulatorHeadBg, rlRegulatorMore, rlRegulatorReture, rlLoginedShowMoreData,
            rlNothing, rlLoading, rlReloading;
    PullableRecyclerView rvRegulatorList;
    SmartRefreshLayout prlRegulator;
    LinearLayout llNoData;
    View vScreen, vRegulator2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulator);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    /**
     * Return closes, "search all" opens SearchActivity with the typed text, "sign in to see more"
     * opens the sign-in screen for a guest, and complaint and camera search open their screens as
     * on SearchActivity.
     */
    public void onViewClicked(View view) {
        // Both the icon and its surrounding frame close the page, so either area works as the
        // return button.
        switch (view.getId()) {
            case R.id.iv_regulator_head_fanhui:
            case R.id.rl_regulator_reture:
                finish();
                break;
            // The trimmed search text is passed even when empty; SearchActivity then gets an empty
            // "search_content".
            case R.id.tv_all_search:
                startActivity(new Intent(this, SearchActivity.class)
                        .putExtra("search_content", etRegulatorSearchContent.getText().toString().trim()));
                break;
            // Type 1 and the trimmed search text become the complaint's kind and name; a guest
            // goes to sign-in first instead.
            case R.id.tv_tousu:
                if (UserController.isUserLogin(this)) {
                    startActivity(new Intent(this, ComplaintsActivity.class).putExtra("type", 1)
                            .putExtra("tousu_name", etRegulatorSearchContent.getText().toString().trim()));
                } else {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                }
                break;
            case R.id.rl_camera_search:
                startActivity(new Intent(this, SearchCameraActivity.class));
                break;
            // A signed-in user clicking here gets no action; only a guest is sent to sign in.
            case R.id.rl_logined_show_more_data:
                if (!UserController.isUserLogin(this)) {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
