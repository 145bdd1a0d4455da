package com.telbelix.view.activity.fieldsurvey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderSecond;
import com.bumptech.glide.Glide;
import com.telbelix.view.widget.NoScrollViewPager;

/**
 * A trader's field surveys, headed by the trader's icon and name. Views are bound by
 * FieldSurveyActivity_ViewBinding.
 */
public class FieldSurveyActivity extends AppCompatActivity {
    RelativeLayout rlBlueReturn, rlBlueScreenshot, rlBlueShare;
    ImageView ivWhiteTopIcon, tvBlueScreenTopMore;
    TextView tvWhiteTopName, tvWhiteScreenTopState;
    LinearLayout rlBlueTop, llDataBg;
    TabLayout tlFiTab;
    FrameLayout flFieldSurveyTrader;
    NoScrollViewPager vpFiContent;

    /** Only name and icon are read here; code and surveys have no reader on this page yet. */
    public static void newActivity(Context context, String code, String name, String iconUrl,
                                   TraderSecond.ContentBean.ResultBean.TraderSurveysBean surveys) {
        context.startActivity(new Intent(context, FieldSurveyActivity.class)
                .putExtra("name", name).putExtra("iconUrl", iconUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_survey);
        ButterKnife.bind(this);
        tvWhiteTopName.setText(getIntent().getStringExtra("name"));
        Glide.with(this).load(getIntent().getStringExtra("iconUrl")).into(ivWhiteTopIcon);
    }

    /** The return frame closes the page. */
    public void onViewClicked() {
        finish();
    }
}
