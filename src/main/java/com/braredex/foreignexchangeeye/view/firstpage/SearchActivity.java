/*
 * Search screen that sends the typed query to the server through HaoyouUtils, shows the paged
 * results in a pull-to-refresh list, and keeps a local search history in LitePal. Each request
 * carries the NoLeakHandler and a what code. The handler parses the JSON reply with Gson: code 3
 * (new search or pull-to-refresh) replaces the shown results, code 5 (load more) appends to them,
 * and code 4 reloads the history list. Clearing the input box switches back to the history view. A
 * search starts from the search key, the search button, a history entry or a query passed in the
 * launching intent, never from typing alone. Tapping a result saves the query to history and may
 * open a trader page, and EventBus events received between onResume and onPause can repeat the
 * search or reload the history.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.collect.SearchAdapter;
import com.braredex.foreignexchangeeye.adapter.first.Shouye_SearchAdapter;
import com.braredex.foreignexchangeeye.adapter.me.BitAllSearchAdapter;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.RegulatorItem;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.SearchEntity;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.entity.newmy.SearchTypeEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;
import com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity.MessageEvent;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.ClassicsHeader;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.SmartFooter;
import com.braredex.foreignexchangeeye.view.newmy.ChooseRoleActivity;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.newmy.SearchBitFragment;
import com.braredex.foreignexchangeeye.view.newmy.VIPActivity;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;
import com.braredex.foreignexchangeeye.view.zidingyi_view.NoticeDialog;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.adapter.AllSearchPageAdapater;
import com.vallatec.exposure.framework.interfaces.MyItemListener;
import com.vallatec.exposure.gallerypick.activity.SearchCameraActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    private List<SearchEntity.ContentBean.ResultBean> result;
    private TextView tv_sousuo;
    private ClearEditText et_regulator_search_content;
    private LinearLayout iv_regulator_head_fanhui;
    private PullableRecyclerView pl_shoucang_list;
    /**
     * Holds the latest page of items from a reply after BasicUtils.GetNewData has processed it;
     * its contents are then copied into itemsBeans, which is what the list shows.
     */
    private List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> list_item=new ArrayList<>();
    private RelativeLayout rl_no_data;
    private ImageView iv_tousu;//投诉
    private LinearLayout ll_bottom_layout;
    private LinearLayout ll_search_data_layout;
    private NoLeakHandler handler;
    /**
     * Picks the screen opened by the ll_denglutishi click: 1 opens the VIP screen, 2 the role
     * chooser, any other value the login dialog. It starts at -1.
     */
    private int index=-1;
    private TextView tv_sousuo_name;
    /**
     * Position of the tab to select when tabs are rebuilt, kept up to date by the ViewPager page
     * listener.
     */
    private int click_index=0;
    private XTabLayout slidingTabLayout ;
    private ViewPager viewPager ;
    /**
     * Tab titles. While this list is empty, a MessageEvent of type 1 may trigger a fresh search.
     */
    private List<String> tabString = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private LinearLayout ll_lishi;
    private ListView my_listdata;
    private LinearLayout imageView;
    /**
     * History rows as last loaded, newest first (ordered by id descending). The history item click
     * indexes into this list, so it must match the adapter currently set on my_listdata.
     */
    List<SearchData> search;
    private ArrayList<RegulatorItem> mDealerRankDatas = new ArrayList<>();
    private SmartRefreshLayout refresh_view;
    private ArrayList<RegulatorItem> traderResponse;
    private BitAllSearchAdapter commonAdapter;
    private View view_my;
    /**
     * Page number of the last request: reset to 1 by every new search or refresh and incremented
     * before each load-more request.
     */
    private int page=1;
    /**
     * Total item count reported by the last code 3 reply; load more compares the rows shown
     * against it.
     */
    private int total=0;
    private ACache mCache; //缓存工具类
    private RelativeLayout rl_camera_search;
    private AllSearchPageAdapater fragmentPagerAdapter;
    /**
     * The list bound to BitAllSearchAdapter. Replies change it in place with clear and addAll
     * instead of assigning a new list, because the adapter keeps a reference to this list and
     * notifyDataSetChanged only reflects changes made to it.
     */
    private List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> itemsBeans=new ArrayList<>();
    private SearchAdapter adapter;
    private Shouye_SearchAdapter adapter_search;

    /**
     * Repeats the current search on a MessageEvent of type 1, but only when the trimmed query has
     * at least 2 characters and no tabs have been built. Events arrive on the main thread, so the
     * views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.m_nType == 1) {
            if (et_regulator_search_content.getText().toString().trim().length()>=2&&tabString.size()<=0) {
                search();
            }
        }
    }

    /**
     * A ZiLiaoEvent of type 6424 reloads the history list by sending message 4 to the handler, the
     * same path used at startup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZiLiaoEvent messageEvent) {
        if (messageEvent.m_nType == 6424) {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(SearchActivity.this);
        DUtils.statusBarCompat(SearchActivity.this, true, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.search_layout);
        // The handler must exist before InitView and getMyIntent: the refresh listeners pass it to
        // requests, and getMyIntent may call search() right away.
        handler =new NoLeakHandler();
        InitView();
        getMyIntent();
        mCache = ACache.get(this);
        // Loads the history list 800 ms after creation through message 4, which also shows or
        // hides the history header depending on whether any rows exist.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(4);
            }
        },800);
    }

    /**
     * Reacts only when the box becomes empty, for example after the clear button is tapped.
     * Non-empty text does nothing here, because searching happens only on an explicit action.
     */
    private TextWatcher Sousuo_Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //输入框发生变化
            if (TextUtils.isEmpty(String.valueOf(s))) {//搜索内容为空时显示历史记录
                // Switches to the history view: the results layout, results list and no-data view
                // are hidden, and the bottom history layout is shown.
                et_regulator_search_content.setCursorVisible(true);
                ll_search_data_layout.setVisibility(View.GONE);
                ll_bottom_layout.setVisibility(View.VISIBLE);
                // Old results are dropped in place so a later code 3 reply starts from an empty
                // list. The hidden list's adapter is not notified here.
                itemsBeans.clear();
                pl_shoucang_list.setVisibility(View.GONE);
                rl_no_data.setVisibility(View.GONE);
                // History is re-read from the database each time, so entries saved by earlier
                // result taps appear.
                search= LitePal.order("id desc").find(SearchData.class);
                adapter=new SearchAdapter(SearchActivity.this,search);
                my_listdata.setAdapter(adapter);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     *设置ViewPager
     */
    private void InitTabData(List<SearchTypeEntity.DataBean.ResultBean> list) {
            if (slidingTabLayout.getTabCount() > 0) {
                for (int i = 0; i < slidingTabLayout.getTabCount(); i++) {
                    final ViewParent parent = slidingTabLayout.getTabAt(i).getCustomView().getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(slidingTabLayout.getTabAt(i).getCustomView());
                    }
                }
            }
        tabString.clear();
        fragmentList.clear();
            for (int j = 0; j < list.size(); j++) {
                tabString.add(list.get(j).getName());
            }
        slidingTabLayout.setTabMode(1);
        for (int i = 0; i < tabString.size(); i++) {
            SearchBitFragment fragment = new SearchBitFragment();
            Bundle args = new Bundle();
            args.putInt("index",list.get(i).getType());
            args.putString("data",et_regulator_search_content.getText().toString());
            args.putString("name",list.get(i).getName());
            args.putString("project",list.get(i).getProject()+"");
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
        if (fragmentPagerAdapter==null) {
            fragmentPagerAdapter = new AllSearchPageAdapater(getSupportFragmentManager(), tabString,fragmentList);
        }else {
            fragmentPagerAdapter.clear(viewPager);
        }
        viewPager.setAdapter(fragmentPagerAdapter);
        slidingTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < slidingTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tabAt = slidingTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i,tabString.get(i)));
            }
        }
        slidingTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_news_title = (TextView) tab.getCustomView().findViewById(R.id.tv_news_title);
                    tv_news_title.setTextSize(16);
                    tv_news_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    tv_news_title.setTextColor(Color.parseColor("#324354"));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_news_title = (TextView) tab.getCustomView().findViewById(R.id.tv_news_title);
                    tv_news_title.setTextSize(14);
                    tv_news_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
                    tv_news_title.setTextColor(Color.parseColor("#999999"));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        slidingTabLayout.getTabAt(click_index).select();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                click_index=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private View getTabView(int currentPosition,String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.search_tab_layout, null);
        TextView tv_news_title = (TextView) view.findViewById(R.id.tv_news_title);
        tv_news_title.setText(name);
        if (currentPosition==0) {
            tv_news_title.setTextSize(16);
            tv_news_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tv_news_title.setTextColor(Color.parseColor("#333333"));
        }
        return view;
    }

    /**
     * Pre-fills the box from the "search_content" extra and searches at once. With no extra or an
     * empty one, the screen opens on the history view.
     */
    private void getMyIntent(){
        String searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent)){
            et_regulator_search_content.setText(searchContent);
            search();
            // The cursor goes to the end of the trimmed text. For "ab  " the length is 4 but the
            // trimmed length is 2, so the cursor lands after "ab".
            et_regulator_search_content.setSelection(et_regulator_search_content.getText().toString().trim().length());
        }
    }
    /**
     * Looks up every view, wires the refresh, load-more, history, editor and click listeners, and
     * schedules the soft keyboard. The handler must already exist, because the refresh listeners
     * use it.
     */
    private void InitView() {
        //刷新框架
        rl_no_data=findViewById(R.id.rl_no_data);
        refresh_view=findViewById(R.id.refresh_view);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setEnableLastTime(false);

        refresh_view.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refresh_view.setRefreshHeader(classicsHeader);
        refresh_view.setRefreshFooter(new SmartFooter(this));
        refresh_view.setHeaderHeight(35);//设置Header高度
        refresh_view.setFooterHeight(35);//设置Footer高度
        // Pull-to-refresh re-runs the current query from page 1 with what code 3, so the reply
        // replaces the list. Without a network connection it finishes the refresh as failed and
        // sends nothing.
        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetworkConnected(SearchActivity.this)) {
                    refresh_view.finishRefresh(false);
                    return;
                }
                page=1;
                HaoyouUtils.Get_BitSearch_Data("1",et_regulator_search_content.getText().toString(),page+"","1",handler,3);
                // The refresh indicator closes as soon as the request is sent; the rows arrive
                // later through handler message 3.
                refresh_view.finishRefresh(true);
            }
        });
        refresh_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetworkConnected(SearchActivity.this)) {
                    refresh_view.finishLoadMore(false);
                 return;
                }
                // More pages are requested only while fewer items than total are shown. page is
                // incremented before the request, so the first load-more asks for page 2.
                if (itemsBeans.size()<total) {
                    // For example, with total 45 and 20 rows shown, page goes from 1 to 2 and page
                    // 2 is requested. Once the rows shown reach 45, the toast appears instead.
                    page++;
                    HaoyouUtils.Get_BitSearch_Data("1",et_regulator_search_content.getText().toString(),page+"","1",handler,5);
                    // As with refresh, the footer closes right away, and the appended rows come
                    // later through handler message 5.
                    refresh_view.finishLoadMore(true);
                }else {
                    DUtils.toastShow("没有更多数据了哦");
                    refresh_view.finishLoadMore(true);
                }
            }
        });
        pl_shoucang_list=findViewById(R.id.pl_shoucang_list);

        view_my=findViewById(R.id.view_my);

        tv_sousuo=findViewById(R.id.tv_sousuo);
        tv_sousuo.setOnClickListener(this);
        ll_lishi=findViewById(R.id.ll_lishi);
        slidingTabLayout=findViewById(R.id.slidingTabLayout);
        viewPager=findViewById(R.id.viewPager);
        ll_bottom_layout=findViewById(R.id.ll_bottom_layout);
        ll_search_data_layout=findViewById(R.id.ll_search_data_layout);
        et_regulator_search_content=findViewById(R.id.et_regulator_search_content);
        et_regulator_search_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_regulator_search_content.setCursorVisible(true);
            }
        });
        iv_tousu=findViewById(R.id.iv_tousu);
        iv_tousu.setOnClickListener(this);
        my_listdata=findViewById(R.id.my_listdata);
        // History rows whose code is "0" are plain text queries: the text is put back in the box
        // and searched if its trimmed form has at least 2 characters. Any other code is passed to
        // BasicUtils.Myonclick to open MergeTraderActivity.
        my_listdata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if ("0".equals(search.get(position).getHistory_code())){
                    et_regulator_search_content.setText(search.get(position).getHistory_text());
                    if (et_regulator_search_content.getText().toString().trim().length()>=2){
                        search();
                    }
                    et_regulator_search_content.setSelection(et_regulator_search_content.getText().toString().trim().length());
                }else {
                    BasicUtils.Myonclick(SearchActivity.this,search.get(position).getHistory_code(),MergeTraderActivity.class);
                }
            }
        });
        tv_sousuo_name=findViewById(R.id.tv_sousuo_name);
        imageView=findViewById(R.id.imageView);
        imageView.setOnClickListener(this);
        rl_camera_search=findViewById(R.id.rl_camera_search);
        rl_camera_search.setOnClickListener(this);
        et_regulator_search_content.setFocusable(true);
        et_regulator_search_content.setFocusableInTouchMode(true);
        // Focuses the box on open so the delayed keyboard toggle below targets it.
        et_regulator_search_content.requestFocus();
        // The toggle runs 500 ms later through the decor view, after the window has been laid out
        // and the box holds focus. toggleSoftInput flips the keyboard's current state rather than
        // forcing it open.
        getWindow().getDecorView().postDelayed(new Runnable() {

            @Override
            public void run() {

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        }, 500);//这里设置500毫秒，弹出输入法

        // Attached after the views above are found, because the watcher touches several of them.
        et_regulator_search_content.addTextChangedListener(Sousuo_Watcher);
        // The keyboard's search key runs the same 2-character check as the search button, whether
        // or not a network is connected. Shorter queries get a toast instead of a request.
        et_regulator_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索操作
                    if (NetworkUtil.isNetworkConnected(SearchActivity.this)) {
                        if (et_regulator_search_content.getText().toString().trim().length()>=2){
                            search();
                        }else {
                            DUtils.toastShow("至少输入2个关键字");
                        }
                    } else {
                        if (et_regulator_search_content.getText().toString().trim().length()>=2){
                            search();
                        }else {
                            DUtils.toastShow("至少输入2个关键字");
                        }
                    }
                    // Returning true consumes the search action so the keyboard doesn't handle it
                    // again. Other actions return false and keep their default behaviour.
                    return true;
                }
                return false;
            }
        });
        et_regulator_search_content.setOnInputFocusChangeListener(new ClearEditText.onInputFocusChangeListener() {
            @Override
            public void onInputFocusChange(View view, boolean b) {

            }
        });
        iv_regulator_head_fanhui=findViewById(R.id.iv_regulator_head_fanhui);
        iv_regulator_head_fanhui.setOnClickListener(this);
    }

    private TextView buildLabel(final String entity, final int position) {
        TextView label = new TextView(this);
        label.setText(entity);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
        label.setTextColor(Color.parseColor("#666666"));
        int padding = (int) dpToPx(8f);
        label.setPadding(padding, padding, padding, padding);

        label.setGravity(Gravity.CENTER);
        label.setBackgroundResource(R.drawable.label_bg);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result!=null){
                    String type = result.get(position).getType();
                    if ("1".equals(type)){
                        BasicUtils.Myonclick(SearchActivity.this,result.get(position).getCode(),MergeTraderActivity.class);
                    }else  if ("2".equals(type)){
                        BasicUtils.Myonclick(SearchActivity.this,result.get(position).getCode(),RegulatorActivity.class);
                    }else  if ("3".equals(type)){
                        BasicUtils.Myonclick(SearchActivity.this,result.get(position).getCode(),AgentsActivity.class);
                    }
                }

            }
        });


        return label;
    }


    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Sends the current query as a new search. Callers enforce the 2-character minimum; this
     * method only rejects queries that BasicUtils.compileExChar flags.
     */
    private void search() {
        // A query containing characters that compileExChar rejects is never sent. A new search
        // starts again at page 1.
        if (BasicUtils.compileExChar(et_regulator_search_content.getText().toString().trim())) {
            DUtils.toastShow("不允许输入特殊符号！");
            return;
        }else {
            page=1;
            // The reply is delivered to the handler with what code 3, which replaces the shown
            // results and sets total.
            HaoyouUtils.Get_BitSearch_Data("1",et_regulator_search_content.getText().toString(),page+"","1",handler,3);
        }
        // Hides the keyboard after sending. getCurrentFocus can return null when nothing is
        // focused, and the catch block absorbs the resulting exception so the search is not
        // affected.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.toString();
        }

    }


    /**
     * //所有数据
     */
    private void search_allData() {
        // Saves the current trimmed query as a history row with code "0", after deleting any
        // existing copy so the query moves to the top of the id-descending list.
        List<SearchData> all_data = LitePal.findAll(SearchData.class);
        boolean cunzai = BasicUtils.isCunzai(et_regulator_search_content.getText().toString().trim());
        // At 20 or more rows, a new query first deletes the rows matching the text of the row
        // LitePal.findFirst returns. With exactly 20 rows, the count stays at 20 after the insert.
        // A query that already exists only replaces itself.
        if (all_data.size() >= 20) {
            if (!cunzai) {
                // Deletion matches on History_text, so every row sharing that text is removed, not
                // just the first one.
                LitePal.deleteAll(SearchData.class, "History_text = ? ", LitePal.findFirst(SearchData.class).getHistory_text());
                BasicUtils.InsertZixuan_histroy(et_regulator_search_content.getText().toString().trim(), "0");
            } else {
                // When BasicUtils.isCunzai returns true, the matching rows are deleted before the
                // insert, which keeps the query from appearing twice.
                LitePal.deleteAll(SearchData.class, "History_text = ? ", et_regulator_search_content.getText().toString().trim());
                BasicUtils.InsertZixuan_histroy(et_regulator_search_content.getText().toString().trim(), "0");
            }
        } else {
            if (!cunzai) {
                BasicUtils.InsertZixuan_histroy(et_regulator_search_content.getText().toString().trim(), "0");
            } else {
                LitePal.deleteAll(SearchData.class, "History_text = ? ", et_regulator_search_content.getText().toString().trim());
                BasicUtils.InsertZixuan_histroy(et_regulator_search_content.getText().toString().trim(), "0");
            }
        }
        // Reloads the list and rebuilds the adapter so that search and the adapter stay in step
        // for the history item click.
        search= LitePal.order("id desc").find(SearchData.class);
        adapter=new SearchAdapter(SearchActivity.this,search);
        my_listdata.setAdapter(adapter);

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Runs on the main thread's looper, because it is created in onCreate, so every case can
     * update views directly. Replies arrive with the HTTP status in arg1 and the response body in
     * obj. What codes not listed here fall through to default and are ignored.
     */
    private class NoLeakHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3://列表数据
                    //判断就否成功,是否有结果,包含:内容、code、type类型
                    if (msg.arg1==HttpURLConnection.HTTP_OK){
                        String result= msg.obj.toString();
                        try {
                            Gson gson=new Gson();
                            BitSearchEntity searchEntity = gson.fromJson(result, BitSearchEntity.class);
                            // Nothing changes unless the top-level success flag is set and a
                            // result object is present. Parse errors and null fields are caught
                            // below and ignored.
                            if (searchEntity.isSuccess()){
                                if (searchEntity.getData().getResult()!=null){
                                    // An empty result shows the no-data view and hides the history
                                    // layout. The results list itself keeps its current
                                    // visibility.
                                    if (searchEntity.getData().getResult().getItems().size()==0) {
                                        rl_no_data.setVisibility(View.VISIBLE);
                                        ll_bottom_layout.setVisibility(View.GONE);
                                    } else {
                                        pl_shoucang_list.setVisibility(View.VISIBLE);
                                        ll_bottom_layout.setVisibility(View.GONE);
                                        ll_search_data_layout.setVisibility(View.VISIBLE);
                                        // total is taken only from code 3 replies, so load more
                                        // keeps comparing against the count from the first page.
                                        total=searchEntity.getData().getResult().getTotal();
                                        list_item = searchEntity.getData().getResult().getItems();
                                        list_item = BasicUtils.GetNewData(list_item, BasicUtils.GetFirstData());
                                        // A new search replaces the rows: clear, then addAll into
                                        // the same list the adapter holds.
                                        itemsBeans.clear();
                                        itemsBeans.addAll(list_item);
                                        SetData();
                                        rl_no_data.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    break;
                // Reloads history newest first. The header (ll_lishi) and divider (view_my) are
                // shown only when at least one row exists.
                case 4://搜索历史
                    search= LitePal.order("id desc").find(SearchData.class);
                    adapter=new SearchAdapter(SearchActivity.this,search);
                    my_listdata.setAdapter(adapter);

                    if (search.size()==0){
                        ll_lishi.setVisibility(View.GONE);
                        view_my.setVisibility(View.GONE);
                    }else {
                        ll_lishi.setVisibility(View.VISIBLE);
                        view_my.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5://列表数据刷新
                    //判断就否成功,是否有结果,包含:内容、code、type类型
                    if (msg.arg1==HttpURLConnection.HTTP_OK){
                        String result= msg.obj.toString();
                        try {
                            Gson gson=new Gson();
                            BitSearchEntity searchEntity = gson.fromJson(result, BitSearchEntity.class);
                            if (searchEntity.getData().isSucceed()){
                                if (searchEntity.getData().getResult()!=null){
                                    if (searchEntity.getData().getResult().getItems().size()==0) {
                                        rl_no_data.setVisibility(View.VISIBLE);
                                        ll_bottom_layout.setVisibility(View.GONE);
                                    } else {
                                        pl_shoucang_list.setVisibility(View.VISIBLE);
                                        ll_bottom_layout.setVisibility(View.GONE);
                                        ll_search_data_layout.setVisibility(View.VISIBLE);

                                        list_item = searchEntity.getData().getResult().getItems();
                                        list_item = BasicUtils.GetNewData(list_item, BasicUtils.GetFirstData());
                                        // Appends to the rows already shown. For example, 20 rows
                                        // plus a page of 20 gives 40, which load more then
                                        // compares against total.
                                        itemsBeans.addAll(list_item);
                                        SetData();
                                        rl_no_data.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Registers for EventBus events only while the screen is in the foreground, and resumes Glide
     * image loads that were paused in onPause.
     */
    @Override
    protected void onResume() {
        Glide.with(this).resumeRequests();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    /**
     * Unregisters from EventBus so events that arrive while the screen is paused are not delivered
     * to it, and pauses Glide image loads.
     */
    @Override
    protected void onPause() {
        Glide.with(this).pauseRequests();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(SearchActivity.this);
        // The isRegistered check makes this a no-op when onPause has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any queued messages with these what codes so the handler does not touch views
        // after the activity is gone.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        super.onDestroy();
    }

    /**
     * Central click handler for the views this activity registered itself on, dispatched by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_regulator_head_fanhui:
                // Back closes the screen through AppManager, the same registry that onCreate added
                // this activity to.
                AppManager.getInstance().killActivity(SearchActivity.this);
                break;
            case R.id.iv_tousu:
                // Complaints need a logged-in user. The current trimmed query is passed as
                // "tousu_name" along with fixed jiao_type and type values of 1. Without a login,
                // the login dialog opens instead.
                if (UserController.isUserLogin(this)) {
                    Intent intent = new Intent(SearchActivity.this, ComplaintsActivity.class);
                    intent.putExtra("jiao_type", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("tousu_name",et_regulator_search_content.getText().toString().trim());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SearchActivity.this, LoginDialogActivity.class));
                }
                break;
            case R.id.ll_denglutishi:
                if (index==1){//VIP等级
                    startActivity(new Intent(this, VIPActivity.class));
                }else if (index==2){//用户等级
                    Intent intent = new Intent(this, ChooseRoleActivity.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                }
                break;
            case R.id.imageView:
                // Asks for confirmation before clearing history. Nothing is deleted until the
                // dialog's confirm button is tapped.
                NoticeDialog noticeDialog = new NoticeDialog(this, R.style.song_option_dialog, "清空所有搜索历史？", " ",1,"确定","","");
                noticeDialog.show();
                noticeDialog.tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes every history row, then reloads the now-empty list so search and
                        // the adapter stay consistent, and hides the history header and divider.
                        LitePal.deleteAll(SearchData.class);
                        noticeDialog.dismiss();
                        search= LitePal.order("id desc").find(SearchData.class);
                        adapter=new SearchAdapter(SearchActivity.this,search);
                        my_listdata.setAdapter(adapter);
                        ll_lishi.setVisibility(View.GONE);
                        view_my.setVisibility(View.GONE);
                        DUtils.toastShow("删除成功");
                    }
                });
                break;
            case R.id.rl_wangluo:
                // Same 2-character rule as the search button, without a network check.
                if (et_regulator_search_content.getText().toString().trim().length()>=2){
                    search();
                }else {
                    DUtils.toastShow("至少输入2个关键字");
                }
                break;
            case R.id.tv_sousuo:
                //直接搜索
                if (NetworkUtil.isNetworkConnected(this)) {
                    if (et_regulator_search_content.getText().toString().trim().length()>=2){
                        search();
                    }else {
                        DUtils.toastShow("至少输入2个关键字");
                    }
                } else {
                    if (et_regulator_search_content.getText().toString().trim().length()>=2){
                        search();
                    }else {
                        DUtils.toastShow("至少输入2个关键字");
                    }
                }
                break;
            case R.id.rl_camera_search:
                // If DUtils.isDoubleClick(500) returns true, the tap is ignored, so quick repeated
                // taps don't start the camera search screen more than once.
                if (DUtils.isDoubleClick(500)) break;
                Intent intent = new Intent(this, SearchCameraActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Binds itemsBeans to the results list. The layout manager and adapter are created once; later
     * calls only notify the adapter, which relies on itemsBeans being the same list instance.
     */
    private void SetData() {
        if (commonAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this) {
            };
            pl_shoucang_list.setLayoutManager(layoutManager);
            commonAdapter = new BitAllSearchAdapter(SearchActivity.this, itemsBeans);
            pl_shoucang_list.setAdapter(commonAdapter);
        } else {
            commonAdapter.notifyDataSetChanged();
        }
        // The item listener is set again on every call, replacing the previous one. Clicks read
        // itemsBeans by position, so they always see the current rows.
        commonAdapter.setMyItemListener(new MyItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                try {
                    if (NetworkUtil.isNetworkConnected(SearchActivity.this)) {
                        // Only items with project 1 and type 1 report the click through
                        // Search_Shouji_Data and open NewTraderActivity. Every click made with a
                        // network connection then saves the query to history through
                        // search_allData.
                        if (itemsBeans.get(position).getProject() == 1&&itemsBeans.get(position).getType() == 1) {
                            HaoyouUtils.Search_Shouji_Data(itemsBeans.get(position).getProject()+"", itemsBeans.get(position).getType()+"", itemsBeans.get(position).getLocalShortName(), itemsBeans.get(position).getCode(), et_regulator_search_content.getText().toString(), handler, 10);
                            BasicUtils.Myonclick(SearchActivity.this, itemsBeans.get(position).getCode(), NewTraderActivity.class);
                        }
                        //将搜索结果放到数据库
                        search_allData();
                    } else {
                        DUtils.toastShow(R.string.wangluotishi);
                    }
                } catch (Exception e) {
                    // Errors such as an out-of-range position are caught here, so a bad click does
                    // nothing instead of crashing the screen.
                    e.toString();
                }
            }
        });
    }
}
