/*
 * Shows a trader's paged list of mediate entries with pull-to-refresh and load-more, switching
 * between content, empty, loading and reload panels. Arguments set by newInstance are read in
 * initParams; initViews wires the adapter and listeners, then either parses preloaded first-page
 * JSON or requests page 1. Both refresh and load-more requests pass mHandler with what 2, so
 * replies come back through handleMessage to onMessage2Response or onMessage2Failed. Those two
 * methods tell the cases apart by whether the refresh layout is in its Loading state. mMediateData
 * is the list the adapter draws from, and it is only changed in place.
 */
package com.vallatec.exposure.exposureui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.me.SolvedAdapter;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraderMediateFragment extends BaseExposureFragment implements OnRefreshListener, OnLoadMoreListener, WeakRefHandler.HandlerFunc {
    /**
     * View fields are package-private so TraderMediateFragment_ViewBinding can assign them; they
     * are null before binding and after unbind.
     */
    SmartRefreshLayout srlMediateList;
    RecyclerView rvMediateList;
    ConstraintLayout clContent;
    ConstraintLayout clEmpty;
    FrameLayout loadingView;
    RelativeLayout rlReloading;

    private static final String EXTRA_TRADER_CODE = "TraderCode";
    private static final String EXTRA_TRADER_NAME = "TraderName";
    private static final String EXTRA_TRADER_ICON = "TraderIcon";
    private static final String EXTRA_TRADER_FIRST_DATA = "FirstRequestData";

    /**
     * Used as the size of every request and to derive the next page number in onLoadMore.
     */
    private static final int PAGE_SIZE = 10;

    private Handler mHandler;

    private String mTraderCode;
    private String mTraderName;
    private String mTraderIcon;
    private String mFirstData;

    /**
     * Shared with the adapter by reference, so every change here must be followed by a matching
     * notify call.
     */
    private final List<MediateEntity.MediateDetailEntity> mMediateData = new ArrayList<>();
    private SolvedAdapter mMediateAdapter;

    /**
     * Values go into the arguments bundle so the fragment framework can restore them when it
     * recreates the fragment; a non-empty data string is the raw JSON of the first page and
     * replaces the first request.
     */
    public static Fragment newInstance(String code, String name, String icon, String data) {
        TraderMediateFragment fragment = new TraderMediateFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TRADER_CODE, code);
        bundle.putString(EXTRA_TRADER_NAME, name);
        bundle.putString(EXTRA_TRADER_ICON, icon);
        bundle.putString(EXTRA_TRADER_FIRST_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams() {
        // The handler takes this fragment as its callback and is handed to every request so that
        // results reach handleMessage.
        mHandler = new WeakRefHandler(this);

        Bundle bundle = getArguments();
        // Without arguments all four fields stay null, and requests are then sent with a null
        // trader code.
        if (null != bundle) {
            mTraderCode = bundle.getString(EXTRA_TRADER_CODE);
            mTraderName = bundle.getString(EXTRA_TRADER_NAME);
            mTraderIcon = bundle.getString(EXTRA_TRADER_ICON);
            mFirstData = bundle.getString(EXTRA_TRADER_FIRST_DATA);
        }
    }

    @Override
    protected void initViews() {
        mMediateAdapter = new SolvedAdapter(mMediateData);
        mMediateAdapter.setOnItemClickListener(entity -> {
            MediateDetailActivity.start(mContext, entity.getCode());
        });
        rvMediateList.setAdapter(mMediateAdapter);

        srlMediateList.setOnRefreshListener(this);
        srlMediateList.setOnLoadMoreListener(this);
        // Load-more stays off until a successful refresh turns it on, so onLoadMore cannot run
        // before a first page has been shown.
        srlMediateList.setEnableLoadMore(false);
        rvMediateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts one event code when scrolling settles to idle and a different one for any
                // other scroll state; both carry "2".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 8265, "2"));
                } else {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 8272, "2"));
                }
            }
        });

        // Preloaded data goes through the same parsing path as a refresh reply, since the layout
        // is not in its Loading state at this point.
        if (!TextUtils.isEmpty(mFirstData))
            onMessage2Response(mFirstData);
        else
            onRefresh(srlMediateList);
    }

    @Override
    public void handleMessage(Message msg) {
        FragmentActivity activity = getActivity();
        // Replies that arrive after the activity is gone or destroyed are dropped, so no detached
        // views are touched.
        if (null != activity && !activity.isDestroyed()) {
            switch (msg.what) {
                // The value 2 matches the what passed in onRefresh and onLoadMore; -2 is handled
                // as a failed request.
                case 2:
                    onMessage2Response(msg.obj.toString());
                    break;
                case -2:
                    onMessage2Failed();
                    break;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_reloading:
                // Starts a refresh and swaps the reload panel for the loading view; the reply
                // later hides the loading view on both success and failure.
                onRefresh(srlMediateList);
                loadingView.setVisibility(View.VISIBLE);
                rlReloading.setVisibility(View.GONE);
                break;
        }
    }

    private void onMessage2Response(String responseData) {
        Type type = new TypeToken<BaseWrapper<BaseResponse<MediateEntity>>>() {
        }.getType();
        BaseWrapper<BaseResponse<MediateEntity>> response = new Gson().fromJson(responseData, type);
        if (response.isSuccess() && response.getData().isSucceed()) {
            MediateEntity mediateEntity = response.getData().getResult();
            // A Loading state means the reply answers onLoadMore, so items are appended and only
            // the new range is notified; otherwise it is a refresh and replaces the whole list.
            if (srlMediateList.getState() == RefreshState.Loading) {
                int oldSize = mMediateData.size();
                mMediateData.addAll(mediateEntity.getItems());
                mMediateAdapter.notifyItemRangeInserted(oldSize, mediateEntity.getItems().size());
                srlMediateList.finishLoadMore();
            } else {
                mMediateData.clear();
                mMediateData.addAll(mediateEntity.getItems());
                mMediateAdapter.notifyDataSetChanged();
                srlMediateList.finishRefresh(true);
                srlMediateList.setEnableLoadMore(true);
                // An empty first page posts an event and shows the empty panel instead of the
                // list.
                if (mMediateData.size() == 0) {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 8274, ""));
                    clContent.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    rlReloading.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.VISIBLE);
                } else {
                    clContent.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    rlReloading.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.GONE);
                }
            }
            // Checked after either path: with a total of 25 and pages of 10, the third page brings
            // the size to 25 and further loading is stopped.
            if (mMediateData.size() >= mediateEntity.getTotal())
                srlMediateList.setNoMoreData(true);
            return;
        }

        // A reply that parses but is not successful at either the wrapper or the inner level is
        // handled like a failed request.
        onMessage2Failed();
    }

    private void onMessage2Failed() {
        // A failed load-more keeps the current list, while a failed refresh hides the list and
        // shows the reload panel.
        if (srlMediateList.getState() == RefreshState.Loading) {
            srlMediateList.finishLoadMore(false);
        } else {
            srlMediateList.finishRefresh(false);
            clContent.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            rlReloading.setVisibility(View.VISIBLE);
            clEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trader_mediate;
    }

    /**
     * Left empty; the handler is created in initParams instead.
     */
    @Override
    protected void setHandler() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NetworkConnectionIMController.getTraderMediateList(mTraderCode, 1, PAGE_SIZE, mHandler, 2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes from the item count: with 20 items loaded, 20 / 10 + 1 requests page
        // 3.
        int page = mMediateData.size() / PAGE_SIZE + 1;
        NetworkConnectionIMController.getTraderMediateList(mTraderCode, page, PAGE_SIZE, mHandler, 2);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible posts the same event as a scroll settling to idle, before the base
        // class handles the hint.
        if (isVisibleToUser)
            EventBus.getDefault().post(new ZiLiaoEvent((short) 8265, "2"));
        super.setUserVisibleHint(isVisibleToUser);
    }
}
