/*
 * Shows the detail screen for the trader whose code comes in the intent: a header (logo, seal,
 * names, theme colour), a risk banner, field-survey rows, and a pager with an exposure tab plus,
 * when mediation applies, a mediate tab. Every reply arrives as a Message on a WeakRefHandler and
 * is handled in handleMessage. Cached JSON is replayed first, then network replies follow, and the
 * trader detail (4223) is split into part1 and part2 and itself fires the mediate-list and
 * description requests. The pager is built only once trader data, a code and a mediate-list answer
 * all exist. EventBus events from the fragments restyle the floating send button and slide in a
 * bottom notice, and taps there open either a category picker or a dialog pointing at an existing
 * mediation.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.trader.NewsListAdapter;
import com.braredex.foreignexchangeeye.controller.AboutController;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaoguangEntity;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.entity.trader.MediateDescEntity;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderSecond;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeRiskActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.TraderLayoutHelper;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.libs.view.optional.controller.StockInitController;
import com.libs.view.optional.util.Dip;
import com.libs.view.optional.widget.ContinueAskDisableDialog;
import com.telbelix.view.activity.fieldsurvey.DetailActivity;
import com.telbelix.view.activity.fieldsurvey.FieldSurveyActivity;
import com.telbelix.view.widget.FieldSurveyView;
import com.telbelix.view.widget.RoundImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.vallatec.exposure.adapter.AllSearchPageAdapater;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.exposureui.ExposureDetailActivity;
import com.vallatec.exposure.exposureui.ExposureFragment;
import com.vallatec.exposure.exposureui.MediateDetailActivity;
import com.vallatec.exposure.exposureui.PostSendActivity;
import com.vallatec.exposure.exposureui.TraderMediateFragment;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;
import com.vallatec.exposure.xTabView.XTabLayout;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements HandlerFunc so WeakRefHandler delivers every request reply to handleMessage; the
 * View.OnClickListener and NewsListAdapter.Click long-click methods are empty, and bound views are
 * clicked through onViewClicked instead.
 */
public class NewTraderActivity extends AppCompatActivity implements View.OnClickListener, WeakRefHandler.HandlerFunc, NewsListAdapter.Click {


    @BindView(R.id.rl_trader_blue_return)
    RelativeLayout rl_trader_blue_return;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.tv_quancheng)
    TextView tv_quancheng;
    @BindView(R.id.iv_trader_head_icon_bg)
    RoundImageView iv_trader_head_icon_bg;
    @BindView(R.id.rl_trader_blue_top)
    LinearLayout rl_trader_blue_top;
    @BindView(R.id.ll_trader_content)
    LinearLayout ll_trader_content;
    /**
     * Generic over part2's survey items; filled by setFieldSurvey and hidden when part2 has no
     * surveys.
     */
    @BindView(R.id.fs_trader)
    FieldSurveyView<TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean> fsTrader;
    @BindView(R.id.iv_trader_loading)
    ImageView ivTraderLoading;
    @BindView(R.id.rl_trader_loading)
    RelativeLayout rlTraderLoading;
    @BindView(R.id.tv_trader_head_name)
    TextView tvTraderHeadName;
    @BindView(R.id.iv_absconded)
    ImageView ivAbsconded;
    @BindView(R.id.tv_trader_risk_count_2)
    TextView tvTraderRiskCount2;
    @BindView(R.id.tv_trader_risk_content_2)
    TextView tvTraderRiskContent2;
    @BindView(R.id.tv_trader_risk_time_2)
    TextView tvTraderRiskTime2;
    @BindView(R.id.rl_fenxiang_bg)
    RelativeLayout rl_fenxiang_bg;
    @BindView(R.id.tv_trader_risk_btn)
    TextView tvTraderRiskBtn;
    @BindView(R.id.ll_trader_risk_num_time_bg)
    LinearLayout llTraderRiskNumTimeBg;
    @BindView(R.id.rl_trader_risk_bg)
    RelativeLayout rlTraderRiskBg;

    /**
     * Both divider lines are shown only when traderData2 finds sky risk data, and hidden
     * otherwise.
     */
    @BindView(R.id.v_line_17)
    View v_line_17;
    @BindView(R.id.v_line_16)
    View v_line_16;

    //曝光提醒 rl_dialog
    @BindView(R.id.rl_dialog)
    RelativeLayout rl_dialog;

    //曝光调解 rl_notice
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    //曝光提醒 底部更多
    @BindView(R.id.tv_bottom_baoguang)
    TextView tv_bottom_baoguang;
    //调解 底部更多
    @BindView(R.id.tv_bottom_tiaojie)
    TextView tv_bottom_tiaojie;

    //蒙版
    @BindView(R.id.v_screen)
    View vScreen;

    private ACache aCache;

    /**
     * Compared with the trader's Xls value in traderData1: a match turns the header and content
     * backgrounds black, anything else uses blue.
     */
    public static final String TYPE_BG_BLACK = "TH_BLACK";
    private AnimationDrawable animationDrawable;
    /**
     * Starts empty and is filled from the trader's ICO url in traderData1, before surveys or the
     * mediate fragment read it.
     */
    private static String iconTop = "";
    /**
     * Half a dp converted to pixels for this device, computed in initIntentData.
     */
    private int dip_0_5;
    /**
     * Parsed part1 of the detail reply; null until the first 4223 message is handled, and
     * onViewClicked, showMediate and setTabView all treat null as not loaded yet.
     */
    private TraderFirst.ContentBean.ResultBean traderM1;
    /**
     * Parsed part2 of the same reply; holds the sky risk and field surveys and is passed whole to
     * FieldSurveyClicked.
     */
    private TraderSecond.ContentBean.ResultBean traderM2;
    /**
     * Items of part2's sky risk; updateRiskLayout picks the banner colours from the first entry's
     * level.
     */
    private List<TraderSecond.ContentBean.ResultBean.SkyRiskBean.ItemsBean> skyRiskList;

    /**
     * Starts as the intent extra and is replaced by the trader's own code in traderData1; cache
     * keys, requests, fragments and outgoing intents all read the current value.
     */
    String code;
    /**
     * Null until traderData1 builds it from the English and Chinese names; once non-empty it is
     * never rebuilt, so a cached replay and the later network reply set it only once.
     */
    String name;
    private WeakRefHandler mHandler;
    /**
     * Indexed by the position given to onItemClick.
     */
    private List<BaoguangEntity.DataBean.ResultBean.ItemsBean> baoguang_list = new ArrayList<>();
    /**
     * Filled from the category reply (message 130) and cleared before each refill; setDialog draws
     * one picker cell per entry.
     */
    private List<ExposureCategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Mutated in place by setTabView to hold one fragment (exposure) or two (mediate, then
     * exposure); Ispop_window also reads its size to choose its rule.
     */
    private final ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private final ArrayList<String> mTabTitles = new ArrayList<>();
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * is_show lets the bottom notice slide in at most once per activity; is_baoguang and
     * is_tiaojie record which fragment events have arrived.
     */
    private boolean is_show = false;
    private boolean is_tiaojie = false;
    private boolean is_baoguang = false;

    /**
     * Set by SetbottomData; true makes the floating button open the category picker, false sends
     * it down the mediate path of setDialog.
     */
    private boolean mIsExposure = true;

    /**
     * True once a mediate list reply has at least one item; this or the trader's protected flag
     * makes showMediate true.
     */
    private boolean hasMediateData = false;

    /**
     * Three states: null before any mediate list reply, empty string after a failed request (-2)
     * or a reply without items, and the full reply JSON when items exist. setTabView waits while
     * it is null.
     */
    private String historyMediateData = null;

    /**
     * Runs on the main thread through EventBus. Types 8272 and 8265 both restyle the send button
     * via SetbottomData; 8272 then posts message 11 to hide it only if it is shown, and 8265 posts
     * 10 to show it only if it is hidden, so the handler is asked only when the state changes.
     * 8273 and 8274 each set one flag that Ispop_window checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZiLiaoEvent event) {
        switch (event.m_nType) {
            case 8272:
                SetbottomData(event);
                if (isShowSendBtn) {
                    Message message = new Message();
                    message.what = 11;
                    mHandler.sendMessage(message);
                }
                break;
            case 8273:
                is_baoguang = true;
                Ispop_window();
                break;
            case 8274:
                is_tiaojie = true;
                Ispop_window();
                break;
            //添加调解了
            case 8265:
                SetbottomData(event);
                if (!isShowSendBtn) {
                    Message message = new Message();
                    message.what = 10;
                    mHandler.sendMessage(message);
                }
                break;
        }
    }

    /**
     * Decides when the bottom notice appears: with two tabs both flags must be set, with one tab
     * either flag is enough. is_show is set before the animation so later events do nothing, and
     * the mediate link is made visible only if showMediate is true at that moment.
     */
    private void Ispop_window() {
        if (mTabFragments.size() == 2) {
            // A single & on two booleans gives the same result as &&, only without
            // short-circuiting.
            if (is_baoguang & is_tiaojie) {
                if (!is_show) {
                    is_show = true;
                    if (showMediate()) {
                        tv_bottom_tiaojie.setVisibility(View.VISIBLE);
                    }
                    rl_notice.setVisibility(View.VISIBLE);
                    rl_dialog.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 布局完成后才能获取 rl_dialog 的高度
                            rl_dialog.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //从屏幕下方用 300ms 往上移动 到 初始位置
                            float[] values = new float[]{rl_dialog.getHeight() * 1.5f, 0};
                            // Example: a dialog 200 px tall starts 300 px (200 × 1.5) below its
                            // place and moves up to translation 0 over 300 ms.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(rl_dialog, "translationY", values);
                            animator.setDuration(300);
                            animator.start();
                        }
                    });
                }
            }
        } else {
            // Same slide-in as the two-tab case; only the flag rule is looser.
            if (is_baoguang || is_tiaojie) {
                if (!is_show) {
                    is_show = true;
                    if (showMediate()) {
                        tv_bottom_tiaojie.setVisibility(View.VISIBLE);
                    }
                    rl_notice.setVisibility(View.VISIBLE);
                    rl_dialog.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 布局完成后才能获取 rl_dialog 的高度
                            rl_dialog.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //从屏幕下方用 300ms 往上移动 到 初始位置
                            float[] values = new float[]{rl_dialog.getHeight() * 1.5f, 0};
                            ObjectAnimator animator = ObjectAnimator.ofFloat(rl_dialog, "translationY", values);
                            animator.setDuration(300);
                            animator.start();
                        }
                    });
                }
            }
        }
    }

    private void SetbottomData(ZiLiaoEvent event) {
        // A date of "1" switches the button to exposure mode; any other value gives the mediate
        // mode with a yellow background and dark text. date must not be null, since equals is
        // called on it. Only the look and mIsExposure change here; visibility is left to messages
        // 10 and 11.
        if (event.date.equals("1")) {
            mIsExposure = true;
            activity_exposure_float_layout.setBackground(getResources().getDrawable(R.drawable.bg_blue_deep_corner));
            activity_exposure_float_send_iv.setImageResource(R.drawable.exposure_baoguang);
            tv_text.setText("我要曝光");
            tv_text.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mIsExposure = false;
            activity_exposure_float_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_50_yellow));
            activity_exposure_float_send_iv.setImageResource(R.drawable.ic_mediate_black);
            tv_text.setText("我要投诉");
            tv_text.setTextColor(Color.parseColor("#3E3D36"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_trader_layout);
        // Binding must come before the calls below, since readCache and the handler messages touch
        // bound views.
        ButterKnife.bind(this);
        DUtils.statusBarCompat(this, true, true);
        // Replies posted through this handler from readCache are queued, not run inline, so they
        // are handled after initView has created the pager adapter that setTabView uses.
        mHandler = new WeakRefHandler(this);
        aCache = ACache.get(this);
        // the cache keys depend on the trader code from the intent
        initIntentData();
        readCache();
        // Network requests start after the cached replays were queued; their replies run the same
        // handler cases and overwrite what the cache showed.
        initData();
        initView();
    }

    //详情页+按钮
    //false 隐藏的
    private boolean isShowSendBtn;
    @BindView(R.id.activity_exposure_float_layout)
    LinearLayout activity_exposure_float_layout;
    @BindView(R.id.activity_exposure_float_send_iv)
    ImageView activity_exposure_float_send_iv;
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * 初始化View
     */
    private void initView() {

        // isShowSendBtn starts false, so on first creation the flag is set at once and message 10
        // shows the button 800 ms later. Setting it early keeps an 8265 event in that window from
        // posting a second show.
        if (!isShowSendBtn) {
            isShowSendBtn = true;
            Message msg = new Message();
            msg.what = 10;
            mHandler.sendMessageDelayed(msg, 800);
        }


        // The adapter gets the same title and fragment lists that setTabView later clears and
        // refills before calling notifyPagerChanged.
        fragmentPagerAdapter = new AllSearchPageAdapater(getSupportFragmentManager(), mTabTitles, mTabFragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Selected tabs get 15sp bold dark text, unselected ones 14sp normal grey; both look for
        // tv_news_title inside the custom view from getTabView, and tabs without a custom view are
        // skipped.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_news_title);
                    textView.setTextSize(15);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_news_title);
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextColor(Color.parseColor("#676767"));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private AllSearchPageAdapater fragmentPagerAdapter;
    private Fragment exposureFragment;

    private Fragment getExposureFragment() {
        // Created once and reused, so switching between one and two tabs keeps the same exposure
        // fragment.
        if (exposureFragment == null) {
            exposureFragment = ExposureFragment.newInstance(code);
        }
        return exposureFragment;
    }

    private Fragment mediateFragment;

    private Fragment getMediateFragment() {
        // Built once with the values current at first use; later changes to historyMediateData,
        // name or iconTop do not reach this fragment on tab rebuilds.
        if (mediateFragment == null) {
            mediateFragment = TraderMediateFragment.newInstance(code, name, iconTop, historyMediateData);
        }
        return mediateFragment;
    }


    private void setTabView() {
        // Builds the tab set only after trader data, a non-empty code and a mediate-list answer
        // all exist; it is called from onResume and after each mediate list reply. The size checks
        // make repeat calls cheap: the pager is rebuilt only when the wanted count (one tab
        // without mediation, two with it) differs from the current one, and with one tab the tab
        // strip is hidden.
        if (traderM1 == null || TextUtils.isEmpty(code) || historyMediateData == null) {
            return;
        }
        if (!showMediate() && mTabFragments.size() != 1) {
            mTabFragments.clear();
            mTabFragments.add(getExposureFragment());
            mTabTitles.clear();
            mTabTitles.add("最近曝光");
            mTabLayout.setVisibility(View.GONE);
            notifyPagerChanged();
        } else if (showMediate() && mTabFragments.size() != 2) {
            mTabFragments.clear();
            mTabFragments.add(getMediateFragment());
            mTabFragments.add(getExposureFragment());
            mTabTitles.clear();
            mTabTitles.add("投诉中心");
            mTabTitles.add("最近曝光");
            mTabLayout.setVisibility(View.VISIBLE);
            notifyPagerChanged();
        }
    }

    private void notifyPagerChanged() {
        // After the adapter refresh, each tab gets a fresh custom view titled from mTabTitles at
        // the same index, so the title and fragment lists must stay the same size. Tab 0 is
        // selected afterwards so the pager and strip start on the first page.
        fragmentPagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i, mTabTitles.get(i)));
            }
        }
        XTabLayout.Tab tabAt = mTabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    private View getTabView(int position, String title) {
        View tab = LayoutInflater.from(NewTraderActivity.this).inflate(R.layout.add_tab_layout, null);
        TextView tv = tab.findViewById(R.id.tv_news_title);
        tv.setText(title);
        // Position 0 is styled as selected from the start (bold, 16sp) and the others get 15sp
        // grey; later changes come from the tab listener in initView.
        if (position == 0) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextSize(16);
            tv.setTextColor(Color.parseColor("#333333"));
        } else {
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#676767"));
        }
        return tab;
    }


    public static void newTraderActivity(Context context, String code, String traderName) {
        Intent intent = new Intent(context, NewTraderActivity.class);
        // Only code goes into the intent; traderName is not passed, and name is built from the
        // loaded trader data instead.
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * 读取缓存
     */
    private void readCache() {
        // The frame animation runs over the page until a handler message hides rlTraderLoading,
        // which happens on a mediate list reply (2 or -2) or on an unmatched message code.
        ivTraderLoading.setImageResource(R.drawable.xlistview_refreshing_frame);
        animationDrawable = (AnimationDrawable) ivTraderLoading.getDrawable();
        animationDrawable.start();
        rlTraderLoading.setVisibility(View.VISIBLE);
        // Key example: code ABC gives cache_trader_info_new_1_ABC followed by the country string.
        // A hit is replayed through the handler as if it were a network reply, and arg2 201 tells
        // traderData1 not to write it back.
        String traderFirst = aCache.getAsString("cache_trader_info_new_1_{$code}".replace("{$code}",
                code+ BasicUtils.GetCountryString(this)));
        if (!TextUtils.isEmpty(traderFirst)) {
            Message message = mHandler.obtainMessage(4223);
            message.obj = traderFirst;
            message.arg1 = 200;
            message.arg2 = 201;
            message.sendToTarget();
        }
        String categoryCache = aCache.getAsString("trader_expCate_{$code}".replace("{$code}",
                code+ BasicUtils.GetCountryString(this)));
        if (!TextUtils.isEmpty(categoryCache)) {
            // The category cache is replayed as message 130; arg1 200 is what makes the handler
            // parse it.
            Message message = mHandler.obtainMessage(130);
            message.obj = categoryCache;
            message.arg1 = 200;
            message.arg2 = 201;
            message.sendToTarget();
        }
    }

    private void initIntentData() {
        dip_0_5 = DensityUtil.dip2px(this, 0.5f);
        code = getIntent().getStringExtra("code");
        // Without a code, AppManager is asked to close this activity; the method still returns and
        // onCreate carries on without a code.
        if (TextUtils.isEmpty(code)) {
            AppManager.getInstance().killActivity(this);
        }
    }

    private void initData() {
        // Both replies come back on mHandler: 4223 with the trader detail and 130 with the
        // exposure categories.
        TraderController.GetNewTraderDetailPage(code, mHandler, 4223);
        TraderController.getExposureCateData(mHandler, 130);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check matters because EventBus rejects a second registration of the
        // same subscriber, and onResume runs on every return to this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshes the mediate description and retries setTabView, which still returns early
        // until all its inputs exist.
        if (showMediate()) {
            NetworkConnectionIMController.getTraderMediateEntranceDesc(mHandler, 2145, code);
        }
        setTabView();
        Log.i("NewTraderActivity", "onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        // Unregistering only here means events still reach this activity while it is paused or
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Every reply lands here, cached or from the network. Any exception in a case, such as
        // malformed JSON, is caught at the bottom and only logged, so one bad reply leaves the
        // screen as it was.
        try {
            switch (msg.what) {
                case -2: //加载投诉（调解）列表数据
                case 2: {
                    // The loading overlay is hidden by the mediate list reply, which traderData1
                    // requests, so it stays up until trader data has loaded and that second
                    // request has answered.
                    rlTraderLoading.setVisibility(View.GONE);
                    // Set to empty first so setTabView can go ahead even when the request failed
                    // (-2) or returned no items; only a reply with items stores the JSON and sets
                    // hasMediateData.
                    historyMediateData = "";
                    if (msg.what == 2) {
                        Type type = new TypeToken<BaseWrapper<BaseResponse<MediateEntity>>>() {
                        }.getType();
                        String json = msg.obj.toString();
                        BaseWrapper<BaseResponse<MediateEntity>> baseWrapper = new Gson().fromJson(json, type);

                        if (baseWrapper.isSuccess() && baseWrapper.getData().isSucceed()) {
                            MediateEntity result = baseWrapper.getData().getResult();
                                if (result.getItems() != null && !result.getItems().isEmpty()){
                                    hasMediateData = true;
                                    historyMediateData = json;
                                }
                        }
                    }
                    setTabView();
                }
                break;


                case 4223: {//交易商入口数据
                    // When the reply lacks Content.result.part1, this throws and the outer catch
                    // skips both traderData calls. traderData1 and traderData2 each parse msg.obj
                    // again on their own.
                    String part1 = new JSONObject(msg.obj.toString())
                            .getJSONObject("Content")
                            .getJSONObject("result")
                            .getJSONObject("part1")
                            .toString();
                    LocalHistoryController.getInstance().saveSpecifiedTrader(part1);
                    traderData1(msg);
                    traderData2(msg);
                }
                break;
                case 2145: {
                    // The parsed entity is kept for setDialog, which needs isWhite and a topic
                    // code to show the existing-mediation dialog.
                    Type type = new TypeToken<BaseWrapper<BaseResponse<MediateDescEntity>>>() {
                    }.getType();
                    String json = msg.obj.toString();
                    BaseWrapper<BaseResponse<MediateDescEntity>> baseWrapper = new Gson().fromJson(json, type);
                    if (baseWrapper.isSuccess()) {
                        if (baseWrapper.getData().isSucceed()) {
                            mediateDescEntity = baseWrapper.getData().getResult();
                            if (mediateDescEntity.isWhite()) {
                                ArrayList<MediateDescEntity.DescColor> descColor = mediateDescEntity.getDescColor();
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                for (MediateDescEntity.DescColor ele : descColor) {
                                    // Each segment gets a colour span over exactly the text it
                                    // appended: segments of 1 and 2 characters give spans 0–1 and
                                    // 1–3. A colour string that Color.parseColor cannot read
                                    // throws into the outer catch, after mediateDescEntity has
                                    // already been stored.
                                    int start = builder.length();
                                    String color = ele.getColor();
                                    builder.append(ele.getDesc());
                                    int end = builder.length();
                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                }

                            }
                        }
                    }
                }
                break;

                case 130: {
                    if (msg.arg1 == 200) {
                        String result = msg.obj.toString();
                        // Every parsed reply, a cache replay included, is stored again under the
                        // per-code key, e.g. trader_expCate_ABC plus the country string, with 600
                        // passed as ACache's lifetime.
                        aCache.put("trader_expCate_{$code}".replace("{$code}",
                                code+BasicUtils.GetCountryString(this)), result, 600);
                        try {
                            Gson gson = new Gson();
                            // Cleared before the loop, so a failure part-way leaves only the
                            // entries parsed before it.
                            categoryBeans.clear();
                            JSONArray data = new JSONObject(result).getJSONArray("Data");
                            for (int j = 0; j < data.length(); j++) {
                                ExposureCategoryBean categoryBean = gson.fromJson(data.getJSONObject(j).toString(), ExposureCategoryBean.class);
                                categoryBeans.add(categoryBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case 11: {//隐藏发布按钮
                    // Clearing the flag lets a later 8265 event show the button again; the button
                    // slides 70 dp down over 300 ms as it is hidden.
                    isShowSendBtn = false;
                    activity_exposure_float_layout.setVisibility(View.GONE);
                    int dimensionPixelOffset = DensityUtils.dp2px(this, 70.0f);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) dimensionPixelOffset);
                    translateAnimation.setDuration(300);
                    activity_exposure_float_layout.setAnimation(translateAnimation);
                    break;
                }
                case 10: { //显示发布按钮

                    // Reverse of message 11: the button starts 70 dp below and slides back to its
                    // place over 300 ms.
                    isShowSendBtn = true;
                    activity_exposure_float_layout.setVisibility(View.VISIBLE);
                    int dimensionPixelOffset = DensityUtils.dp2px(this, 70.0f);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) dimensionPixelOffset, 0.0f);
                    translateAnimation.setDuration(300);
                    translateAnimation.setFillAfter(false);
                    activity_exposure_float_layout.setAnimation(translateAnimation);
                    break;
                }

                default:
                    // Any other message code also takes down the loading overlay and is only
                    // logged.
                    rlTraderLoading.setVisibility(View.GONE);
                    DUtils.logI("traderActivity_default=" + msg.what + "==" + msg.obj);
                    break;
            }

        } catch (Exception ex) {
            DUtils.logI("traderActivity_catch=" + ex.toString());
            ex.printStackTrace();
        }
    }

    /*** 交易商入口数据 */
    private void traderData1(Message msg) {
        // Fills the header from part1 and starts the mediation requests. arg2 is 201 only for the
        // cached replay, so only network replies are written back to the cache. Because code is
        // overwritten with the trader's own code first, the cache write and all later requests use
        // that value.
        try {
            DUtils.dLog("trader_1 ===>>> " + msg.obj);
            String part1 = new JSONObject(msg.obj.toString())
                    .getJSONObject("Content")
                    .getJSONObject("result")
                    .getJSONObject("part1")
                    .toString();
            traderM1 = new Gson().fromJson(part1, TraderFirst.ContentBean.ResultBean.class);
            code = traderM1.getCode();
            // iconTop is static, so it is shared by every instance of this activity. It is handed
            // to FieldSurveyClicked and to the mediate fragment. If the ICO chain
            // is missing, this line throws and the catch skips the rest of this method.
            iconTop = traderM1.getTrader().getImages().getICO().getUrl();
            TraderFirst.ContentBean.ResultBean.TraderBean.ImagesBean images = traderM1.getTrader().getImages();
            if (images != null) {
                TraderFirst.ContentBean.ResultBean.TraderBean.ImagesBean.LOGOBean logo = images.getLOGO();
                // The bound view is checked for null as well; the RoundImageView gets a 4 dp
                // corner radius before Glide fills it, with the default trader logo as
                // placeholder.
                if (logo != null && !TextUtils.isEmpty(logo.getUrl()) && iv_trader_head_icon_bg != null) {
                    BasicUtils.Url_data(logo.getUrl());
                    iv_trader_head_icon_bg.setRound(DensityUtil.dip2px(this, 4));
                    GlideApp.with(this).
                            asBitmap()
                            .load(BasicUtils.Url_data(logo.getUrl()))
                            .placeholder(R.mipmap.trader_default_logo)
                            .into(iv_trader_head_icon_bg);
                }
            }
            // A seal url shows the extra image; without one the view is hidden, so a seal from an
            // earlier pass (cache, then network) does not stay on screen.
            if (!TextUtils.isEmpty(traderM1.getTrader().getSeal())) {
                ivAbsconded.setVisibility(View.VISIBLE);
                GlideApp.with(this).asBitmap().load(traderM1.getTrader().getSeal()).into(ivAbsconded);
            } else {
                ivAbsconded.setVisibility(View.GONE);
            }
            tv_quancheng.setText(traderM1.getTrader().getCompany());
            if (msg.arg2 != 201) {
                aCache.put("cache_trader_info_new_1_{$code}".replace("{$code}", code+BasicUtils.GetCountryString(this)), msg.obj.toString(), 600);
            }

            TraderFirst.ContentBean.ResultBean.TraderBean trader = traderM1.getTrader();
            // Built only while name is still empty. Example: English name Alpha and no Chinese
            // name give "Alpha " with a trailing space; both names missing give an empty string,
            // which lets the next reply try again.
            if (TextUtils.isEmpty(name)) {
                String englishName = trader.getEnglishName();
                String chineseName = trader.getChineseName();
                englishName = TextUtils.isEmpty(englishName) ? "" : (englishName + " ");
                chineseName = TextUtils.isEmpty(chineseName) ? "" : chineseName;
                name = englishName + chineseName;
                LocalHistoryController.getInstance().saveTop200History(code, 1, name);
                tvTraderHeadName.setText(name);
            }

            if (TYPE_BG_BLACK.equals(trader.getXls())) {
                ll_trader_content.setBackgroundColor(getResources().getColor(R.color.color_trader_black));
                rl_trader_blue_top.setBackgroundColor(getResources().getColor(R.color.color_trader_black));
            } else {
                ll_trader_content.setBackgroundColor(getResources().getColor(R.color.color_trader_blue));
                rl_trader_blue_top.setBackgroundColor(getResources().getColor(R.color.color_trader_blue));
            }

            // These requests fire on every pass, so a cached replay and the network reply each
            // trigger them. The list request is sent with arguments 1 and 10, and its answer (2 or
            // -2) is what finally lets setTabView build the tabs.
            if (showMediate()) {
                NetworkConnectionIMController.getTraderMediateEntranceDesc(mHandler, 2145, code);
            }
            NetworkConnectionIMController.getTraderMediateList(code, 1, 10, mHandler, 2);

        } catch (Exception ex) {
            ex.printStackTrace();
            DUtils.eLog("trader_1 ===>>> " + ex.toString() + " msg = " + msg.obj);
        }
    }

    private boolean showMediate() {
        // Assumes traderM1.getTrader() is non-null once traderM1 is set. The result can turn true
        // later, when a mediate list with items arrives, which is why setTabView checks it on
        // every call.
        return hasMediateData || (traderM1 != null && traderM1.getTrader().isIsprotected());
    }

    /*** 交易商入口下部内容数据 */
    private void traderData2(Message msg) {
        // Reads part2 for the risk banner and the field surveys. The risk branch runs when
        // DUtils.isObjEmpty passes for both skyRisk and its items: it shows the two divider lines,
        // then setSkyRiskData styles the banner and updateRiskLayout replaces its background, so
        // that call order decides the final look.
        try {
            DUtils.dLog("trader_2 ===>>> " + msg.obj);
            String part2 = new JSONObject(msg.obj.toString())
                    .getJSONObject("Content")
                    .getJSONObject("result")
                    .getJSONObject("part2")
                    .toString();
            traderM2 = new Gson().fromJson(part2, TraderSecond.ContentBean.ResultBean.class);
            TraderSecond.ContentBean.ResultBean.SkyRiskBean skyRisk = traderM2.getSkyRisk();
            if (DUtils.isObjEmpty(skyRisk) && DUtils.isObjEmpty(skyRisk.getItems())) {
                v_line_17.setVisibility(View.VISIBLE);
                v_line_16.setVisibility(View.VISIBLE);
                skyRiskList = skyRisk.getItems();
                setSkyRiskData();
                updateRiskLayout();
            } else {
                v_line_17.setVisibility(View.GONE);
                v_line_16.setVisibility(View.GONE);
                rlTraderRiskBg.setVisibility(View.GONE);
            }

            // Surveys go through setFieldSurvey under the same DUtils.isObjEmpty test; otherwise
            // the survey view is hidden.
            if (DUtils.isObjEmpty(traderM2.getTraderSurveys())) {
                setFieldSurvey();
            } else {
                fsTrader.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            DUtils.eLog("trader_2 ===>>> " + ex.toString() + " msg = " + msg.obj);
        }
    }

    /**
     * update tv_trader_field_survey_num background color
     */
    private void updateFieldSurveyNumBg() {
        // TH_GOLD and any unknown theme share the default colour, while TH_GREEN and TH_BLACK pick
        // their own; nothing is applied while traderM1 is null.
        int surveyColor = R.color.color_item_trader_fi_tv_n;
        if (traderM1 != null) {
            if ("TH_GOLD".equals(traderM1.getTrader().getXls())) {
                surveyColor = R.color.color_item_trader_fi_tv_n;
            } else if ("TH_GREEN".equals(traderM1.getTrader().getXls())) {
                surveyColor = R.color.color_item_trader_fi_tv_gr;
            } else if ("TH_BLACK".equals(traderM1.getTrader().getXls())) {
                surveyColor = R.color.color_item_trader_fi_tv_b;
            }
            fsTrader.setNumBackground(surveyColor);
            fsTrader.setJumpIconColor(surveyColor);
        }
    }

    private void setFieldSurvey() {
        // total, not the size of items, decides visibility and the count badge. Tapping any row
        // calls FieldSurveyClicked with the whole survey set rather than the tapped item.
        TraderSecond.ContentBean.ResultBean.TraderSurveysBean traderSurveys = traderM2.getTraderSurveys();
        if (traderSurveys.getTotal() > 0) {
            fsTrader.setVisibility(View.VISIBLE);
            updateFieldSurveyNumBg();
            List<TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean> items = traderSurveys.getItems();
            fsTrader.initData(items, (TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean surveyItem, ViewHolder holder, int position)
                            -> setFieldSurveyFun(surveyItem, holder, position), R.layout.trader_item_field_survey);
            fsTrader.setOnItemViewClickListener((FieldSurveyView.OnItemViewClickListener<TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean>) (view, surveyItem, position) ->
                    FieldSurveyClicked(NewTraderActivity.this, traderM2, code, name, iconTop));
            fsTrader.setNumText(String.valueOf(traderSurveys.getTotal()));
        } else {
            fsTrader.setVisibility(View.GONE);
        }
    }

    /**
     * Static so other screens can open field surveys with the same rules. A total of 1 opens that
     * survey's detail directly with the first item's sid, so items must not be empty then. Larger
     * totals open the list, with the caller's trader icon, and everything else shows a no-data toast.
     */
    public static void FieldSurveyClicked(Context context, TraderSecond.ContentBean.ResultBean traderM2, String code,
                                          String name, String icon) {
        if (DUtils.isObjEmpty(traderM2)) {
            TraderSecond.ContentBean.ResultBean.TraderSurveysBean traderSurveys = traderM2.getTraderSurveys();
            if (DUtils.isObjEmpty(traderSurveys) && traderSurveys.getTotal() > 0) {
                if (traderSurveys.getTotal() == 1) {
                    List<TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean> items = traderSurveys.getItems();
                    String sid = items.get(0).getSid();
                    DetailActivity.newActivity(context, sid, code);
                } else {
                    FieldSurveyActivity.newActivity(context, code, name,
                            icon,
                            traderM2.getTraderSurveys());
                }
                return;
            }
        }
        DUtils.toastShow(R.string.no_data_content);
    }


    private void setFieldSurveyFun(final TraderSecond.ContentBean.ResultBean.TraderSurveysBean.ItemsBean surveyItem, ViewHolder holder, int position) {
        // Binds one survey row. In fast simple mode one word in the title is swapped for another
        // before display.
        String title = surveyItem.getTitle();
        if (AboutController.isFastSimpleMode()) {
            title =  title.replace("交易商", "公司");
        }
        holder.setText(R.id.tv_trader_field_survey_content, title);
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_trader_field_survey_icon);
        imageView.setRound(DensityUtil.dip2px(this, 3));
        // Loaded with the application context into a SimpleTarget, so the bitmap is set on the
        // captured imageView by hand and only when non-null; a failed load shows the default
        // ensign.
        GlideApp.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .error(R.mipmap.default_ensign)
                .load(surveyItem.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    imageView.setImageBitmap(resource);
                }
            }
        });


        int bgColor = getResources().getColor(R.color.color_item_fi_tv_corner_solid);
        int strokeColor = getResources().getColor(R.color.color_item_fi_tv_corner_stroke);

        // Levels 1 to 4 pick a solid and stroke colour pair; any other level keeps the level-1
        // pair set just above.
        int levelLabel = surveyItem.getLevel();
        switch (levelLabel) {
            case 1:
                bgColor = getResources().getColor(R.color.color_item_fi_tv_corner_solid);
                strokeColor = getResources().getColor(R.color.color_item_fi_tv_corner_stroke);
                break;
            case 2:
                bgColor = getResources().getColor(R.color.color_item_fi_tv_corner_solid_good);
                strokeColor = getResources().getColor(R.color.color_item_fi_tv_corner_stroke_good);
                break;
            case 3:
                bgColor = getResources().getColor(R.color.color_item_fi_tv_corner_solid_well);
                strokeColor = getResources().getColor(R.color.color_item_fi_tv_corner_stroke_well);
                break;
            case 4:
                bgColor = getResources().getColor(R.color.color_item_fi_tv_corner_solid_bad);
                strokeColor = getResources().getColor(R.color.color_item_fi_tv_corner_stroke_bad);
                break;
            default:
                break;
        }

        //标签背景
        TextView tv_item_fi_label = (TextView) holder.getView(R.id.tv_item_fi_label);
        // mutate() gives this label its own GradientDrawable, so recolouring one row does not
        // change the shared background of the other rows.
        GradientDrawable tvGD = (GradientDrawable) tv_item_fi_label.getBackground().mutate();
        tvGD.setColor(bgColor);
        tvGD.setStroke(Dip.dip05, strokeColor);
        // getEvaluate must be non-null. One evaluate value is shown under a different label and
        // all others as given, in the stroke colour.
        if (surveyItem.getEvaluate().equals("中评")) {
            tv_item_fi_label.setText("良好");
        } else {
            tv_item_fi_label.setText(surveyItem.getEvaluate());
        }

        tv_item_fi_label.setTextColor(strokeColor);

        holder.setText(R.id.tv_trader_field_survey_content, title);
        // The text colour follows the trader theme and stays the layout default while traderM1 is
        // null.
        if (traderM1 != null) {
            if ("TH_GOLD".equals(traderM1.getTrader().getXls())) {
                holder.setTextColor(R.id.tv_trader_field_survey_content, getResources().getColor(R.color.color_item_trader_fi_tv_n));
            } else if ("TH_GREEN".equals(traderM1.getTrader().getXls())) {
                holder.setTextColor(R.id.tv_trader_field_survey_content, getResources().getColor(R.color.color_item_trader_fi_tv_gr));
            } else if ("TH_BLACK".equals(traderM1.getTrader().getXls())) {
                holder.setTextColor(R.id.tv_trader_field_survey_content, getResources().getColor(R.color.color_item_trader_fi_tv_b));
            } else {
                holder.setTextColor(R.id.tv_trader_field_survey_content, getResources().getColor(R.color.color_item_trader_fi_tv_n));
            }
        }
    }


    private void setSkyRiskData() {
        // Styles the banner from part2's skyRisk; level 0 or a missing skyRisk hides it. Level 4
        // picks red and level 2 yellow. For any other level both colour ids stay 0 and getColor(0)
        // throws, so traderData2's catch ends that pass before updateRiskLayout and the surveys.
        TraderSecond.ContentBean.ResultBean.SkyRiskBean skyRisk = traderM2.getSkyRisk();
        int levelFlag = (skyRisk == null) ? 0 : skyRisk.getLevel();
        if (levelFlag == 0) {    // level 为0， 不显示
            rlTraderRiskBg.setVisibility(View.GONE);
        } else {
            rlTraderRiskBg.setVisibility(View.VISIBLE);
            int skySize = skyRisk.getTotal();
            int displayTextColor = 0, riskTagTextDarkColor = 0;
            if (levelFlag == 4) {
                rlTraderRiskBg.setBackgroundResource(R.drawable.layer_list_trader_risk_bg_red);
                rl_fenxiang_bg.setBackgroundResource(R.drawable.tra_fenxian_round_disable);
                displayTextColor = R.color.color_text_trader_reb;
                riskTagTextDarkColor = R.color.color_text_trader_reb;
            } else if (levelFlag == 2) {
                rlTraderRiskBg.setBackgroundResource(R.drawable.layer_list_trader_risk_bg_yellow);
                rl_fenxiang_bg.setBackgroundResource(R.drawable.tra_huang_round_disable);
                displayTextColor = R.color.color_text_trader_yellow_tint;
                riskTagTextDarkColor = R.color.color_text_trader_yellow_dark;
            }
            // The count view is kept hidden even though its text and colour are still filled in
            // below.
            tvTraderRiskCount2.setVisibility(View.GONE);
            tvTraderRiskCount2.setTextColor(getResources().getColor(displayTextColor));
            tvTraderRiskContent2.setText(skyRisk.getTitle());
            tvTraderRiskContent2.setTextColor(getResources().getColor(displayTextColor));
            tvTraderRiskCount2.setText(skySize + getString(R.string.trader_risk_count_unit));
            // mutate() keeps this stroke and fill from changing other users of the same drawable
            // resource.
            GradientDrawable riskBtnDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_trader_risk_btn_bg).mutate();
            riskBtnDrawable.setStroke(DensityUtil.dip2px(this, 1), getResources().getColor(riskTagTextDarkColor));
            riskBtnDrawable.setColor(getResources().getColor(riskTagTextDarkColor));
            tvTraderRiskBtn.setBackground(riskBtnDrawable);
            tvTraderRiskBtn.setVisibility(View.VISIBLE);
            llTraderRiskNumTimeBg.setVisibility(View.VISIBLE);

            String detectedAt = skyRisk.getDetectedAt();
            if (!TextUtils.isEmpty(detectedAt)) {
                // Keeps the date part before the T and turns dashes into dots, e.g.
                // YYYY-MM-DDThh:mm becomes YYYY.MM.DD; an empty value leaves the previous text in
                // place.
                tvTraderRiskTime2.setText(detectedAt.split("T")[0].replace("-", "."));
            }
        }
    }

    /**
     * update the risk background according to the level of the first risk item
     */
    private void updateRiskLayout() {
        if ((skyRiskList != null) && (skyRiskList.size() > 0)) {
            int stateListDrawableResID = R.drawable.layer_list_trader_risk_bg_yellow;
            int onClickLayerDrawID = R.color.color_text_trader_yellow_clicked;
            int levelFlag = skyRiskList.get(0).getLevel();
            // Levels other than 2 and 4 keep the yellow defaults set just above.
            if (levelFlag == 2) {
                stateListDrawableResID = R.drawable.layer_list_trader_risk_bg_yellow;
                onClickLayerDrawID = R.color.color_text_trader_yellow_clicked;
            } else if (levelFlag == 4) {
                stateListDrawableResID = R.drawable.layer_list_trader_risk_bg_red;
                onClickLayerDrawID = R.color.color_text_trader_reb_tint_clicked;
            }
            // Two separately mutated copies are needed so that only the clicked one gets the
            // darker second layer; layer 1 must be a ColorDrawable or the cast fails. The banner
            // is made visible whenever the list is non-empty, even if setSkyRiskData had hidden
            // it.
            LayerDrawable layerDrawableNormal = (LayerDrawable) getResources().getDrawable(stateListDrawableResID).mutate();
            LayerDrawable layerDrawableClicked = (LayerDrawable) getResources().getDrawable(stateListDrawableResID).mutate();
            ColorDrawable bottomLayerDrawableClicked = (ColorDrawable) layerDrawableClicked.getDrawable(1).mutate();
            bottomLayerDrawableClicked.setColor(getResources().getColor(onClickLayerDrawID));
            StateListDrawable stateListDrawable = TraderLayoutHelper.getStateListDrawable(layerDrawableNormal, layerDrawableClicked);
            rlTraderRiskBg.setBackground(stateListDrawable);
            rlTraderRiskBg.setVisibility(View.VISIBLE);
        }

    }



    @OnClick({R.id.rl_trader_blue_return, R.id.ll_3, R.id.rl_trader_risk_bg, R.id.tv_bottom_baoguang, R.id.activity_exposure_float_layout, R.id.tv_bottom_tiaojie})
    public void onViewClicked(View view) {
        // Every bound click, the back buttons included, is ignored until traderM1 has loaded.
        if (traderM1 == null) return;
        switch (view.getId()) {
            case R.id.activity_exposure_float_layout:
                // The floating button needs a logged-in user, otherwise only the login dialog
                // activity opens. mIsExposure, set by the fragments' events, then decides which
                // dialog appears.
                if (!UserController.isUserLogin(this)) {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                    return;
                }
                setDialog(mIsExposure);
                break;
            case R.id.tv_bottom_tiaojie:
            case R.id.tv_bottom_baoguang:
                // The two notice links share a quick-click guard and the login check; true is
                // passed only for the exposure link.
                if (BasicUtils.isQuickClick()) {
                    return;
                }

                if (!UserController.isUserLogin(this)) {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                    return;
                }
                setDialog(view.getId() == R.id.tv_bottom_baoguang);
                break;
            case R.id.rl_trader_blue_return:
                try {
                    // Finishes and removes this activity from AppManager; if killActivity throws,
                    // finish is simply called again.
                    finish();
                    AppManager.getInstance().killActivity(NewTraderActivity.this);
                } catch (Exception ignore) {
                    finish();
                }
                break;

            case R.id.ll_3: {
                finish();
                break;
            }
            case R.id.rl_trader_risk_bg:
                // Opens the risk screen with skyRisk serialised in a bundle under skyRiskList,
                // plus the name, and jumpActivity adds the code. For level 4 and a logged-in user
                // with a non-empty id, StockInitController is also called with that id and 1.
                if (DUtils.isObjEmpty(traderM2)) {
                    TraderSecond.ContentBean.ResultBean.SkyRiskBean skyRisk = traderM2.getSkyRisk();
                    if (DUtils.isObjEmpty(skyRisk)) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("skyRiskList", skyRisk);
                        intent.putExtra("skyRiskList", bundle);
                        intent.putExtra("name", name);
                        jumpActivity(SkyEyeRiskActivity.class, intent);
                        if (skyRisk.getLevel() == 4 && UserController.isUserLogin(MyApplication.getInstance())) {
                            String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
                            if (!TextUtils.isEmpty(userId)) {
                                StockInitController.getInstance().setUserYouhuiquanUploadInvestor(userId, 1);
                            }
                        }
                    }
                }
                break;
        }
    }

    private void jumpActivity(Class jumpToCls, Intent intent) {
        // Accepts a null intent and builds an empty one; code is always added, replacing any code
        // extra already set.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(this, jumpToCls);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    /**
     * Set by message 2145 and null until that reply arrives.
     */
    private MediateDescEntity mediateDescEntity;
    /**
     * Created once and reused; its listeners are replaced on every show.
     */
    private ContinueAskDisableDialog hasMediateDialog;

    private void setDialog(boolean showExposureDialog) {
        // The existing-mediation dialog is used only on the mediate path, and only when the
        // description reply marked the trader white and gave a topic code; every other case,
        // including the mediate path without that data, falls through to the category picker.
        if (!showExposureDialog && mediateDescEntity != null && mediateDescEntity.isWhite() && !TextUtils.isEmpty(mediateDescEntity.getTopicCode())) {
            // Returns while the dialog is already showing, so repeated taps do not stack it.
            if (hasMediateDialog != null && hasMediateDialog.isShowing()) return;
            if (hasMediateDialog == null) {
               hasMediateDialog = new ContinueAskDisableDialog(this);
            }
            hasMediateDialog.setNoticeContent(null);
            hasMediateDialog.setMenuListener(view -> {
                try {
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hasMediateDialog.setGotoListListener(view -> {
                try {
                    MediateDetailActivity.start(this, mediateDescEntity.getTopicCode());
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hasMediateDialog.setOnDismissListener(dialog -> {
                try {
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hasMediateDialog.showBottom();
        } else {
            // A new Dialog is built on each call, pinned to the bottom with its slide animation
            // and the full screen width.
            Dialog dialog = new Dialog(this, R.style.dialog);
            View dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_exposure_send, null);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AnimBottomExposure);
            window.setGravity(Gravity.BOTTOM);
            dialog.setContentView(dialogView, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT));
            FlowLayout flowLayout = dialogView.findViewById(R.id.dialog_exposure_flowlayout);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.removeAllViews();
            ImageView deleteView = dialogView.findViewById(R.id.dialog_send_delete);
            // One picker cell per category; if no categories have loaded yet, the dialog shows
            // only the close button.
            for (int i = 0; i < categoryBeans.size(); i++) {
                View viewItem = View.inflate(this, R.layout.exposure_sort_item, null);
                TextView textView = viewItem.findViewById(R.id.activity_exposure_induce_tv);
                textView.setText(categoryBeans.get(i).getName());
                ImageView iconView = (ImageView) viewItem.findViewById(R.id.activity_exposure_induce_iv);
                Glide.with(this).load(categoryBeans.get(i).getIcon()).apply(PicUtil.getGlideRequest()).into(iconView);
                viewItem.setTag(Integer.valueOf(i));
                // finalI lets the click handler and the delayed animation read this cell's own
                // index.
                int finalI = i;
                viewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen category's id and name go to the post screen together with
                        // the trader's name and code.
                        Intent intent = new Intent(NewTraderActivity.this, PostSendActivity.class);
                        intent.putExtra("categoryId", categoryBeans.get(finalI).getCid());
                        intent.putExtra("name", categoryBeans.get(finalI).getName());
                        intent.putExtra("shortName", name);
                        intent.putExtra("traderCode", code);
                        intent.putExtra("isFromTrader", true);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                int screenWidth = ScreenUtils.getScreenWidth(this);
                viewItem.setVisibility(View.GONE);
                // Cells are a quarter of the screen wide, with integer division before rounding:
                // 1080 px gives 270, and 1081 px gives 270 + 0.5 truncated back to 270.
                flowLayout.addView(viewItem, new LinearLayout.LayoutParams((int) ((screenWidth / 4) + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT));
                // Cells start hidden and are revealed 10 ms later, each sliding up from 400 px
                // below with an overshoot. The 60 ms delay per index staggers them, so cell 3
                // starts at 180 ms and settles about 930 ms after the reveal.
                flowLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewItem.setVisibility(View.VISIBLE);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewItem, "translationY", new float[]{400.0f, 0.0f});
                        objectAnimator.setStartDelay((long) (finalI * 60));
                        objectAnimator.setDuration(750);
                        objectAnimator.setInterpolator(new OvershootInterpolator(1.5f));
                        objectAnimator.start();
                    }
                }, 10);

            }
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Required by View.OnClickListener; does nothing.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Required by NewsListAdapter.Click; long presses do nothing.
     */
    @Override
    public void onItemLongClick(int position, View view) {

    }


    @Override
    public void onItemClick(int position, View view) {
        // position must lie inside baoguang_list; the topic code and comment-closed flag of that
        // entry go to the exposure detail screen.
        Intent intent = new Intent(NewTraderActivity.this, ExposureDetailActivity.class);
        intent.putExtra("topicCode", baoguang_list.get(position).getCode());
        intent.putExtra("IsCommentClosed", baoguang_list.get(position).isIsCommentClosed());
        startActivity(intent);
    }
}
