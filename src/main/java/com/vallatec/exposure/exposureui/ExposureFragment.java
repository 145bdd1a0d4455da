/*
 * Shows the exposure items for one trader code in a RecyclerView and switches between a list panel
 * and a no-data panel. initParams reads the code from the arguments and creates the cache and a
 * WeakRefHandler. initViews first replays any cached JSON through that handler and then requests
 * fresh data with the same what value, so both paths end in handleMessage. handleMessage parses
 * the JSON with Gson, refills the shared list, writes the response back to the cache and builds or
 * refreshes the adapter. Visibility and scroll changes are broadcast on EventBus as ZiLiaoEvent
 * messages.
 */
package com.vallatec.exposure.exposureui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.trader.NewsListAdapter;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaoguangEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.google.gson.Gson;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExposureFragment extends BaseExposureFragment implements WeakRefHandler.HandlerFunc,NewsListAdapter.Click{
    private static final String EXTRA_TRADER_CODE = "TraderCode";

    @Override
    protected int getLayout() {
        return R.layout.fragment_exposure;
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    /**
     * The trader code goes into the fragment arguments so that initParams can read it back,
     * including after the fragment is recreated.
     */
    public static Fragment newInstance(String code) {
        ExposureFragment fragment = new ExposureFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TRADER_CODE,code);
        fragment.setArguments(args);
        return fragment;
    }
    String code;
    RecyclerView rv_trader_exposure;
    RelativeLayout rl_baoguang;
    RelativeLayout rl_no_data;

    private Handler mHandler;
    private NewsListAdapter newsListAdapter;
    /**
     * Handed to NewsListAdapter when it is created. handleMessage clears and refills this same
     * instance rather than assigning a new list. onItemClick indexes into it by adapter position.
     */
    private List<BaoguangEntity.DataBean.ResultBean.ItemsBean> baoguang_list = new ArrayList<>();


    private ACache aCache;

    @Override
    protected void initParams() {
        aCache = ACache.get(getActivity());
        mHandler = new WeakRefHandler(this);

        // With no arguments, code stays null, and string concatenation then turns it into "null"
        // inside the cache key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            code = bundle.getString(EXTRA_TRADER_CODE);
        }

    }

    @Override
    protected void setHandler() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The event is posted only when the page becomes visible, and it is posted before the flag
        // is handed to the superclass.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new ZiLiaoEvent((short) 8265,"1"));
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private int total;

    @Override
    protected void initViews() {
        // Cache first, then network. A cached response is queued to the handler with arg1 set to
        // 200, so it goes through the same parsing path as a live reply. A later network reply
        // refills the list again.
        readCache();
        TraderController.New_Get_BaoGuang_Data(code, mHandler, 129);

        rv_trader_exposure.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 8265,"1"));
                } else {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 8272,"1"));
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void readCache() {
        // The trader code followed by the country string replaces the {$code} placeholder, so each
        // code and country pair gets its own entry. handleMessage writes with the identical
        // expression.
        String tempJson = aCache.getAsString("trader_baoguang_{$code}".replace("{$code}", code + BasicUtils.GetCountryString(getActivity())));
        if (!TextUtils.isEmpty(tempJson)) {
            Message msg = mHandler.obtainMessage(129);
            msg.obj = tempJson;
            // handleMessage checks arg1 for 200 before it parses anything; it does not read arg2.
            msg.arg1 = 200;
            msg.arg2 = 201;
            msg.sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        FragmentActivity activity = getActivity();
        // Messages can arrive after the fragment has lost its activity, so they are dropped before
        // any view or cache access.
        if (activity==null || activity.isDestroyed()) return;
        if (msg.what == 129) {
            if (msg.arg1 == 200) {
                String tempJson = msg.obj.toString();
                try {
                    // Every accepted reply is written back with a save time of 600, including one
                    // that was just replayed from the cache, so reading a cached copy also renews
                    // it.
                    aCache.put("trader_baoguang_{$code}".replace("{$code}", code + BasicUtils.GetCountryString(getActivity())), tempJson, 600);
                    BaoguangEntity baoguangEntity = new Gson().fromJson(tempJson, BaoguangEntity.class);
                    //设置曝光数据
                    baoguang_list.clear();
                    baoguang_list.addAll(baoguangEntity.getData().getResult().getItems());
                    total = baoguangEntity.getData().getResult().getTotal();
                    // An empty item list hides the list panel, shows the no-data panel and posts
                    // an event with an empty payload; it does not touch the adapter.
                    if (baoguang_list.size() > 0) {
                        rl_baoguang.setVisibility(View.VISIBLE);
                        rl_no_data.setVisibility(View.GONE);
                        SetBaoGuang_Data();
                    } else {
                        rl_baoguang.setVisibility(View.GONE);
                        EventBus.getDefault().post(new ZiLiaoEvent((short) 8273,""));
                        rl_no_data.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    /**
     * The layout manager and adapter are attached only on the first call. Later calls just notify
     * the existing adapter, because the list was refilled in place. The click listener is set
     * again on every call.
     */
    private void SetBaoGuang_Data() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        if (newsListAdapter == null) {
            rv_trader_exposure.setLayoutManager(layoutManager);
            newsListAdapter = new NewsListAdapter(baoguang_list, code, getActivity());
            rv_trader_exposure.setAdapter(newsListAdapter);
        } else {
            newsListAdapter.notifyDataSetChanged();
        }

        newsListAdapter.setOnClick(this);
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(getActivity(), ExposureDetailActivity.class);
        intent.putExtra("topicCode",baoguang_list.get(position).getCode());
        intent.putExtra("IsCommentClosed",baoguang_list.get(position).isIsCommentClosed());
        getActivity().startActivity(intent);
    }
}
