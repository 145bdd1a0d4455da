/*
 * Shows one category's second-level page: a collapsing header with banner, name and description,
 * above a tab strip and a pager with one list page per sub-item. The first time its view is
 * created it replays the head JSON cached under the type key, then asks BazaarSecondPageController
 * for fresh data. Both replies pass through the handler, which parses the JSON, stores the result,
 * caches the raw JSON again and calls upViewData to refill the header and the pages. App bar
 * offsets are mapped to expanded, collapsed or in-between states, which tint the toolbar and post
 * refresh and load-more switch events on EventBus. The stored result, with the release URL and
 * name taken from it, decides where the release button leads.
 */
package com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cngold.zhongjinwang.util.MsgEvent;
import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.acache.ACacheCons;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.view.bazaar.BazaarSearchAcivity;
import com.braredex.foreignexchangeeye.view.bazaar.ReleaseTypeActivity;
import com.braredex.foreignexchangeeye.view.bazaar.WebBazaarActivity;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.adapter.BazaarViewPagerAdapter;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean.BazaarTypeDetailsResponse;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.controllers.BazaarSecondPageController;
import com.telbelix.view.widget.StatusView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//往来平台 二级界面
public class BazaarSecondFragment extends Fragment {

    /**
     * Filled by ButterKnife in onCreateView; null before that and again after unbind in onDestroy.
     */
    @BindView(R.id.iv_bazaar_type_details_bg) ImageView ivBazaarTypeDetailsBg;
    @BindView(R.id.tv_bazaar_type_detail_name) TextView tvBazaarTypeDetailName;
    @BindView(R.id.tv_bazaar_type_details_content) TextView tvBazaarTypeDetailsContent;
    @BindView(R.id.tb_bazaar_second_head) Toolbar toolbar;//标题栏
    @BindView(R.id.iv_blue_return) ImageView ivBlueReturn;//返回按钮
    @BindView(com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) RelativeLayout rlBlueReturn;//返回按钮
    @BindView(R.id.abl_bazaar_second) AppBarLayout ablBazaarSecond;//应用栏布局
    @BindView(R.id.tl_bazaar_second) TabLayout tlBazaarSecond;//标签栏布局
    @BindView(R.id.vp_bazaar_second) ViewPager vpBazaarSecond; //子内容Fragment布局
    @BindView(R.id.ll_bazaar_search) LinearLayout llBazaarSearch; //搜索栏按钮
    @BindView(R.id.ll_bazaar_release) LinearLayout llBazaarRelease; //发布栏按钮
    @BindView(R.id.ctl_bazaar_second) CollapsingToolbarLayout ctlBazaarSecond;
    @BindView(R.id.rl_bazaar_top) RelativeLayout rlBazaarTop;

    private BazaarViewPagerAdapter bazaarViewPagerAdapter;
    /**
     * The inflated layout is kept across onCreateView calls, so bindings, listeners and data
     * survive a view re-creation.
     */
    private View view;
    Unbinder unbinder;

    /**
     * Category id taken from the arguments; it also forms the cache key for the head JSON.
     */
    private String type;
    private static final String ARG_TYPE = "type";

    private BazaarSecondPageController bazaarSecondPageController;
    /**
     * A Handler created without a looper runs on the thread that constructs the fragment. The
     * WHAT_HEAD message carries the head JSON, replayed by readCache or delivered by the controller. Any
     * other what is only logged. A reply that arrives once the fragment is destroyed is dropped.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A detached fragment has no activity, so a late reply is dropped instead of touching
            // views.
            if (getActivity() == null) {
                return;
            }
            try {
                switch (msg.what) {
                    // Reached both for the cached replay from readCache and for the controller's
                    // network reply, so upViewData may run twice and must rebuild from scratch.
                    case BazaarSecondPageController.WHAT_HEAD: {
                        String json = msg.obj.toString();
                        DUtils.logI("bazaar_details_lis==" + msg.obj);
                        BazaarTypeDetailsResponse bazaarTypeDetailsResponse
                                = GsonUtil.stringToObject(json, BazaarTypeDetailsResponse.class);
                        // The page is filled only when DUtils.isObjEmpty returns true for the
                        // parsed response, the content passes the same check and reports success.
                        if (DUtils.isObjEmpty(bazaarTypeDetailsResponse)){
                            BazaarTypeDetailsResponse.ContentBean contentBean
                                    = bazaarTypeDetailsResponse.getContent();
                            if (DUtils.isObjEmpty(contentBean)
                                    && contentBean.isSucceed()){
                                // Stored in the field so that releaseClick can read the URL and id
                                // later.
                                result
                                        = contentBean.getResult();
                                if (DUtils.isObjEmpty(result)){
                                    // The raw JSON is stored under the prefix plus type, so the
                                    // next readCache for this category can show it before the
                                    // network answers.
                                    ACache.get(MyApplication.getInstance().getApplicationContext())
                                            .put(ACacheCons.ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD+type,msg.obj.toString());
                                    upViewData(result,false);
                                }else {
                                    // Shown when the result fails the check; an unsuccessful
                                    // content only skips the update.
                                    DUtils.toastShow(R.string.no_network_content);
                                }
                            }

                        }
                        break;
                    }
                    default: {
                        DUtils.eLog("bazaar_second error =="+msg.obj);
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or filling the views, such as a malformed JSON string,
                // ends in the same no-content toast.
                e.printStackTrace();
                DUtils.toastShow(R.string.no_network_content);
            }
        }
    };
    private StatusView statusView;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    /**
     * Last head result received; null until the first successful reply.
     */
    private BazaarTypeDetailsResponse.ContentBean.ResultBean result;
    /**
     * Release target chosen in upViewData when there are zero or one sub-items, and rewritten by
     * releaseClick when the tabs are hidden.
     */
    private String releaseUrl;
    private String name;

    public BazaarSecondFragment() {

    }

    /**
     * Puts the type into the arguments bundle, so onCreate can read it back after the fragment is
     * re-created.
     */
    public static BazaarSecondFragment newFragment(String type) {
        BazaarSecondFragment fragment = new BazaarSecondFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation, binding and init happen only once per fragment instance; later calls reuse
        // the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bazaar_main, container, false);
            unbinder = ButterKnife.bind(this, view);
            init();
        }
        // A view can have only one parent, so a cached view still attached to an old container
        // must be removed before it is returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @SuppressLint("RestrictedApi")
    private void init() {
        // With no type argument, the page falls back to a fixed category id.
        if (TextUtils.isEmpty(type)){
            type = "108001";
        }
        bazaarSecondPageController = BazaarSecondPageController.getInstance();
        initView();
        // readCache only queues a message, so the cached data is drawn on a later loop pass, after
        // init and onCreateView have returned and the network request has started.
        readCache();
        initData();
    }

    private void readCache() {
        String jsonStr = ACache.get(getActivity())
                    .getAsString(ACacheCons.ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD+type);
        if (TextUtils.isEmpty(jsonStr)){
            return;
        }
        Message msg = Message.obtain(handler);
        msg.obj = jsonStr;
        msg.what = BazaarSecondPageController.WHAT_HEAD;
        // Set on the replayed message, though the handler here reads only what and obj.
        msg.arg1 = 200;
        msg.sendToTarget();
    }

    private void initData() {
        //获取二级分类的头部数据
        bazaarSecondPageController.getHeadData(type,handler);
    }

    private void initView() {
        // The status view overlays the pager with a loading state until updateViewPager dismisses
        // it.
        statusView = new StatusView(getActivity(), vpBazaarSecond);
        //滑动管理
        ((CoordinatorLayout.LayoutParams)((FrameLayout) vpBazaarSecond.getParent())
                .getLayoutParams())
                .setBehavior(new AppBarLayout.ScrollingViewBehavior());
        statusView.showView();
        statusView.showLoading();
        //收缩标题栏的监听器
        ablBazaarSecond.addOnOffsetChangedListener(new MyAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded enables pull-to-refresh and disables load-more; collapsed does the
                // opposite and paints the toolbar blue.
                if (state == State.EXPANDED) {
                    //展开状态
                    DUtils.iLog("abl_state ===>> 展开状态");
                    EventBus.getDefault().post(new MsgEvent((short) 0,"can_refresh"));
                    EventBus.getDefault().post(new MsgEvent((short) 0,"not_load_more"));
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    DUtils.iLog("abl_state ===>> 折叠状态");
                    EventBus.getDefault().post(new MsgEvent((short) 0,"not_refresh"));
                    EventBus.getDefault().post(new MsgEvent((short) 0,"can_load_more"));
                    toolbar.setBackgroundResource(R.color.color_bazaar_top_blue);
                }


            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The superclass call updates the tracked state first, so a state change may
                // already have posted its events before the offset-based ones below.
                super.onOffsetChanged(appBarLayout, i);
                DUtils.iLog("abl_state ===>> i = "+i);
                // Refresh is allowed only at offset zero; any scroll of the header posts
                // not_refresh again on every offset change.
                if (i !=0){
                    EventBus.getDefault().post(new MsgEvent((short) 0,"not_refresh"));
                }else {
                    EventBus.getDefault().post(new MsgEvent((short) 0,"can_refresh"));
                }
                // With a total range of 300 px, an offset of -120 keeps the toolbar transparent,
                // while -300 skips this and leaves the blue set on collapse.
                if (Math.abs(i)<appBarLayout.getTotalScrollRange()){
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        initViewPager();
        initToolBarStyle();
    }

    private void initViewPager(){
        bazaarViewPagerAdapter = new BazaarViewPagerAdapter(getChildFragmentManager());
        // The tab strip is linked before the adapter is set; the tabs and pages themselves arrive
        // when updateViewPager gives the adapter its data.
        tlBazaarSecond.setupWithViewPager(vpBazaarSecond);
        vpBazaarSecond.setAdapter(bazaarViewPagerAdapter);
    }


    @SuppressLint("RestrictedApi")
    private void initToolBarStyle() {
        // Tapping the toolbar navigation closes the hosting activity through AppManager.
        toolbar.setNavigationOnClickListener(v -> AppManager.getInstance().killActivity(getActivity()));
        int statusBarHeight = DUtils.getStateBarHeight();
        if (toolbar == null){
            toolbar = view.findViewById(R.id.tb_bazaar_second_head);
        }
        // The toolbar grows by the status bar height and pads its top by the same amount so its
        // content sits below the bar; with a 72 px bar, a 168 px toolbar becomes 240 px with 72 px
        // top padding.
        toolbar.getLayoutParams().height += statusBarHeight;
        toolbar.setPadding(0,statusBarHeight,0,0);
        // Inside MainActivity the page has no back arrow.
        if (getActivity() instanceof MainActivity) {
            toolbar.setNavigationIcon(null);
        } else {
            try {
                // 通过反射取出导航按钮，调整其内边距
                Field mNavButtonView = toolbar.getClass().getDeclaredField("mNavButtonView");
                mNavButtonView.setAccessible(true);
                ImageButton imgBtn = (ImageButton) mNavButtonView.get(toolbar);
                DUtils.calculateViewMeasure(imgBtn);
                DUtils.iLog("Bazaar_Log ===>> i = "+imgBtn.getMeasuredHeight());
                // Bottom padding is 22 dp minus half the button's measured height; at density 3
                // that is 66 px, so a 96 px button gets 66 - 48 = 18 px.
                imgBtn.setPadding(imgBtn.getPaddingLeft(),
                        0,
                        imgBtn.getPaddingRight(),
                        DensityUtil.dip2px(MyApplication.getInstance().getApplicationContext(), 22)
                                -imgBtn.getMeasuredHeight()/2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released here rather than in onDestroyView because the cached view is
        // reused until the fragment itself is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // A null token removes every pending message, including a cache replay that has not yet
        // been handled.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Turns raw app bar offsets into three states and calls onStateChanged only when the state
     * changes, not on every offset.
     */
    public abstract static class MyAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        //状态枚举 展开，折叠，中间状态
        public enum  State{
            EXPANDED,
            COLLAPSED,
            IDLE;
        }

        /**
         * Starts in IDLE, so a first offset in the middle reports nothing, while a first offset of
         * zero reports EXPANDED.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // With a total scroll range of 300, offset 0 is EXPANDED, -150 is IDLE, and -300 or
            // beyond is COLLAPSED.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        /**
         * 当状态改变时调用
         * @param appBarLayout
         * @param state
         */
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * The release target is taken from the single sub-item when there is exactly one, from the
     * result itself when there are none, and left unchanged when there are several; isLoadCache is
     * not read.
     */
    public void upViewData(BazaarTypeDetailsResponse.ContentBean.ResultBean result,boolean isLoadCache) {
        //判断是否有url字段
        if (result.getItems().size()==1){
            BazaarTypeDetailsResponse.ContentBean.ResultBean.ItemsBean itemsBean
                    = result.getItems().get(0);
            releaseUrl= itemsBean.getUrl();
            name = itemsBean.getName();
        }else if (result.getItems().size()==0){
            releaseUrl = result.getUrl();
            name = result.getName();
        }
        //直接显示背景
        String banner = result.getBanner();
        String id = result.getId();

        // Glide loads the banner asynchronously; the callback scales it to a 181 dp tall bitmap,
        // shows it and caches it under the result id, and any exception there is printed with the
        // image left as it was.
        GlideApp.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .load(banner)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                              if (bitmap != null) {
                                  try {
                                      Bitmap zoomBitmap = DUtils.getSameForViewHeightBitmap(ivBazaarTypeDetailsBg,
                                              bitmap,
                                              DensityUtil.dip2px(MyApplication.getInstance().getApplicationContext(), 181));
                                      ivBazaarTypeDetailsBg.setImageBitmap(zoomBitmap);
                                      ACache.get(MyApplication.getInstance().getApplicationContext())
                                              .put("BazaarSecondHeadBg=" + id, zoomBitmap);
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }
                      });
        // Name and description are set at once, without waiting for the banner.
        tvBazaarTypeDetailName.setText(result.getName());
        tvBazaarTypeDetailsContent.setText(result.getDescription());
        //请求子数据内容
        updateViewPager(result);

    }

    private void updateViewPager(BazaarTypeDetailsResponse.ContentBean.ResultBean result) {
        // With 3 items this builds 3 list pages with matching tab titles and keeps all 3 alive off
        // screen; with none it hides the tabs and shows one page for the whole category.
        List<BazaarTypeDetailsResponse.ContentBean.ResultBean.ItemsBean> items = result.getItems();
        if (items.size()>0){
            vpBazaarSecond.setOffscreenPageLimit(items.size());
            // Both lists are cleared first because upViewData can run once for the cache and again
            // for the network reply.
            fragments.clear();
            tabNames.clear();
            for (BazaarTypeDetailsResponse.ContentBean.ResultBean.ItemsBean bean:items){
                BazaarSecondListFragment listFragment = BazaarSecondListFragment
                        .newInstance(bean.getId(),result.getId());
                fragments.add(listFragment);
                tabNames.add(bean.getName());
            }
            bazaarViewPagerAdapter.setData(tabNames,fragments);
        }else {
            tlBazaarSecond.setVisibility(View.GONE);
            vpBazaarSecond.setOffscreenPageLimit(1);
            fragments.clear();
            tabNames.clear();
            BazaarSecondListFragment listFragment = BazaarSecondListFragment
                    .newInstance("", result.getId());
            fragments.add(listFragment);
            tabNames.add(result.getName());
            bazaarViewPagerAdapter.setData(tabNames,fragments);
        }
        // Runs after either branch, so loading ends once the pages are set.
        statusView.dismissLoading();
    }

    @OnClick({com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, R.id.ll_bazaar_search, R.id.ll_bazaar_release,R.id.iv_bazaar_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.braredex.foreignexchangelegitimate.R.id.rl_blue_return:
                //点击返回按钮返回
                AppManager.getInstance().killActivity(getActivity());
                break;
            case R.id.ll_bazaar_search:
                //搜索
                BazaarSearchAcivity.newInstance(getActivity());
                break;
            // The release icon and the release bar lead to the same action.
            case R.id.iv_bazaar_release:
            case R.id.ll_bazaar_release:
                //发布
                releaseClick();
                break;
            default:
                break;
        }
    }

    /**
     * With tabs hidden, the URL is rebuilt from the result with "{uid}" replaced by the user id or
     * an empty string, so "…post?u={uid}" with uid 42 becomes "…post?u=42". With tabs shown and no
     * release URL, the type picker opens for the result id instead of the web page.
     */
    private void releaseClick() {
        if (tlBazaarSecond.getVisibility()== View.GONE){
            if (DUtils.isObjEmpty(result)){
                String url = result.getUrl();
                if (url!=null){
                    //替换uid
                    String uid = DUtils.getUserID(getActivity(),false);
                    releaseUrl = url.replace("{uid}",uid !=null?uid:"");
                }
            }
        }else {
            if (TextUtils.isEmpty(releaseUrl)){
                if (DUtils.isObjEmpty(result)){
                    ReleaseTypeActivity.newInstance(getActivity(), result.getId());
                }
                return;
            }
        }
        // Opens the release page for a result with request code 7, using the URL and name chosen
        // above or in upViewData.
        WebBazaarActivity.startActivityForResult(getActivity(),releaseUrl,name,7,true);
    }
}
