/*
 * Shows an exchange's page from the activity_bit layout and acts on taps on its top bar and menus.
 * onCreate sets the layout before binding the fields with ButterKnife, because binding looks the
 * views up in the content that setContentView installs. onViewClicked acts only on the tapped
 * view's id and keeps no state between taps.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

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
import com.braredex.foreignexchangeeye.view.firstpage.KaihuWebActivity;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.WaterWaveView;
import com.telbelix.view.widget.RoundImageView;
import com.vallatec.exposure.antiless.support.widget.TabLayout;
import com.vallatec.exposure.exposureui.ExposureActivity;

/**
 * An exchange's page, laid out like MergeTraderActivity (head, grade, supervision, menus). Views are
 * bound by BitActivity_ViewBinding; the page loads no data.
 */
public class BitActivity extends AppCompatActivity {
    /**
     * Views held after binding; nothing in this class reads or changes them.
     */
    RelativeLayout rl_trader_blue_return, rl_trader_blue_screenshot, rl_trader_blue_share,
            rlTraderSuperviseInformationNoData, rl_trader_baogao, rl_trader_collect_2, rl_trader_rate_root,
            trader_bottom_group_kaihu, rlTraderRateLevel, rl_trader_supervise, rl_grade_num_root,
            rl_trader_head_stick, rl_tab, rlTraderLoading, rl_blue_return, rl_blue_screenshot, rl_blue_share,
            rl_trader_correction, rl_trader_contact, rl_trader_updata;
    TextView tv_trader_blue_top_name, tv_trader_head_name, tv_trader_head_icon_state, tv_trader_head_label_1,
            tv_trader_flagship_head_icon, tv_trader_head_field_survey, tv_trader_head_cn, tv_trader_grade_num,
            tv_trader_grade_num_c, tv_trader_grade_name, tv_trader_grade_text_1, tv_trader_grade_text_2,
            tv_trader_grade_text_3, tv_trader_grade_license, tv_trader_grade_text_business,
            tv_trader_grade_text_website, tvTraderBottomMenuKaihu, tv_top_name, tvTraderRateLevel,
            tvTraderRateLevelType, tvTraderSuperviseContent, tvTraderUpdata, tv_white_top_name,
            tv_white_screen_top_state;
    RoundImageView iv_trader_head_icon_bg, iv_jiaoyisuo_icon, iv_shikan_icon;
    LinearLayout ll_inf_bg, ll_trader_flagship_head, ll_trader_head_field_survey, ll_trader_head_cn,
            ll_trader_head_cn_bg, rl_trader_exposure, traderBottomMenuKaihu, ll_trader_star_root;
    ImageView iv_trader_sign, ivTraderBottomMenuKaihu, ivTraderRateLoading, ivTraderLoading, iv_white_top_icon;
    MyScrollView sv_trader;
    View llTraderRateRoot, v_trade_line, v_trade_bottom;
    WaterWaveView wvTrader;
    /**
     * A BitListView rather than a plain ListView, so the list is measured with all its rows inside
     * the page's scroll view.
     */
    BitListView fsTrader;
    RecyclerView rvTraderSupervise, rvTraderComplaint, rvTraderInformation, rvTraderRelation;
    TabLayout magic_indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bit);
        ButterKnife.bind(this);
    }

    /**
     * Return closes, screenshot previews the page, exposure opens the exposure screen and the
     * account-opening menu the account-opening page.
     */
    public void onViewClicked(View view) {
        // Each action lists up to two ids, so either of its views triggers it. Ids not listed fall
        // to default and do nothing.
        switch (view.getId()) {
            case R.id.rl_trader_blue_return:
            case R.id.rl_blue_return:
                finish();
                break;
            case R.id.rl_trader_blue_screenshot:
            case R.id.rl_blue_screenshot:
                // Reuses the trader page's static screenshot, which draws this activity's window
                // and opens the saved image.
                MergeTraderActivity.screenShot(this);
                break;
            case R.id.rl_trader_exposure:
                // Opens the exposure screen with no extras, so nothing about this exchange is
                // handed on.
                startActivity(new Intent(this, ExposureActivity.class));
                break;
            case R.id.trader_bottom_menu_kaihu_group:
                // Also started without extras.
                startActivity(new Intent(this, KaihuWebActivity.class));
                break;
            default:
                break;
        }
    }
}
