package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.BitmapUtils;
import com.braredex.foreignexchangeeye.view.firstpage.TraderYouhuiquanView;
import com.braredex.foreignexchangeeye.view.firstpage.trader.MyPhotoActivity;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.TraderBanner;
import com.braredex.foreignexchangeeye.view.widget.TraderGradeLinesView;
import com.braredex.foreignexchangeeye.view.widget.WaterWaveView;
import com.telbelix.view.widget.FabView;
import com.telbelix.view.widget.FieldSurveyView;
import com.telbelix.view.widget.RoundImageView;
import com.vallatec.exposure.exposureui.ExposureActivity;

/**
 * A trader's page (head, grade, risk, supervision, guarantee, complaints, news), opened with the
 * trader's "code". Views are bound by MergeTraderActivity_ViewBinding; the page loads no data.
 */
public class MergeTraderActivity extends AppCompatActivity {
    TextView tvTraderRegulator, tvTraderRateLevel, tvTraderRateLevelType, tvExposureMediate, tvTraderTopName,
            tvTraderWhiteTopName, tvTraderHeadIconState, tvTraderHeadName, tvTraderHeadLabel1, tvTraderHeadLabel2,
            tvTraderHeadLabel3, tvTraderHeadLabel4, tvTraderHeadCn, tvTraderHeadEnglish, tvTraderGradeName,
            tvTraderGradeNum, tvTraderGradeNumC, tvTraderGradeLicense, tvTraderGradeTextBusiness,
            tvTraderGradeTextWebsite, tvTraderUpdata, tvTraderGradeText1, tvTraderGradeText2, tvTraderGradeText3,
            tvTraderSuperviseText, tvTraderSuperviseInformationText, tvTraderMaintainText, tvBlueScreenTopState2,
            tvWhiteScreenTopState, tvTraderRiskBtn, tvTraderSuperviseContent, tvReloading, tvReloadingBtn,
            tvTraderRiskCount2, tvTraderRiskContent2, tvTraderRiskTime2, tvTraderRank, tvTraderRankBg,
            tvTraderGuarantee, tvTraderGuaranteeCentreBgTitle, tvTraderGuaranteeCentreBgDigest,
            tvTraderGuaranteeCentreBtn, tv_baoguang, tv_zixun, tvTraderCommonUse, tvTraderReturnNum,
            tvTraderBottomMenuKaihu, tvTraderlagshipeadIcon, tv_trader_head_field_survey, tvTraderMediateDesc,
            tv_day_num, tv_month_num, tv_quarter_num, tv_yuqing;
    View v_21, llTraderRateRoot, rlTraderExposure, v18, vScreen, vLine14, vTradeLine, vlTraderGuaranteeCentreLine,
            vLine17, v4, v_line_26, v_trader_news, trader_select_menu_arraw, viewGroupKaihu, traderZhishuLayout,
            traderDiffLayout, llTraderHeadFieldSurvey, ll_trader_head_one_to, vLine16;
    ImageView ivReview, ivTraderRateLoading, ivExposureMediate, ivVideoIcon, ivVrIcon, ivTraderUpdata,
            ivTraderCorrection, ivTraderContact, ivTraderCollect, ivTraderLoading, tvBlueScreenTopMore,
            ivTraderHeadEnglishMore, ivTraderHeadCnMore, ivReloading, ivAbsconded, ivTraderSign, ivWhiteTopIcon,
            ivBlueReturn, ivTraderReturnTop, iv_trader_kefu_float_menu_white, ivTraderBottomMenuKaihu, ivTraderNews,
            iv_yuqing;
    RelativeLayout rlTraderRateRoot, rlTraderRateLevel, rl_trader_baogao, rlTraderHeadCnMore,
            rlTraderHeadEnglishMore, rlTraderCorrection, rlTraderContact, rlTraderCreditReportHot, rlTraderComplaint,
            rlTraderSupervise, rlTraderComplaintBg, rlBlueShare, rlBlueScreenshot, rlTraderHeadStick,
            rlTraderLoading, rlTraderRiskBg, rlTraderSuperviseInformationNoData, rlReloading, rlTraderHeadBg,
            rlStarGrade, rlTraderGuaranteeBg, rlTraderGuaranteeCentreBg, rlTraderNews, rvTraderReturnTop,
            rrl_trader_return_top, rl_trader_kefu_float_menu_white, rlWebsiteWaveBg, rlTraderAdvertisingBg,
            rlTraderMediateEntrance, rlTraderYuqing, rlEyeCloud, rlEyeResearch;
    FabView fbTrader;
    LinearLayout llTraderHeadHalp, llTraderHeadLabel, rlTraderHeadCn, llTraderHeadEnglish, llTraderHeadCnBg,
            llTraderTab, rlTraderBlueTop, rlBlueTop, llTraderStarGrade, llTraderRiskNumTimeBg, llTraderGuaranteeBg,
            llTraderTitleTab, llTraderNewsTab, llMessageBottom, ll_trader_baoguang_tab, traderBottomMenuKaihu,
            llInfBg, llTraderlagshipead, ll_yuqing;
    WaterWaveView wvTrader;
    RecyclerView rvTraderSupervise, rvTraderComplaint, rvTraderInformation, rvTraderAuthenticate, rvTraderRelation,
            rvTraderSuperviseInformation, rvTraderMaintain, rvTraderWebsiteCn, rvTraderWebsiteEnglish,
            rvTraderGuarantee, rvTraderNews, rv_trader_exposure, rvTraderYuqing, rvTraderCloud, rvTraderResearch;
    MyScrollView svTrader;
    RoundImageView ivTraderHeadIconBg;
    FrameLayout flNoData;
    TraderGradeLinesView tglvTraderGrade;
    TraderBanner bvTraderFlagshipNews;
    TraderYouhuiquanView traderYouhuiquanView;
    FieldSurveyView<?> fsTrader;

    /** Callers pass null as logo; like BasicUtils.Myonclick, the page has no reader for it. */
    public static void newTraderActivity(Context context, String code, String logo) {
        BasicUtils.Myonclick(context, code, MergeTraderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_trader);
        ButterKnife.bind(this);
    }

    /**
     * Return closes, screenshot previews the page in MyPhotoActivity, return-to-top scrolls up,
     * reload rebuilds the page and exposure opens the exposure screen. The other ids open screens
     * that need trader data this page does not hold.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_trader_blue_return:
            case R.id.rl_blue_return:
                finish();
                break;
            case R.id.rl_trader_blue_screenshot:
            case R.id.rl_blue_screenshot:
                screenShot(this);
                break;
            case R.id.rl_trader_return_top:
            case R.id.iv_trader_return_top:
                svTrader.smoothScrollTo(0, 0);
                break;
            case R.id.rl_reloading:
            case R.id.iv_reloading:
                recreate();
                break;
            case R.id.rl_trader_exposure:
                startActivity(new Intent(this, ExposureActivity.class));
                break;
            default:
                break;
        }
    }

    /** Draws the activity's window into a PNG and opens it in MyPhotoActivity to save or share. */
    static void screenShot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = BitmapUtils.savePic(bitmap, true, null, activity);
        if (!TextUtils.isEmpty(path)) {
            activity.startActivity(new Intent(activity, MyPhotoActivity.class).putExtra("filepath", path));
        }
    }

    /** The reload panel as a view of its own (merge_trader_show_view); its taps go to the page. */
    class ShowView extends RelativeLayout {
        ImageView ivReloading;
        TextView tvReloading, tvReloadingBtn;
        RelativeLayout rlReloading, rlReloadingBg;

        ShowView() {
            super(MergeTraderActivity.this);
            inflate(getContext(), R.layout.merge_trader_show_view, this);
            ButterKnife.bind(this);
        }

        public void onViewClicked(View view) {
            MergeTraderActivity.this.onViewClicked(view);
        }
    }
}
