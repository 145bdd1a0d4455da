/*
 * Shows one trader's overall grade and its per-dimension grades, which arrive as a serialized
 * TraderBean inside a Bundle extra, on a radar chart and in labelled text views, and lists each
 * dimension's rule below them. onCreate sets the layout, binds views through ButterKnife,
 * registers with AppManager and then calls initIntentData before initView, because initView and
 * everything it calls read traderBean. The traderBean and the combined name built in initView are
 * shared state that onViewClicked later uses for the share title, the share URL and the icon.
 * onDestroy removes the activity from AppManager again.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.RegulatorController;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.braredex.foreignexchangeeye.util_tool.UrlUtil;
import com.braredex.foreignexchangeeye.view.widget.RadarChartView;
import com.braredex.foreignexchangeeye.view.widget.ScrollGridLayoutManager;
import com.libs.view.optional.util.Dip;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class SkyEyeGradeActivity extends AppCompatActivity {

    // 视图由 SkyEyeGradeActivity_ViewBinding 绑定
    TextView tvSkyEyeGrade;
    RadarChartView rcvSkyEyeGrade;
    TextView tvText26;
    TextView tvText;
    TextView tvText27;
    TextView tvSkyEyeIndex1;
    TextView tvText28;
    TextView tvSkyEyeIndex2;
    TextView tvText29;
    TextView tvSkyEyeIndex3;
    TextView tvText30;
    TextView tvSkyEyeIndex4;
    TextView tvText31;
    TextView tvSkyEyeIndex5;
    RecyclerView rvSkyEyeList;
    ImageView ivBlueReturn;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    RelativeLayout rlBlueShare;
    LinearLayout llShowLogoname;
    RelativeLayout rlBlueTop;

    /**
     * Filled once by initIntentData; when it is null, initView skips the name, the grades, the
     * chart and the list, leaving only the static header setup.
     */
    private TraderFirst.ContentBean.ResultBean.TraderBean traderBean;
    /**
     * Loaded from assets in onCreate before initView applies it to the overall grade and the five
     * dimension grade views.
     */
    private Typeface dinFont;
    //导航条上面的字符
    public static final String TOP_NAME = "汇信·天眼评分";
    /**
     * English name followed directly by Chinese name, with a null or empty part replaced by "", so
     * English "ABC" and no Chinese name give "ABC"; reused in the share title.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since the binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.activity_sky_eye_grade);
        //绑定butter
        ButterKnife.bind(this);
        //获取dinfont
        dinFont = Typeface.createFromAsset(getAssets(), "fonts/DIN-Medium.otf");
        //加入管理类中
        AppManager.getInstance().addActivity(this);
        //状态栏
        DUtils.statusBarCompat(this, true, true);
        //获取从上个页面传来的数据
        initIntentData();
        //初始化数据
        initView();

    }

    @Override
    protected void onDestroy() {
        //移出管理类
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    /**
     * 获取从上个页面传来的数据
     */
    private void initIntentData() {
        Intent intent = getIntent();
        // The outer extra and the Serializable inside it share the key "SkyEyeGradle"; a launch
        // without that Bundle makes getBundleExtra return null.
        Bundle skyEyeGradle = intent.getBundleExtra("SkyEyeGradle");
        traderBean = (TraderFirst.ContentBean.ResultBean.TraderBean) skyEyeGradle.getSerializable("SkyEyeGradle");
    }

    /**
     * 初始化数据
     */
    private void initView() {
        llShowLogoname.setVisibility(View.VISIBLE);
        rlBlueTop.setBackgroundResource(R.color.translate);
        // tvText is later detached from this layout and reused as the list header in
        // initRecyclerView.
        tvText.setText("评分说明");
        tvSkyEyeIndex1.setTypeface(dinFont);
        tvSkyEyeIndex2.setTypeface(dinFont);
        tvSkyEyeIndex3.setTypeface(dinFont);
        tvSkyEyeIndex4.setTypeface(dinFont);
        tvSkyEyeIndex5.setTypeface(dinFont);
        tvSkyEyeGrade.setTypeface(dinFont);
        if (traderBean != null) {
            String englishName = traderBean.getEnglishName();
            if (TextUtils.isEmpty(englishName)) {
                englishName = "";
            }
            String chineseName = traderBean.getChineseName();
            if (TextUtils.isEmpty(chineseName)) {
                chineseName = "";
            }
            name = englishName + chineseName;
            tvBlueTopName.setText(name + "·天眼评分");
            //评分星级
            setGradeStar();
            //获取最上的评分
            double score = traderBean.getScore();
            //各维度的评分
            List<TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean> scores = traderBean.getScores();
            if (scores != null && scores.size() > 0) {
                // Score i fills label nameViews[i] and value scoreViews[i]. The arrays pair
                // text27/index1, text29/index3, text31/index5, text28/index2 and text30/index4, so
                // more than five scores would run past them.
                TextView[] nameViews = {
                        tvText27,
                        tvText29,
                        tvText31,
                        tvText28,
                        tvText30,
                };
                TextView[] scoreViews = {
                        tvSkyEyeIndex1,
                        tvSkyEyeIndex3,
                        tvSkyEyeIndex5,
                        tvSkyEyeIndex2,
                        tvSkyEyeIndex4,
                };
                for (int i = 0; i < scores.size(); i++) {
                    TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean scoresBean = scores.get(i);
                    double dimensionScore = scoresBean.getScore();
                    nameViews[i].setText(scoresBean.getDimension());
                    // Values at or below 0.0001, including negatives, show as "0.00"; for example
                    // 0.00005 shows "0.00" while 3.2 is formatted by
                    // RegulatorController.getGradeStr.
                    if (dimensionScore > 0.0001) {
                        scoreViews[i].setText(RegulatorController.getGradeStr(dimensionScore));
                    } else {
                        scoreViews[i].setText("0.00");
                    }
                    // Runs once per dimension, each time with the whole list plus the current
                    // entry.
                    rcvSkyEyeGrade.downLoadImage(scores,scoresBean);
                }
                // Called once, after every label and value has been set.
                rcvSkyEyeGrade.setTextData(scores,score);
            }
            //评分说明列表
            initRecyclerView();
        }
    }

    /**
     * Builds a single-column list of dimension rules whose header is tvText over a grey divider
     * line.
     */
    private void initRecyclerView() {
        //创建布局管理器
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 1);
        //允许滚动
        manager.setScrollEnabled(true);
        rvSkyEyeList.setLayoutManager(manager);
        //创建adapter
        CommonAdapter commonAdapter = new CommonAdapter<TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean>(this, R.layout.item_sky_eye_list, traderBean.getScores()) {
            @Override
            protected void convert(ViewHolder holder, TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean scoresBean, int position) {
                holder.setText(R.id.tv_sky_eye_index_name, scoresBean.getDimension());
                holder.setText(R.id.tv_sky_eye_index_content, scoresBean.getRule());
            }
        };
        //包装adapter以添加头部
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(commonAdapter);

        //将tvText从原父布局中移除
        ViewGroup parent = (ViewGroup) tvText.getParent();
        if (parent != null) {
            parent.removeView(tvText);
        }
        //动态创建一个linearlayout
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //将方向设定为垂直
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(tvText);
        //创建一条线
        View view = new View(this);
        // The divider spans the full width minus the start and end margins set next, with a height
        // of Dip.dip05.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip.dip05);
        //靠左14
        layoutParams.setMarginStart(Dip.dip14);
        //靠右14
        layoutParams.setMarginEnd(Dip.dip14);
        view.setLayoutParams(layoutParams);
        //设定颜色
        view.setBackgroundResource(R.color.color_first_gray_line);
        linearLayout.addView(view);
        //设定头部
        headerAndFooterWrapper.addHeaderView(linearLayout);
        //设定adapter
        rvSkyEyeList.setAdapter(headerAndFooterWrapper);
    }

    //设定评分星级
    private void setGradeStar() {
        double score = traderBean.getScore();
        // Uses a smaller threshold (0.000001) than the per-dimension check, so an overall grade of
        // 0.00005 is still formatted by getGradeStr rather than shown as "0.00".
        if (score > 0.000001) {
            String gradeStr = RegulatorController.getGradeStr(score);
            tvSkyEyeGrade.setText(gradeStr);
        } else {
            tvSkyEyeGrade.setText("0.00");
        }
    }

    /**
     * Receives clicks from the back icon, its container and the share container, all wired up by
     * the generated binding.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // Either back view hands this activity to AppManager.killActivity.
        if (id == R.id.iv_blue_return || id == com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) {
            //返回
            AppManager.getInstance().killActivity(this);
        } else if (id == com.braredex.foreignexchangelegitimate.R.id.rl_blue_share) {
            //分享
            if (BasicUtils.isApp(MyApplication.getContext())) {
                DUtils.toastShow(R.string._017106);
            } else {
                // Title is the two UrlUtil parts around name, the URL is the proxy's share base
                // plus the trader code, and the image is the trader's ICO URL.
                TraderController.shareMethod(this, UrlUtil.SHARE_TRADER_SKYEYE_TITLE_1 + name + UrlUtil.SHARE_TRADER_SKYEYE_TITLE_2, UrlProxy.getInstance().shareTraderSkyEyeGradeUrl() + traderBean.getTraderCode(), null, traderBean.getImages().getICO().getUrl());
            }
        }
    }

}
