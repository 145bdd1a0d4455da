/*
 * Shows the exposure screen: a title, a tab strip over a pager of list pages (an "all" page plus
 * one per category from the server), a floating send button that opens a bottom sheet of
 * categories, and a row showing a resolved amount. Category JSON comes from a cache keyed by user
 * and language when present, otherwise from a network request whose reply comes back through
 * mHandler under a message code; setCateString turns that JSON into tabs and pages. EventBus
 * events drive handler messages that slide the floating button in and out. Broadcasts keep the
 * language switch in sync and ask the visible page to refresh, including after a pause of more
 * than five minutes. The receiver and EventBus registration made in initViews are removed in
 * onDestroy.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.my.SolvedStatisticsEntity;
import com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity.MessageEvent;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.data.ExposureListBean;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;
import com.vallatec.exposure.exposureui.ExposureSearchActivity;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.vallatec.exposure.framework.http.ExposureCache;
import com.vallatec.exposure.framework.http.HttpSignUtil;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.http.OkHttpRequestManager;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.Logger;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;
import com.vallatec.exposure.framework.view.ExposureBroad;
import com.vallatec.exposure.framework.view.NoHorizontalScrollerViewPager;
import com.vallatec.exposure.framework.view.SwitchButton;
import com.vallatec.exposure.xTabView.XTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import butterknife.BindView;
import butterknife.OnClick;

public class ExposureMainFragment extends BaseExposureFragment {

    @BindView(R.id.loadIv)
    ImageView loadIv;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoHorizontalScrollerViewPager viewPager;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.rl_trader_loading)
    RelativeLayout rlTraderLoading;
    @BindView(R.id.iv_trader_loading)
    ImageView ivTraderLoading;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.topNavTitle)
    TextView topNavTitle;
    @BindView(R.id.long_rlLoading)
    RelativeLayout longRlLoading;
    @BindView(R.id.activity_exposure_float_layout)
    LinearLayout floatSend;
    @BindView(R.id.tv_solved_money)
    TextView tvSolvedMoney;
    @BindView(R.id.ll_resolve_money)
    LinearLayout llResolveMoney;

    /**
     * Categories parsed by the latest setCateString call; the send dialog builds its items from
     * this list, and getCate shows the loading overlay only while it is empty.
     */
    private List<ExposureCategoryBean> categoryBeans = new ArrayList<>();
    private BroadcastReceiver broadcastReceiver;
    private ExposureCache exposureCache;
    /**
     * tabString and fragmentList are parallel: entry i of each is the title and the page for pager
     * position i, where position 0 is the "all" page.
     */
    private List<String> tabString = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ExposureListBean.ResultBean> weekData = new ArrayList<>();
    private boolean isOpen = false;
    private boolean isShowTop = false;
    private boolean isFresh = false;
    private boolean isMain = false;
    /**
     * Becomes true as soon as a show is requested, not when the button appears: setShowSendBtn
     * sets it before its delayed message, so a second request during the delay is ignored. Handler
     * cases 10 and 11 set and clear it as well.
     */
    private boolean isShowSendBtn = false;
    /**
     * Time of the last onPause in milliseconds. A value of 0 means there has been no pause since
     * initViews, and onResume then skips the refresh.
     */
    private long freshTime=0;
    private View rl_auto_refresh;
    private AnimationDrawable animationDrawable;

    public ExposureMainFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is stored in the arguments Bundle so it survives re-creation. onCreate reads it
     * back with a default of false, and it is then passed to every list page and appended to
     * refresh broadcast actions.
     */
    public static ExposureMainFragment newInstance(boolean isMain){
        ExposureMainFragment fragment = new ExposureMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMain",isMain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            isMain=getArguments().getBoolean("isMain",false);
        }
    }

    @Override
    protected void initParams() {
        topNavTitle.setText(R.string.HB_000022);
    }

    /**
     * 设置弹出框的样式
     */
    private void setDialog() {
        // A new dialog and layout are built on every call, so the sheet always reflects the
        // current categoryBeans.
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获得Inflater对象，目的是为了可以装载布局文件

        View view = inflater.inflate(R.layout.dialog_exposure_send, null);
        //获得view
        Window window = dialog.getWindow();
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);

        window.setWindowAnimations(R.style.AnimBottomExposure);
        window.setGravity(Gravity.BOTTOM);
        // Setting the content width to the screen width, together with bottom gravity, makes the
        // sheet span the full bottom edge.
        dialog.setContentView(view, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), LinearLayout.LayoutParams.WRAP_CONTENT));
        //设置宽度

        FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.dialog_exposure_flowlayout);
        ImageView delete = (ImageView) view.findViewById(R.id.dialog_send_delete);

        flowLayout.setVisibility(View.VISIBLE);
        flowLayout.removeAllViews();

        for (int i = 0; i < categoryBeans.size(); i++) {
            final int finalI = i;
            final View viewItem = View.inflate(mContext, R.layout.exposure_sort_item, null);
            ((TextView) viewItem.findViewById(R.id.activity_exposure_induce_tv)).setText(categoryBeans.get(finalI).getName());
            ImageView imageView = (ImageView) viewItem.findViewById(R.id.activity_exposure_induce_iv);
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(categoryBeans.get(i).getIcon())
                    .apply(PicUtil.getGlideRequest())
                    .into(imageView);

            viewItem.setTag(i);
            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a category opens platform selection with that category's cid and
                    // name, then closes the sheet.
                    Intent intent = new Intent(mContext, ExposurePlatSelectActivity.class);
                    intent.putExtra("cid", categoryBeans.get(finalI).getCid());
                    intent.putExtra("name", categoryBeans.get(finalI).getName());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            // Items are a quarter of the screen wide. The division is integer, so the result is
            // truncated before 0.5 is added: 1080 px gives 270, and 1081 px also gives 270.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth / 4 + 0.5f), LinearLayout.LayoutParams.WRAP_CONTENT);
            flowLayout.addView(viewItem, layoutParams);


            // Each item starts hidden. After 10 ms it is placed 400 px below its slot, shown, and
            // animated up over 750 ms with overshoot. Its start delay grows by 60 ms per index, so
            // the item at index 3 starts 180 ms after the first.
            viewItem.setVisibility(View.GONE);
            flowLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewItem.setTranslationY(400);
                    viewItem.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(viewItem, "translationY", 400, 0);
                    animator.setStartDelay(finalI * 60);
                    animator.setDuration(750);
                    animator.setInterpolator(new OvershootInterpolator(1.5f));
                    animator.start();
                }
            }, 10);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void initViews() {
        // Resets the pause time so that the first onResume after the views are built does not
        // trigger a refresh.
        freshTime=0;
        lineView.setVisibility(View.GONE);
        viewPager.setScroll(true);

        switchBtn.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void onSwitchChange(int currentStatus) {
                // The chosen language goes into the shared static MyString.langType and is
                // broadcast. The receiver below, like any other registered for the action, then
                // sets its switch from that static value.
                MyString.langType = currentStatus;
                Intent intent = new Intent();
                intent.setAction(ExposureBroad.EXPOSURE_LANGUAGE_CHANGE);
                getActivity().sendBroadcast(intent);
            }
        });
        exposureCache = ExposureCache.get(mContext);

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ExposureBroad.EXPOSURE_LANGUAGE_CHANGE.equals(action)) {
                    int currentStatus = MyString.langType;
                    switchBtn.setCurrentStatus(currentStatus);
                } else if (ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN.equals(action)) {
                    isShowTop = true;
                    Intent freshIntent = new Intent();
                    freshIntent.setAction(ExposureBroad.EXPOSURE_FRESH +viewPager.getCurrentItem()+isMain);
                    getActivity().sendBroadcast(freshIntent);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ExposureBroad.EXPOSURE_LANGUAGE_CHANGE);
        intentFilter.addAction(ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN);
        // Registered here and unregistered in onDestroy, which skips the unregister when the
        // fragment no longer has an activity.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        ivTraderLoading.setImageResource(R.drawable.xlistview_refreshing_frame);
        // The frame drawable is cast to AnimationDrawable so it can be started here, and it is
        // stopped and released in onDestroy.
        animationDrawable = (AnimationDrawable) ivTraderLoading.getDrawable();
        animationDrawable.start();
        //设置加载图
        loadIv.setImageResource(R.drawable.exposure_list_load_iv);

        // The cache key is the template with {$code} replaced by the user id followed by the
        // language string, so each user and language keeps a separate category list. A user id U
        // with language L gives trader_exposure_cate_UL.
        final String cateString = exposureCache.getAsString("trader_exposure_cate_{$code}".replace("{$code}",MyString.getUserId(mContext)+ BasicUtils.GetLanguageString(MyApplication.getContext())));

        if (cateString != null && cateString.length() > 0) {
            // When a cached list exists, the tabs are built from it right away. Code 5 then
            // refetches, but that reply only rewrites the cache (and hides the overlay, shown when
            // the cached list holds no categories), so new categories appear on a later launch.
            // This runs through mHandler, so it happens after initViews returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setCateString(cateString);
                    getCate(5);
                }
            });
        } else {
            // With no cached list, categoryBeans is still empty, so getCate shows the overlay, and
            // code 4 makes the reply build the tabs.
            getCate(4);
        }
        // The check keeps a repeated initViews from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setHandler() {
        // initViews posts to mHandler, so this handler has to exist before initViews runs. It is
        // created without an explicit Looper, so it uses the Looper of the thread that creates it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // Once the host activity is gone or finishing, all pending messages and posted
                    // runnables are dropped, so no view is touched after teardown.
                    if(getContext() == null || ((Activity) getContext()).isFinishing()){
                        mHandler.removeCallbacksAndMessages(null);
                        return;
                    }
                    switch (msg.what) {
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            try {
                                // Stores the reply under the trader_exposure_trad_ key, which uses
                                // the same user-plus-language suffix as the category key.
                                String result = msg.obj.toString();
                                exposureCache.put("trader_exposure_trad_{$code}".replace("{$code}",MyString.getUserId(mContext)+ BasicUtils.GetLanguageString(MyApplication.getContext())), result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                // First load: hide the overlay, cache the JSON, then build the
                                // tabs and pages from it.
                                rlTraderLoading.setVisibility(View.GONE);
                                String result = msg.obj.toString();
                                exposureCache.put("trader_exposure_cate_{$code}".replace("{$code}",MyString.getUserId(mContext)+ BasicUtils.GetLanguageString(MyApplication.getContext())), result);
                                setCateString(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                // Background refresh after a cached build: the cache is rewritten,
                                // but the tabs already on screen stay as they are.
                                rlTraderLoading.setVisibility(View.GONE);
                                String result = msg.obj.toString();
                                exposureCache.put("trader_exposure_cate_{$code}".replace("{$code}",MyString.getUserId(mContext)+ BasicUtils.GetLanguageString(MyApplication.getContext())), result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 10:
                            // Shows the floating button, sliding it up from 70 dp below its place
                            // over 300 ms.
                            isShowSendBtn = true;
                            floatSend.setVisibility(View.VISIBLE);
                            int endHeight = DensityUtils.dp2px(mContext,70);
                            TranslateAnimation animation = new TranslateAnimation(0,0,endHeight,0);
                            animation.setDuration(300);
                            animation.setFillAfter(false);
                            floatSend.setAnimation(animation);
                            break;
                        case 11:
                            // Hides the floating button and attaches a 300 ms animation moving it
                            // from its place to 70 dp down.
                            isShowSendBtn = false;
                            floatSend.setVisibility(View.GONE);
                            int startHeight = DensityUtils.dp2px(mContext,70);
                            TranslateAnimation animation1 = new TranslateAnimation(0,0,0,startHeight);
                            animation1.setDuration(300);
                            floatSend.setAnimation(animation1);
                            break;
                        case 101:
                            DUtils.toastShow(R.string._018004);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    /**
     * Defers the show by 800 ms. Because the flag is set before the message is sent, repeated
     * calls during the delay queue only one message.
     */
    public void setShowSendBtn(){
        if (!isShowSendBtn){
            isShowSendBtn = true;
            Message message = new Message();
            message.what = 10;
            mHandler.sendMessageDelayed(message,800);
        }
    }

    public void setSolvedStatistics(SolvedStatisticsEntity bean){
        if (tvSolvedMoney != null){
            // Removes the currency code and anything after it from the amount text. For example,
            // "1,234USD" with code "USD" becomes "1,234". If the code is not found, the text is
            // shown unchanged. Nothing happens before the view is bound.
            int index = bean.getThree_month_amount().indexOf(bean.getCurrency_code());
            String amount;
            if (index != -1){
                amount = bean.getThree_month_amount().substring(0,index);
            }else {
                amount = bean.getThree_month_amount();
            }
            tvSolvedMoney.setText(amount);
        }
    }

    /**
     * Rebuilds categoryBeans, the titles, the pages and the pager adapter from a JSON array of
     * category objects. Each call starts from cleared lists. A parse error is logged, and the
     * lists may then be partly filled.
     */
    private void setCateString(String result) {//加载数据
        try {
            Gson gson = new Gson();
            categoryBeans.clear();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                ExposureCategoryBean categoryBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), ExposureCategoryBean.class);
                categoryBeans.add(categoryBean);
            }

            tabString.clear();
            fragmentList.clear();
            // Position 0 is always the "all" page, with id "all" and index 0, so it exists even
            // when the array is empty.
            tabString.add(mContext.getResources().getString(R.string.HB_000025));

            BarListFragment allFragment = new BarListFragment();
            Bundle allBundle = new Bundle();
            allBundle.putBoolean("isMain",isMain);
            allBundle.putInt("index", 0);
            allBundle.putInt("isFresh",2);
            allBundle.putString("id", "all");
            allFragment.setArguments(allBundle);
            fragmentList.add(allFragment);
            // Category i maps to pager position i + 1 and receives its cid. With three categories
            // the pager has four pages, at positions 0 to 3.
            for (int i = 0; i < categoryBeans.size(); i++) {
                tabString.add(categoryBeans.get(i).getName());
                BarListFragment fragment = new BarListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMain",isMain);
                bundle.putString("id", categoryBeans.get(i).getCid());
                bundle.putInt("index", i + 1);
                bundle.putInt("isFresh",2);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);


                final int finalI = i;
                final View viewItem = View.inflate(mContext, R.layout.exposure_sort_item, null);
                ((TextView) viewItem.findViewById(R.id.activity_exposure_induce_tv)).setText(categoryBeans.get(i).getName());
                ImageView imageView = (ImageView) viewItem.findViewById(R.id.activity_exposure_induce_iv);
                Glide.with(MyApplication.getInstance().getApplicationContext())
                        .load(categoryBeans.get(i).getIcon())
                        .apply(PicUtil.getGlideRequest())
                        .into(imageView);

                viewItem.setTag(i);
                viewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(finalI+1);
                    }
                });

                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth / 4 + 0.5f), LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            // The limit equals the page count, so every page stays alive and keeps its state while
            // the user switches tabs.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), tabString, fragmentList));
            //将tabLayout与viewpager连起来 无需在前面给tablayout添加tab项
            tabLayout.setupWithViewPager(viewPager);

            // setupWithViewPager creates one tab per adapter title. Each tab then gets a custom
            // view, and position 0 is styled as selected because the pager is set to 0 below.
            for (int i = 0 ; i < tabLayout.getTabCount() ; i++){
                //拿到tabLayout下的每一标签布局
                XTabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null){
                    //为标签布局填充自定义的布局
                    tab.setCustomView(getTabView(i,tabString.get(i)));
                }
            }

            viewPager.setCurrentItem(0);

            // Selected tabs become bold, 16 sp and #333333; unselected tabs become normal, 15 sp
            // and #6E6E6E. The styling applies only when the tab's custom view is itself a
            // TextView.
            tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    //对自定义tab控件赋值，如果需要对标签上的字体或者颜色等改变，可以在这里操作
                    if (view instanceof TextView){
                        TextView textView = (TextView) view;
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.setTextSize(16);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                    View view = tab.getCustomView();
                    //对自定义tab控件赋值，如果需要对标签上的字体或者颜色等改变，可以在这里操作
                    if (view instanceof TextView){
                        TextView textView = (TextView) view;

                        textView.setTextSize(15);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        textView.setTextColor(Color.parseColor("#6E6E6E"));
                    }
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(getClass()).e("Json_error", e.toString());
        }

    }

    /**
     * 为标签布局填充视图
     */
    private View getTabView(int position, String title) {
        // Sets the starting look before any selection callback fires: position 0 is 16 sp, bold
        // and #333333, and every other position is 15 sp and #676767.
        View view = LayoutInflater.from(mContext).inflate(R.layout.exposure_tab_item_textview,null);
        TextView tabTextView = (TextView) view.findViewById(R.id.exposure_tab_textview);
        tabTextView.setText(title);
        if (position == 0 ){
            tabTextView.setTextSize(16);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.setTextColor(Color.parseColor("#333333"));
        }else {
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(Color.parseColor("#676767"));
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        switch (messageEvent.m_nType) {
            case 4098:
                String result = messageEvent.date;//0弹出，1关闭，2正常显示按钮
                if ("0".equals(result)){
                    setShowSendBtn();
                }else if ("1".equals(result)) {
                    if (isShowSendBtn){
                        // A show still waiting out its delay is dropped with the close.
                        mHandler.removeMessages(10);
                        Message message = new Message();
                        message.what = 11;
                        mHandler.sendMessage(message);
                    }
                }else if ("2".equals(result)){
                    // "2" shows the button at once, with no 800 ms delay, unless a show is already
                    // pending or done.
                    if (!isShowSendBtn){
                        Message message = new Message();
                        message.what = 10;
                        mHandler.sendMessage(message);
                    }
                }
                break;
            case 6441:
                // Tells the list pages that the login state changed, passing the current pager
                // index so the visible page can be identified.
                Intent intent = new Intent();
                intent.setAction(ExposureBroad.EXPOSURE_FRESH_LOGIN);
                intent.putExtra("index",viewPager.getCurrentItem());
                getActivity().sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initViews, and stops the loading animation, so the
        // fragment is not held after destruction.
        if (broadcastReceiver != null&&getActivity()!=null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (animationDrawable != null){
            animationDrawable.stop();
            animationDrawable =null;
        }

    }

    //获取交易类型分类
    private void getCate(int what) {
        // The overlay appears only when there are no categories yet, so a refresh behind cached
        // tabs does not cover them.
        if (categoryBeans==null||categoryBeans.size()==0){
            rlTraderLoading.setVisibility(View.VISIBLE);
        }
        String url = UrlProxy.getInstance().getHuibaUrl() + "/Forum/topic/categories";

        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        // Random and Timestamp are fresh for every request, so no two signed requests share the
        // same parameters.
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        // The Token is computed from the map as it is at this point, so any parameter added after
        // this line would not be covered by it.
        map.put("Token", HttpSignUtil.getToken(map, "GET", UrlProxy.getInstance().getExposureAccessSecret()));

        // what is the handler code the reply is delivered with: 4 builds the tabs, 5 only updates
        // the cache.
        OkHttpRequestManager.getInstance(mContext).getByASyn(url, map, mHandler, what);

    }


    /**
     * Opens the exposure search screen; it is public so that code outside the fragment can start
     * the search.
     */
    public void  jumpToSearch(){
        startActivity(new Intent(mContext, ExposureSearchActivity.class));
    }

    @OnClick({ R.id.activity_exposure_float_layout, R.id.ll_resolve_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_exposure_float_layout:
                // Sending requires a logged-in user. Otherwise the login dialog activity opens and
                // the category sheet does not.
                if (!UserController.isUserLogin(mContext)){
                    Intent intent = new Intent(mContext, LoginDialogActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                setDialog();

                break;
            case R.id.ll_resolve_money:
                // The resolved-amount row navigates only when this fragment is nested in an
                // ExposureMediateFragment; in any other host the click does nothing.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof ExposureMediateFragment){
                    ((ExposureMediateFragment) parentFragment).jumpToMediateFragment();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resolved row is shown only when MainActivity.showRankOrDetail exists and its mediate
        // rank is "1". In that case it gets the scroll flag so it collapses with the app bar.
        // Otherwise it is hidden with flags 0, so it takes no part in scrolling.
        if(MainActivity.showRankOrDetail !=null){
            if ("1".equals(MainActivity.showRankOrDetail.getMediate_rank())){
                llResolveMoney.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llResolveMoney.getLayoutParams();
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                llResolveMoney.setLayoutParams(layoutParams);
            }else {
                llResolveMoney.setVisibility(View.GONE);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llResolveMoney.getLayoutParams();
                layoutParams.setScrollFlags(0);
                llResolveMoney.setLayoutParams(layoutParams);
            }
        }else {
            llResolveMoney.setVisibility(View.GONE);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llResolveMoney.getLayoutParams();
            layoutParams.setScrollFlags(0);
            llResolveMoney.setLayoutParams(layoutParams);
        }

        // 离开超过5分钟后返回时刷新当前列表
        int freshFlag = 5;
        long nowTime = System.currentTimeMillis();
        // Elapsed time is truncated to whole minutes before the comparison, so a refresh needs at
        // least 6 counted minutes. A return after 5 min 59 s gives 5, with no refresh; a return
        // after 6 min gives 6, and the current page gets its refresh action.
        if ((int) ((nowTime - freshTime) / (1000 * 60))> freshFlag && freshTime!=0) {
            Intent intent = new Intent();
            intent.setAction(ExposureBroad.EXPOSURE_FRESH + viewPager.getCurrentItem()+isMain);
            if (getActivity()!=null) {
                getActivity().sendBroadcast(intent);
            }
        }
    }

    /**
     * 推出之后记录时间
     */
    @Override
    public void onPause() {
        super.onPause();
        // Recorded here so that the next onResume can measure how long the screen was away.
        freshTime=System.currentTimeMillis();
    }

    @Override
    protected int getLayout() {
        // Layout resource that BaseExposureFragment inflates for this fragment; the @BindView
        // fields above refer to ids in it.
        return R.layout.activity_exposure;
    }}
