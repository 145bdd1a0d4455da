/*
 * Shows one trader's page. onCreate inserts the reload panel, binds the views and calls load(),
 * which asks TraderController for the trader detail with this activity's handler. handleMessage
 * receives each reply and branches on its what code. A good detail reply stores the two parsed
 * halves, fills the head and risk rows, and only then requests the rating. onViewClicked handles
 * taps in two passes: actions that need no data run at once, and the rest are dropped until
 * traderM1 is set. A failed parse shows the reload panel, and its taps call load() again.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.agents.TraderDanBaoEntity;
import com.braredex.foreignexchangeeye.entity.newmy.KefuEntity;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderSecond;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.BitmapUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.braredex.foreignexchangeeye.util_tool.UrlUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.huanxin.chat.HaoyouUtils;
import com.braredex.foreignexchangeeye.view.firendcircle.WikiFxDialog;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpage.TraderYouhuiquanView;
import com.braredex.foreignexchangeeye.view.firstpage.trader.MyPhotoActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeGradeRoundActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeRiskActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.TraderRegulationActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.rate.TraderRateResponse;
import com.braredex.foreignexchangeeye.view.vr.VRListActivity;
import com.braredex.foreignexchangeeye.view.widget.MyScrollView;
import com.braredex.foreignexchangeeye.view.widget.TraderBanner;
import com.braredex.foreignexchangeeye.view.widget.TraderGradeLinesView;
import com.braredex.foreignexchangeeye.view.widget.WaterWaveView;
import com.braredex.foreignexchangeeye.view.widget.dialog.PhoneDialog;
import com.braredex.foreignexchangeeye.view.zidingyi_view.NewTraderDialog;
import com.braredex.foreignexchangeeye.view.zidingyi_view.Trader_BaoZhangDialog;
import com.google.gson.Gson;
import com.telbelix.view.widget.FabView;
import com.telbelix.view.widget.FieldSurveyView;
import com.telbelix.view.widget.RoundImageView;
import com.vallatec.exposure.exposureui.ExposureActivity;
import com.vallatec.exposure.exposureui.TraderMediateActivity;

import org.json.JSONObject;

/**
 * A trader's page (head, grade, risk, supervision, guarantee, complaints, news), opened with the
 * trader's "code". It loads the trader as NewTraderActivity does, for the screens its taps open,
 * and then the trader's trading-environment rating. Views are bound by
 * MergeTraderActivity_ViewBinding; the name, the company (English head row) and the risk block are
 * filled as on NewTraderActivity, the rate block from the rating, and the others stay unfilled.
 */
public class MergeTraderActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {
    /**
     * The what codes that handleMessage handles. RATE and TRADER are compared by absolute value,
     * so a code of -4 reaches the same branch as 4.
     */
    private static final int TRADER = 1, KEFU = 2, GUARANTEE = 3, RATE = 4;
    /**
     * Of these texts, only the head name, the company, the risk rows and the two rating texts are
     * written by this class.
     */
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
    /**
     * Of these layouts, the class toggles only rlTraderLoading and rlTraderRiskBg.
     */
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

    /**
     * The reload panel created in onCreate. It is shown on a failed trader parse and hidden again
     * by each load().
     */
    ShowView showView;

    /**
     * Passed with a what code to each request made here, so the replies reach handleMessage.
     */
    private final WeakRefHandler handler = new WeakRefHandler(this);
    /**
     * code comes from the intent's "code" extra and is the key of every request. name and icon are
     * set when the trader parses, and sharing, mediation and the field survey use them.
     */
    private String code, name, icon;
    /**
     * Parsed from the reply's part1 and part2. A non-null traderM1 is what lets the data-dependent
     * taps through.
     */
    private TraderFirst.ContentBean.ResultBean traderM1;
    private TraderSecond.ContentBean.ResultBean traderM2;
    /** The trader's rating once it has come; null before, and for a trader without one. */
    private TraderRateResponse traderRate;

    /** Callers pass null as logo; like BasicUtils.Myonclick, the page has no reader for it. */
    public static void newTraderActivity(Context context, String code, String logo) {
        BasicUtils.Myonclick(context, code, MergeTraderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_trader);
        // The reload panel is a ShowView placed under the dimming screen before the page binds it.
        View screen = findViewById(R.id.v_screen);
        // The panel must be a sibling of the dimming view, so it is added to that view's parent.
        ViewGroup frame = (ViewGroup) screen.getParent();
        showView = new ShowView();
        // Inserting at the screen's index moves the screen up one place, so the panel draws
        // beneath it. -1 for both sides is MATCH_PARENT, so the panel fills the frame.
        frame.addView(showView, frame.indexOfChild(screen), new FrameLayout.LayoutParams(-1, -1));
        // Runs after the panel is in the tree, so lookups by id also reach its views.
        ButterKnife.bind(this);
        // Bound as fields only; their taps open the exposure options and the regulation screen,
        // debounced as the binding's taps are.
        DebouncingOnClickListener debounced = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onViewClicked(v);
            }
        };
        ivExposureMediate.setOnClickListener(debounced);
        tvTraderSuperviseContent.setOnClickListener(debounced);
        // Read before load(), which sends it as the key of the detail request.
        code = getIntent().getStringExtra("code");
        load();
    }

    private void load() {
        // Each attempt starts with the panel hidden and the spinner showing. A failed reply
        // reverses both.
        showView.setVisibility(View.GONE);
        rlTraderLoading.setVisibility(View.VISIBLE);
        // The reply comes back to handleMessage as TRADER.
        TraderController.GetNewTraderDetailPage(code, handler, TRADER);
    }

    @Override
    public void handleMessage(Message msg) {
        // Reply for the floating contact menu; it does not touch any trader state.
        if (msg.what == KEFU) {
            // As on OrderDetailActivity: the official contacts, when there are any.
            KefuEntity entity = new Gson().fromJson(msg.obj.toString(), KefuEntity.class);
            // An empty result list opens no dialog, so the tap shows nothing.
            if (entity.isSuccess() && entity.getData().getResult().size() > 0) {
                new WikiFxDialog(this, R.style.song_option_dialog, entity.getData().getResult()).show();
            }
            return;
        }
        // Reply for the guarantee-centre taps, parsed straight into the dialog.
        if (msg.what == GUARANTEE) {
            // "下次再说" only closes the popup, which the dialog does itself after the callback.
            new Trader_BaoZhangDialog(this, new Gson().fromJson(msg.obj.toString(), TraderDanBaoEntity.class), type -> { }).show();
            return;
        }
        // A what of -RATE skips parsing and leaves rate null, so only the spinner stops and the
        // level texts keep what they had.
        if (Math.abs(msg.what) == RATE) {
            ivTraderRateLoading.setVisibility(View.GONE);
            TraderRateResponse rate = msg.what == RATE ? new Gson().fromJson(msg.obj.toString(), TraderRateResponse.class) : null;
            // A reply whose content has no result keeps traderRate null, and the grade taps then
            // pass null on.
            if (rate != null && rate.getContent().getResult() != null) {
                traderRate = rate;
                tvTraderRateLevel.setText(rate.getContent().getResult().getLevel());
                tvTraderRateLevelType.setText(rate.getContent().getResult().getLevelType());
            }
            return;
        }
        // Codes other than the four, and other than their negatives, are dropped here.
        if (Math.abs(msg.what) != TRADER) return;
        rlTraderLoading.setVisibility(View.GONE);
        try {
            // The path is Content, then result, then part1 and part2. A missing key, bad JSON or a
            // null obj throws and lands in the catch.
            JSONObject result = new JSONObject(msg.obj.toString()).getJSONObject("Content").getJSONObject("result");
            traderM1 = new Gson().fromJson(result.getJSONObject("part1").toString(), TraderFirst.ContentBean.ResultBean.class);
            traderM2 = new Gson().fromJson(result.getJSONObject("part2").toString(), TraderSecond.ContentBean.ResultBean.class);
        } catch (Exception e) {
            // Shows the reload panel, whose taps run load() again; the rest of the page is left as
            // it was.
            showView.setVisibility(View.VISIBLE);
            return;
        }
        // For an English name "Acme" and a Chinese name "艾", the name below is "Acme 艾". With no
        // Chinese name it stays "Acme " with the trailing space.
        TraderFirst.ContentBean.ResultBean.TraderBean trader = traderM1.getTrader();
        // Named as NewTraderActivity names it: the English name, a space, the Chinese name.
        name = (TextUtils.isEmpty(trader.getEnglishName()) ? "" : trader.getEnglishName() + " ")
                + (TextUtils.isEmpty(trader.getChineseName()) ? "" : trader.getChineseName());
        // URL of the ICO image, reused as the picture for sharing and mediation.
        icon = trader.getImages().getICO().getUrl();
        tvTraderHeadName.setText(name);
        tvTraderHeadEnglish.setText(trader.getCompany());
        // The risk data comes from part2, so the risk block is filled only after both halves
        // parse.
        setSkyRisk();
        // The rating is requested only now, after the trader has parsed. Its spinner runs until
        // the RATE branch hides it.
        ivTraderRateLoading.setVisibility(View.VISIBLE);
        ((AnimationDrawable) ivTraderRateLoading.getDrawable()).start();
        TraderController.GetTraderRate(code, handler, RATE);
    }

    /** The risk block as NewTraderActivity fills it: hidden at level 0, red at level 4, else yellow. */
    private void setSkyRisk() {
        TraderSecond.ContentBean.ResultBean.SkyRiskBean skyRisk = traderM2.getSkyRisk();
        // A missing skyRisk is treated like level 0 and hides the block.
        if (skyRisk == null || skyRisk.getLevel() == 0) {
            rlTraderRiskBg.setVisibility(View.GONE);
            return;
        }
        boolean red = skyRisk.getLevel() == 4;
        // Red uses one color for both text and tag. Yellow uses a light tint for the text and a
        // darker shade for the tag.
        int textColor = getResources().getColor(red ? R.color.color_text_trader_reb : R.color.color_text_trader_yellow_tint);
        int tagColor = getResources().getColor(red ? R.color.color_text_trader_reb : R.color.color_text_trader_yellow_dark);
        rlTraderRiskBg.setVisibility(View.VISIBLE);
        rlTraderRiskBg.setBackgroundResource(red ? R.drawable.layer_list_trader_risk_bg_red : R.drawable.layer_list_trader_risk_bg_yellow);
        tvTraderRiskCount2.setVisibility(View.GONE);
        tvTraderRiskCount2.setTextColor(textColor);
        // The total followed by the unit string from resources, so a total of 3 reads as 3 plus
        // the unit text.
        tvTraderRiskCount2.setText(skyRisk.getTotal() + getString(R.string.trader_risk_count_unit));
        tvTraderRiskContent2.setText(skyRisk.getTitle());
        tvTraderRiskContent2.setTextColor(textColor);
        // mutate() gives this button its own drawable state, so the stroke and fill set next do
        // not change other views that use the same shape.
        GradientDrawable riskBtnDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_trader_risk_btn_bg).mutate();
        // One dp of stroke in the same color as the fill.
        riskBtnDrawable.setStroke(DensityUtil.dip2px(this, 1), tagColor);
        riskBtnDrawable.setColor(tagColor);
        tvTraderRiskBtn.setBackground(riskBtnDrawable);
        tvTraderRiskBtn.setVisibility(View.VISIBLE);
        llTraderRiskNumTimeBg.setVisibility(View.VISIBLE);
        // Keeps the part before "T" and turns dashes into dots, so yyyy-MM-ddThh:mm:ss shows as
        // yyyy.MM.dd. An empty value leaves the old text.
        if (!TextUtils.isEmpty(skyRisk.getDetectedAt())) {
            tvTraderRiskTime2.setText(skyRisk.getDetectedAt().split("T")[0].replace("-", "."));
        }
    }

    /**
     * Return closes, screenshot previews the page, return-to-top scrolls up, the reload panel and
     * the no-data frame load again; the others open the screen or dialog their ids name, with this
     * trader's data once it is loaded (as on NewTraderActivity, taps on them wait for it).
     */
    public void onViewClicked(View view) {
        // First pass: actions that need no trader data. Each one returns, so the data guard below
        // is not reached.
        switch (view.getId()) {
            case R.id.rl_trader_blue_return:
            case R.id.rl_blue_return:
                finish();
                return;
            case R.id.rl_trader_blue_screenshot:
            case R.id.rl_blue_screenshot:
                screenShot(this);
                return;
            case R.id.rl_trader_return_top:
            case R.id.iv_trader_return_top:
                svTrader.smoothScrollTo(0, 0);
                return;
            case R.id.rl_reloading:
            case R.id.iv_reloading:
            case R.id.fl_no_data:
                // Reload from the panel or from the no-data frame; each tap sends a new detail
                // request.
                load();
                return;
            case R.id.iv_vr_icon:
                startActivity(new Intent(this, VRListActivity.class));
                return;
            case R.id.rl_trader_kefu_float_menu_white:
                // The reply comes back as KEFU and opens the contacts dialog.
                HaoyouUtils.GetGuanFan_List(handler, KEFU);
                return;
            case R.id.tv_trader_supervise_content:
                startActivity(new Intent(this, TraderRegulationActivity.class));
                return;
            default:
                break;
        }
        // Every remaining action needs the parsed trader. Before it arrives, or after a failed
        // first load, the tap is dropped.
        if (traderM1 == null) return;
        switch (view.getId()) {
            case R.id.rl_trader_blue_share:
            case R.id.rl_blue_share:
                // The share title is the two UrlUtil parts around the trader's name, and the
                // trader's icon goes with it.
                TraderController.shareMethod(this, UrlUtil.SHARE_TRADER_TITLE_1 + name + UrlUtil.SHARE_TRADER_TITLE_2,
                        UrlUtil.SUCCESSFUL_SHARE, null, icon);
                break;
            case R.id.tglv_trader_grade:
            case R.id.ll_trader_star_root:
                // Both grade entries pass traderRate, which is null until the rating arrives. They
                // differ from the rate root only in the last flag.
                SkyEyeGradeRoundActivity.newActivity(this, code, traderM1, traderRate, false);
                break;
            case R.id.rl_trader_rate_root:
                SkyEyeGradeRoundActivity.newActivity(this, code, traderM1, traderRate, true);
                break;
            case R.id.rl_trader_risk_bg:
                Bundle bundle = new Bundle();
                // The risk object is wrapped in a Bundle, and that Bundle is put under the same
                // key, so the extra holds a Bundle rather than the risk itself.
                bundle.putSerializable("skyRiskList", traderM2.getSkyRisk());
                startActivity(new Intent(this, SkyEyeRiskActivity.class).putExtra("skyRiskList", bundle).putExtra("name", name));
                break;
            case R.id.rl_trader_complaint:
            case R.id.rl_trader_mediate_entrance:
                TraderMediateActivity.push(this, code, name, icon);
                break;
            case R.id.fs_trader:
            case R.id.rl_trader_field_survey:
            case R.id.tv_trader_field_survey_more:
            case R.id.tv_trader_field_survey_num:
                // The four field-survey ids share one handler on NewTraderActivity.
                NewTraderActivity.FieldSurveyClicked(this, traderM2, code, name, icon);
                break;
            case R.id.rl_trader_exposure:
            case R.id.iv_exposure_mediate:
                // The exposure/mediate options; mediation only for a protected trader.
                NewTraderDialog options = new NewTraderDialog(this, R.style.MyDialog, traderM1.getTrader().isIsprotected());
                options.show();
                // The first option opens the exposure screen, the second opens the same mediation
                // as the complaint entry, and the third only closes.
                options.tv_bottom_baoguang.setOnClickListener(v -> {
                    options.dismiss();
                    startActivity(new Intent(this, ExposureActivity.class));
                });
                options.tv_bottom_tiaojie.setOnClickListener(v -> {
                    options.dismiss();
                    TraderMediateActivity.push(this, code, name, icon);
                });
                options.ll_3.setOnClickListener(v -> options.dismiss());
                break;
            case R.id.rl_trader_guarantee_centre_bg:
            case R.id.tv_trader_guarantee_centre_btn:
                // The reply comes back as GUARANTEE and opens the guarantee dialog.
                TraderController.GetTraderDanBao(code, handler, GUARANTEE);
                break;
            case R.id.rl_trader_contact:
                String phone = traderM1.getTrader().getPhone();
                // ACTION_DIAL only fills the dialer with the number. The dialog closes whether or
                // not the call was chosen.
                new PhoneDialog(this, R.style.MyDialog, phone, (dialog, call) -> {
                    if (call) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    dialog.dismiss();
                }, 112, "").show();
                break;
            default:
                break;
        }
    }

    /** Draws the activity's window into a PNG and opens it in MyPhotoActivity to save or share. */
    public static void screenShot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Before layout the window has no size, and createBitmap rejects a zero width or height,
        // so nothing happens then.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 window needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = BitmapUtils.savePic(bitmap, true, null, activity);
        // With a null or empty path, no preview opens.
        if (!TextUtils.isEmpty(path)) {
            activity.startActivity(new Intent(activity, MyPhotoActivity.class).putExtra("filepath", path));
        }
    }

    /** The reload panel (merge_trader_show_view) as a view of its own; its taps go to the page. */
    class ShowView extends RelativeLayout {
        ImageView ivReloading;
        TextView tvReloading, tvReloadingBtn;
        RelativeLayout rlReloading, rlReloadingBg;

        /**
         * Built with the activity as context. As an inner class it can call back into the page.
         */
        ShowView() {
            super(MergeTraderActivity.this);
            inflate(getContext(), R.layout.merge_trader_show_view, this);
            // Binds after inflate, so the layout's views already exist.
            ButterKnife.bind(this);
        }

        /**
         * Forwards every tap to the page, so the reload ids reach its load() case.
         */
        public void onViewClicked(View view) {
            MergeTraderActivity.this.onViewClicked(view);
        }
    }
}
