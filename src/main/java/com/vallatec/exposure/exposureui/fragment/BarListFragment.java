/*
 * initViews sets up the adapter, the refresh listeners and a broadcast receiver, then starts the
 * first load. load() records whether the request is a refresh, and request() asks for page 1 or
 * mPage + 1; the reply arrives in handleMessage. A successful refresh clears mData and resets
 * mPage to 1, while a successful load-more appends and advances mPage. A failure leaves the list
 * untouched and only ends the spinner. request() and isCategoryPage() are the hooks a subclass
 * overrides to change the data source and turn off the category-only behaviour.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity.MessageEvent;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallatec.exposure.adapter.TopicListAdapter;
import com.vallatec.exposure.data.ExposureListBean;
import com.vallatec.exposure.exposureui.ExposureDetailActivity;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.vallatec.exposure.framework.http.TopicController;
import com.vallatec.exposure.framework.view.ExposureBroad;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the exposure list: the posts of category "id" ("all" for every category), newest
 * first, ten a page (pull down reloads, pull up loads the next page). With "keyword" it lists the
 * matching posts instead. A category page reloads on its EXPOSURE_FRESH broadcast (prefix + index +
 * isMain) and on EXPOSURE_FRESH_LOGIN for its index, and tells the host when to show its send
 * button (MessageEvent 4098: "0" after a load, "1" while scrolling, "2" when it stops).
 */
public class BarListFragment extends BaseExposureFragment implements WeakRefHandler.HandlerFunc {

    /**
     * Protected so subclasses ask for pages of the same size.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * These views are assigned by BarListFragment_ViewBinding, so they cannot be private.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rvList;
    TextView tvEmpty;

    private final List<ExposureListBean.ResultBean> mData = new ArrayList<>();
    private TopicListAdapter mAdapter;
    private BroadcastReceiver receiver;
    private boolean isMain;
    private int index;
    private String cid;
    private String keyword;
    private int mPage;
    /**
     * Set by each load; handleMessage reads it to decide whether the reply replaces the list or
     * extends it.
     */
    private boolean isRefreshing;

    @Override
    protected int getLayout() {
        return R.layout.fragment_bar_list;
    }

    @Override
    protected void setHandler() {
        mHandler = new WeakRefHandler(this);
    }

    @Override
    protected void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            isMain = args.getBoolean("isMain", false);
            index = args.getInt("index", 0);
            // With no arguments, cid is "all", index is 0 and keyword is null, which makes this a
            // category page.
            cid = args.getString("id", "all");
            keyword = args.getString("keyword");
        }
    }

    @Override
    protected void initViews() {
        mAdapter = new TopicListAdapter(mContext, mData, item -> {
            Intent intent = new Intent(mContext, ExposureDetailActivity.class);
            intent.putExtra("topicCode", item.getCode());
            intent.putExtra("IsCommentClosed", item.isIsCommentClosed());
            startActivity(intent);
        });
        rvList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // Load-more stays off until a page has loaded successfully.
        refreshLayout.setEnableLoadMore(false);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ExposureBroad.EXPOSURE_LANGUAGE_CHANGE.equals(intent.getAction())) {
                    mAdapter.notifyDataSetChanged();
                } else if (!ExposureBroad.EXPOSURE_FRESH_LOGIN.equals(intent.getAction()) || intent.getIntExtra("index", -1) == index) {
                    rvList.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ExposureBroad.EXPOSURE_LANGUAGE_CHANGE);
        if (isCategoryPage()) {
            // The action is built by concatenation, so index 2 with isMain false gives the prefix
            // followed by "2false", and each page hears only its own refresh.
            filter.addAction(ExposureBroad.EXPOSURE_FRESH + index + isMain);
            filter.addAction(ExposureBroad.EXPOSURE_FRESH_LOGIN);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    postSendButton(newState == RecyclerView.SCROLL_STATE_IDLE ? "2" : "1");
                }
            });
        }
        // BaseExposureFragment runs initViews once per fragment, so the receiver is registered
        // once and unregistered in onDestroy.
        mContext.registerReceiver(receiver, filter);
        // Only the spinner animation starts, so the refresh listener does not fire and request the
        // first page a second time.
        refreshLayout.autoRefreshAnimationOnly();
        load(true);
    }

    /** Category pages drive the host's refreshes and send button; search results and "my" lists do not. */
    protected boolean isCategoryPage() {
        return keyword == null;
    }

    /** Asks for one page of the list; the reply comes back as message 1 / -1. */
    protected void request(int page) {
        TopicController.getTopicList(cid, keyword, page, PAGE_SIZE, mHandler, 1);
    }

    private void load(boolean refresh) {
        isRefreshing = refresh;
        // A refresh asks for page 1; with mPage at 3, load-more asks for page 4.
        request(refresh ? 1 : mPage + 1);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies are dropped once the activity is finishing or the views are unbound.
        if (getActivity() == null || getActivity().isFinishing() || refreshLayout == null) {
            return;
        }
        ExposureListBean page = null;
        if (msg.what == 1) {
            try {
                BaseWrapper<BaseResponse<ExposureListBean>> reply = new Gson().fromJson(msg.obj.toString(),
                        new TypeToken<BaseWrapper<BaseResponse<ExposureListBean>>>() {
                        }.getType());
                if (reply.isSuccess() && reply.getData().isSucceed()) {
                    page = reply.getData().getResult();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (msg.what != -1) {
            return;
        }
        if (page == null || page.getItems() == null) {
            if (isRefreshing) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
            tvEmpty.setText(R.string._018004);
            // The empty text shows only when no rows are listed, so a failed load-more keeps the
            // existing rows visible.
            tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        if (isRefreshing) {
            mData.clear();
            mPage = 1;
            refreshLayout.finishRefresh();
            if (isCategoryPage()) {
                postSendButton("0");
            }
        } else {
            // mPage advances only on success, so a failed load-more asks for the same page again.
            mPage++;
            refreshLayout.finishLoadMore();
        }
        mData.addAll(page.getItems());
        mAdapter.notifyDataSetChanged();
        tvEmpty.setText(R.string.no_data_content);
        tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        refreshLayout.setEnableLoadMore(true);
        // With a total of 23, pages of 10, 10 and 3 reach 23, so loading stops; an empty page also
        // stops it.
        refreshLayout.setNoMoreData(mData.size() >= page.getTotal() || page.getItems().isEmpty());
    }

    private void postSendButton(String state) {
        MessageEvent event = new MessageEvent();
        event.m_nType = 4098;
        event.date = state;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is null if the view was never created, and clearing it afterwards makes
        // sure it is unregistered only once.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
