/*
 * A fragment that shows a tabbed list of exposure topic categories, with an "all" tab first and
 * one BarListFragment tab for each category. initViews first builds tabs from a category JSON
 * string cached under the user id and language, then requests the list over HTTP. The handler's
 * cases 4 and 5 match the codes getCate is given: 4 rebuilds the tabs and caches the list, and 5
 * only caches it. A floating send button slides in or out on EventBus MessageEvent type 4098, and
 * tapping it opens a bottom dialog of categories, or the login screen if no user is logged in.
 * Refresh broadcasts are named EXPOSURE_FRESH plus the current page index plus isMain. They go out
 * on a share broadcast, and on resume after more than five minutes paused.
 */
package com.braredex.foreignexchangeeye.view.home;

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
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity.MessageEvent;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.braredex.foreignexchangeeye.view.firendcircle.FirstFenxianPopDialog;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.data.ExposureListBean;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;
import com.vallatec.exposure.exposureui.ExposureSearchActivity;
import com.vallatec.exposure.exposureui.fragment.BarListFragment;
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

/**
 *
 * 首页 -- 外汇眼
 *
 */
public class HomeTabFragment extends BaseExposureFragment {
    @BindView(R.id.nex3z_v)
    View lineView;
    @BindView(R.id.long_rl_loading)
    RelativeLayout longRlLoading;
    @BindView(R.id.iv_trader_loading)
    ImageView ivTraderLoading;
    @BindView(R.id.rl_trader_loading)
    RelativeLayout rlTraderLoading;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoHorizontalScrollerViewPager viewPager;
    @BindView(R.id.top_nav_title)
    TextView topNavTitle;
    @BindView(R.id.activity_exposure_float_layout)
    LinearLayout floatSend;
    @BindView(R.id.load_iv)
    ImageView loadIv;
    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * Frame animation of the loading overlay image; started in initViews, then stopped and set to
     * null in onDestroy.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Categories parsed by setCateString. setDialog reads them to build its tiles, and getCate
     * shows the loading overlay only while this list is empty.
     */
    private List<ExposureCategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Tab titles, kept in step with fragmentList: index 0 is the "all" tab, and category i sits at
     * index i + 1.
     */
    private List<String> tabString = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ExposureListBean.ResultBean> weekData = new ArrayList<>();
    private BroadcastReceiver broadcastReceiver;
    private boolean isOpen = false;
    private boolean isShowTop = false;
    /**
     * Key-value cache that holds the raw category and trade JSON strings, keyed per user and
     * language.
     */
    private ExposureCache exposureCache;
    private boolean isFresh = false;
    /**
     * Read from the arguments. Its text is appended to refresh actions, so page 2 with isMain true
     * gives EXPOSURE_FRESH + "2true". It is also passed to every tab fragment.
     */
    private boolean isMain = false;
    private View rl_auto_refresh;
    /**
     * Time of the last onPause in milliseconds; 0 means the fragment has not been paused since
     * initViews.
     */
    private long freshTime = 0;
    private FirstFenxianPopDialog firstAdsPopDialog;
    /**
     * True while the float button is shown or a show is queued. Because of that, repeated show
     * requests within the 800 ms delay queue only one message.
     */
    private boolean isShowSendBtn = false;

    /**
     * The flag goes into the fragment arguments, which Android restores when it recreates the
     * fragment, rather than into a field.
     */
    public static HomeTabFragment newInstance(boolean ismain) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMain", ismain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isMain keeps its default of false.
        if (getArguments() != null) {
            isMain = getArguments().getBoolean("isMain", false);
        }
    }

    @Override
    protected void initParams() {
        topNavTitle.setText(R.string.HB_000022);
    }

    /**
     * 发布按钮 - 弹框
     */
    private void setDialog() {
        // Builds a dialog anchored at the bottom and as wide as the screen, with one tile per
        // category. A tile tap opens ExposurePlatSelectActivity with that category's cid and name,
        // then closes the dialog.
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        View root = ((LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.dialog_exposure_send, null);

        Window window = dialog.getWindow();
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        window.setWindowAnimations(R.style.AnimBottomExposure);  //添加动画
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialog.setContentView(root, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FlowLayout mFlowLayout = (FlowLayout) root.findViewById(R.id.dialog_exposure_flowlayout);
        ImageView deleteView = (ImageView) root.findViewById(R.id.dialog_send_delete);
        mFlowLayout.setVisibility(View.VISIBLE);
        // 包含的标签
        mFlowLayout.removeAllViews();
        // With an empty categoryBeans, the dialog holds only the delete button.
        for (int i = 0; i < categoryBeans.size(); i++) {
            View view = View.inflate(mContext, R.layout.exposure_sort_item, null);
            TextView label = (TextView) view.findViewById(R.id.activity_exposure_induce_tv);
            label.setText(categoryBeans.get(i).getName());
            ImageView imageView = (ImageView) view.findViewById(R.id.activity_exposure_induce_iv);
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(categoryBeans.get(i).getIcon())
                    .apply(PicUtil.getGlideRequest())
                    .into(imageView);
            view.setTag(i);
            // An effectively final copy of the loop index, captured by the click lambda and the
            // animation Runnable.
            int finalI = i;
            view.setOnClickListener(v -> {
                //跳转到品种界面
                Intent intent = new Intent(mContext, ExposurePlatSelectActivity.class);
                intent.putExtra("cid", categoryBeans.get(finalI).getCid());
                intent.putExtra("name", categoryBeans.get(finalI).getName());
                startActivity(intent);
                dialog.dismiss();
            });
            int width = ScreenUtils.getScreenWidth(mContext);
            // width / 4 is integer division, so the +0.5f does not round. For example, 1081 px
            // gives 270, then 270.5, which is cast back to 270.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((width / 4) + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);
            mFlowLayout.addView(view, layoutParams);
            // The tile stays hidden until the post runs 10 ms later. It then rises from 400 px
            // below its place; each tile starts 60 ms after the one before (tile 3 at 180 ms), and
            // the overshoot takes it a little past its place before it settles.
            view.setVisibility(View.GONE);
            mFlowLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                            400, 0);
                    animator.setStartDelay(finalI * 60);  // 延迟执行每个动画
                    animator.setDuration(750);  //动画执行时间
                    animator.setInterpolator(new OvershootInterpolator(1.5f));  //加速器
                    animator.start();
                }
            }, 10);
        }

        // 删除按钮
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void initViews() {
        // Pushes tvTop down by the status bar height so it sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTop.getLayoutParams();
        layoutParams.topMargin = DUtils.getStateBarHeight();
        tvTop.setLayoutParams(layoutParams);

        // Reset so that onResume does no refresh until a pause has been recorded.
        freshTime = 0;
        lineView.setVisibility(View.GONE);
        viewPager.setScroll(true);

        exposureCache = ExposureCache.get(mContext);
        // The language-change action is filtered but does nothing. The share-fresh action marks
        // isShowTop and sends a refresh for the page now shown.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ExposureBroad.EXPOSURE_LANGUAGE_CHANGE.equals(action)) {
                } else if (ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN.equals(action)) {
                    isShowTop = true;
                    Intent intent1 = new Intent();
                    intent1.setAction(ExposureBroad.EXPOSURE_FRESH + viewPager.getCurrentItem() + isMain);
                    getActivity().sendBroadcast(intent1);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ExposureBroad.EXPOSURE_LANGUAGE_CHANGE);
        intentFilter.addAction(ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN);
        // Registered on the host activity; onDestroy unregisters it from the same activity.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        ivTraderLoading.setImageResource(R.drawable.xlistview_refreshing_frame);
        animationDrawable = ((AnimationDrawable) ivTraderLoading.getDrawable());
        animationDrawable.start();
        loadIv.setImageResource(R.drawable.exposure_list_load_iv);
        // The key is "trader_exposure_cate_" plus user id plus language string. Handler cases 4
        // and 5 write this same key, so each user and language pair has its own cached list.
        final String cateString = exposureCache.getAsString("trader_exposure_cate_{$code}".replace("{$code}", MyString.getUserId(mContext) + BasicUtils.GetLanguageString(MyApplication.getContext())));
        if (cateString != null && cateString.length() > 0) {
            // Cache hit: tabs are built from the cached JSON in a posted Runnable, after initViews
            // returns. The request then uses code 5, which only refreshes the cache. On a miss,
            // code 4 builds the tabs once the response arrives.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setCateString(cateString);
                    getCate(5);
                }
            });
        } else {
            getCate(4);
        }
        // Guards against a second registration if initViews runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setHandler() {
        // Handles network results and float-button animations on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // If the context is gone or the activity is finishing, every pending message
                    // and callback is dropped. The cast assumes the context is an Activity; a
                    // failed cast is caught by the outer try.
                    if (getContext() == null || ((Activity)getContext()).isFinishing()) {
                        mHandler.removeCallbacksAndMessages(null);
                        return;
                    }
                    switch (msg.what) {
                        case 1:
                            break;
                        case 2:
                            break;
                        // Stores a trade JSON string under its own per-user, per-language key;
                        // nothing is shown.
                        case 3:
                            try {
                                String tradeString = msg.obj.toString();
                                exposureCache.put("trader_exposure_trad_{$code}".replace("{$code}", MyString.getUserId(mContext) + BasicUtils.GetLanguageString(MyApplication.getContext())), tradeString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Cache-miss path. If the cache write throws, setCateString is skipped too
                        // because both share one try block.
                        case 4:
                            try {
                                rlTraderLoading.setVisibility(View.GONE);
                                String cateString = msg.obj.toString();
                                exposureCache.put("trader_exposure_cate_{$code}".replace("{$code}", MyString.getUserId(mContext) + BasicUtils.GetLanguageString(MyApplication.getContext())), cateString);
                                setCateString(cateString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // The refresh after a cache hit: store only, and hide the overlay that
                        // getCate shows when the cache held no categories. The tabs already built
                        // from the cache stay as they are until the next initViews.
                        case 5:
                            try {
                                rlTraderLoading.setVisibility(View.GONE);
                                String cateString = msg.obj.toString();
                                exposureCache.put("trader_exposure_cate_{$code}".replace("{$code}", MyString.getUserId(mContext) + BasicUtils.GetLanguageString(MyApplication.getContext())), cateString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Sets the flag again because a "2" event sends code 10 directly, not
                        // through setShowSendBtn. The button slides up from 70 dp below into place
                        // over 300 ms.
                        case 10:
                            isShowSendBtn = true;
                            floatSend.setVisibility(View.VISIBLE);
                            int moveDistance = DensityUtils.dp2px(mContext, 70);
                            //x轴不变，y方向上改变
                            TranslateAnimation translateAnimation = new TranslateAnimation(
                                    0, 0, moveDistance, 0);
                            translateAnimation.setDuration(300);
                            translateAnimation.setFillAfter(false);
                            floatSend.setAnimation(translateAnimation);
                            break;
                        // The button is set GONE before its 300 ms slide down of 70 dp is
                        // attached.
                        case 11:
                            isShowSendBtn = false;
                            floatSend.setVisibility(View.GONE);
                            int moveDistance1 = DensityUtils.dp2px(mContext, 70);
                            //x轴不变，y方向上改变
                            TranslateAnimation translateAnimation1 = new TranslateAnimation(
                                    0, 0, 0, moveDistance1);
                            translateAnimation1.setDuration(300);

                            floatSend.setAnimation(translateAnimation1);
                            break;

                        // Shows a fixed toast message.
                        case 101:
                            DUtils.toastShow(R.string._018004);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The flag is set at once and the show message follows after 800 ms. While the button is shown
     * or a show is pending, calls do nothing.
     */
    public void setShowSendBtn() {
        if (!isShowSendBtn) {

            isShowSendBtn = true;

            Message msg = new Message();
            msg.what = 10;
            mHandler.sendMessageDelayed(msg, 800);
        }
    }

    /**
     * Fills categoryBeans by converting each element of the JSON array with Gson, then rebuilds
     * the tab titles, fragments and pager. Three categories give four tabs: "all" with id "all" at
     * index 0, and categories 0 to 2 with their cids at indexes 1 to 3. If parsing fails partway,
     * categoryBeans keeps only the entries read so far while the tabs stay as they were, because
     * those lists are cleared only after parsing.
     */
    private void setCateString(String cateString) {
        try {
            Gson gson = new Gson();
            categoryBeans.clear();
            JSONArray jsonArray = new JSONArray(cateString);
            for (int i = 0; i < jsonArray.length(); i++) {
                ExposureCategoryBean listBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), ExposureCategoryBean.class);
                categoryBeans.add(listBean);
            }
            tabString.clear();
            fragmentList.clear();
            tabString.add(mContext.getResources().getString(R.string.HB_000025));
            BarListFragment ftFragment = new BarListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMain", isMain);
            bundle.putInt("index", 0);
            bundle.putInt("isFresh", 2);
            bundle.putString("id", "all");
            ftFragment.setArguments(bundle);
            fragmentList.add(ftFragment);


            for (int i = 0; i < categoryBeans.size(); i++) {
                tabString.add(categoryBeans.get(i).getName());
                ftFragment = new BarListFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isMain", isMain);
                bundle1.putString("id", categoryBeans.get(i).getCid());
                bundle1.putInt("index", i + 1);
                bundle1.putInt("isFresh", 2);
                ftFragment.setArguments(bundle1);
                fragmentList.add(ftFragment);
                View view = View.inflate(mContext, R.layout.exposure_sort_item, null);
                TextView label = (TextView) view.findViewById(R.id.activity_exposure_induce_tv);
                label.setText(categoryBeans.get(i).getName());
                ImageView imageView = (ImageView) view.findViewById(R.id.activity_exposure_induce_iv);
                Glide.with(MyApplication.getInstance().getApplicationContext())
                        .load(categoryBeans.get(i).getIcon())
                        .apply(PicUtil.getGlideRequest())
                        .into(imageView);
                view.setTag(i);
                int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(finalI + 1);
                    }
                });
                int width = ScreenUtils.getScreenWidth(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((width / 4) + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);

            }

            // Sets the offscreen limit to the page count, so every tab fragment is kept; four
            // pages give a limit of 4.
            viewPager.setOffscreenPageLimit(fragmentList.size());

            viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), tabString, fragmentList));
            // The tabs are created from the adapter's titles; the loop below then replaces each
            // one's view with a styled custom view.
            tabLayout.setupWithViewPager(viewPager);

            //设置自定义样式
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                XTabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(getTabView(i, tabString.get(i)));
            }

            viewPager.setCurrentItem(0);

            // The selected tab becomes bold 16 sp #333333 and an unselected tab normal 15 sp
            // #6E6E6E. This styling applies only when the custom view is itself a TextView.
            tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv.setTextColor(Color.parseColor("#333333"));
                        tv.setTextSize(16);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setTextSize(15);
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv.setTextColor(Color.parseColor("#6E6E6E"));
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
     * Page 0 starts in the selected style, since setCateString selects it. Every other tab starts
     * at 15 sp #676767 with no typeface set.
     */
    private View getTabView(int position, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exposure_tab_item_textview, null);
        TextView tv_tab = (TextView) view.findViewById(R.id.exposure_tab_textview);
        tv_tab.setText(title);
        if (position == 0) {
            tv_tab.setTextSize(16);
            tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_tab.setTextSize(15);

            tv_tab.setTextColor(Color.parseColor("#676767"));
        }
        return view;
    }

    /**
     * Type 6441 broadcasts EXPOSURE_FRESH_LOGIN with the current page index. Type 4098 drives the
     * float button through its date value: "0" queues a delayed show, "1" hides now if shown, and
     * "2" shows now if hidden. Any other type or date is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.m_nType) {
            case 6441:
                Intent intent2 = new Intent();
                intent2.setAction(ExposureBroad.EXPOSURE_FRESH_LOGIN);
                intent2.putExtra("index", viewPager.getCurrentItem());
                getActivity().sendBroadcast(intent2);
                break;
            case 4098:
                String date = event.date;
                if ("0".equals(date)) {
                    setShowSendBtn();// 显示"发表"按钮
                } else if ("1" .equals(date)) {
                    if (isShowSendBtn) {
                        Message msg = new Message();
                        msg.what = 11;
                        mHandler.sendMessage(msg);
                    }
                } else if ("2".equals(date)) {
                    if (!isShowSendBtn) {
                        Message msg = new Message();
                        msg.what = 10;
                        mHandler.sendMessage(msg);
                    }
                }
                break;

        }
    }

    /**
     * Undoes what initViews set up: the activity receiver, the EventBus subscription and the
     * loading animation. The receiver is skipped when the fragment is no longer attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null&&getActivity()!=null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }

    /**
     * fromType is the code handed to the request manager along with mHandler, and it selects
     * handler case 4 or 5. The overlay is shown only when no categories are loaded yet, so a cache
     * hit leaves the tabs uncovered.
     */
    private void getCate(int fromType) {
        if (categoryBeans == null || categoryBeans.size() == 0)
            rlTraderLoading.setVisibility(View.VISIBLE);

        String url = UrlProxy.getInstance().getHuibaUrl() + "/Forum/topic/categories";
        //请求参数需要签名
        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        // Random and Timestamp give each request fresh signed values.
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        // The token is computed over the map as filled so far, so any new parameter must be put
        // before this line to be signed.
        map.put("Token", HttpSignUtil.getToken(map, "GET", UrlProxy.getInstance().getExposureAccessSecret()));
        OkHttpRequestManager.getInstance(mContext).getByASyn(url,
                map, mHandler, fromType);
    }

    /**
     * Opens the exposure search screen.
     */
    public void jumpToSearch() {
        Intent intent = new Intent(mContext, ExposureSearchActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.activity_exposure_float_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_exposure_float_layout:
                // Logged-in users get the category dialog; everyone else is sent to
                // LoginDialogActivity.
                if (UserController.isUserLogin(mContext)) {
                    setDialog();
                } else {
                    Intent intent = new Intent(mContext, LoginDialogActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whole minutes since the last pause, rounded down by integer division. 6 min 30 s gives
        // 6, which refreshes; 5 min 59 s gives 5, which does not. When freshTime is 0 the result
        // is huge, so the freshTime != 0 check is what blocks the refresh.
        int freshMin = (int) ((System.currentTimeMillis() - freshTime) / 1000 / 60);
        if (freshMin > 5 && freshTime != 0) {
            Intent intent = new Intent();
            intent.setAction(ExposureBroad.EXPOSURE_FRESH + viewPager.getCurrentItem() + isMain);
            if (getActivity() != null)
                getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recorded so the next onResume can decide whether the page is stale.
        freshTime = System.currentTimeMillis();
    }

}
