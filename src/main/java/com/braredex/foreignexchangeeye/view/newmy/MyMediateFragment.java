/*
 * Lists the user's mediation records for one status in a pull-to-refresh list; the status comes in
 * through newInstance and is read in initParams. Requests go out through
 * NetworkConnectionIMController with this fragment's WeakRefHandler. Replies come back to
 * handleMessage, where what 1 and -1 carry list pages and 2 and -2 carry the outcome of a
 * confirm-solved call. The isRefreshing and isLoadingMore flags are set before each list request
 * and decide whether a page replaces mData or extends it. A MediateEvent posted on the EventBus
 * starts a new refresh.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.me.MyMediateAdapter;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
import com.braredex.foreignexchangeeye.entity.my.MediateEvent;
import com.braredex.foreignexchangeeye.util_tool.ToastUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.exposureui.MediateDetailActivity;
import com.vallatec.exposure.exposureui.ReplenishActivity;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMediateFragment extends BaseExposureFragment implements OnLoadMoreListener, OnRefreshListener, WeakRefHandler.HandlerFunc {

    /**
     * These status codes are sent as the list filter, and MyMediateActivity creates one fragment
     * per code.
     */
    public static final int STATE_PROCESSING = 110;//处理中
    public static final int STATE_TO_AUDIT = 100;//待审核
    public static final int STATE_FINISHED = 200;//已完成
    public static final int STATE_NOT_PASS = 401;//未通过
    /**
     * Rows per request; onLoadMore also uses it to work out the next page number.
     */
    private static final int PAGE_SIZE = 10;
    private static final String KEY_STATE = "key_state";
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_loading)
    RelativeLayout emptyLoading;
    @BindView(R.id.loading_view)
    FrameLayout loadingView;

    private final List<MediateEntity.MediateDetailEntity> mData = new ArrayList<>();
    private MyMediateAdapter mAdapter;

    private int mState;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * The row waiting for the confirm-solved reply. It is set when the user confirms in the dialog
     * and is updated in place on success.
     */
    private MediateEntity.MediateDetailEntity tempMediateData;

    private Gson mGson = new Gson();

    /**
     * The state travels in the arguments Bundle and is read back in initParams; if no arguments
     * are set, mState keeps its default 0.
     */
    public static MyMediateFragment newInstance(int state) {
        MyMediateFragment fragment = new MyMediateFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setHandler() {
        mHandler = new WeakRefHandler(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the host activity is gone or finishing are dropped, so no
        // views are touched.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        switch (msg.what) {
            case 1:
                onMessage1Response(msg.obj.toString());
                break;
            case -1:
                //失败
                onMessage1Failed();
                break;
            case 2:
                onMessage2Response(msg.obj.toString());
                break;
            case -2:
                //失败
                onMessage2Failed();
                break;
        }
    }

    private void onMessage2Response(String responseStr) {
        Type type = new TypeToken<BaseWrapper<BaseResponse<String>>>() {
        }.getType();
        BaseWrapper<BaseResponse<String>> baseWrapper = mGson.fromJson(responseStr, type);
        // Success needs a pending row plus success at both wrapper levels; anything else,
        // including a null tempMediateData, takes the failure path.
        if (tempMediateData != null && baseWrapper.isSuccess() && baseWrapper.getData().isSucceed()) {
            loadingView.setVisibility(View.GONE);
            //这里直接把返回的附属状态改成一个已完成就行了
            tempMediateData.setAppend_status(200);
            // indexOf locates the stored row in mData by equality, so only that one item is
            // redrawn.
            mAdapter.notifyItemChanged(mData.indexOf(tempMediateData));
        } else {
            //失败
            onMessage2Failed();
        }
    }

    private void onMessage2Failed() {
        loadingView.setVisibility(View.GONE);
        ToastUtil.showToast(getContext(), "操作失败");
    }

    @Override
    protected void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mState stays 0, and that value is sent as the list filter.
            mState = bundle.getInt(KEY_STATE);
        }
        // Registered here and unregistered in onDestroy, which ties the subscription to the
        // fragment's lifetime.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_mediate;
    }

    @Override
    protected void initViews() {
        mAdapter = new MyMediateAdapter(mData);
        mAdapter.setOnReplenishClickListener(entity -> ReplenishActivity.start(getContext(), entity.getCode()));
        // Confirm-solved opens a dialog first, and the network call is only made from the dialog's
        // confirm button.
        mAdapter.setOnConfirmSolvedClickListener(this::confirmSolved);
        mAdapter.setOnItemClickListener(entity -> MediateDetailActivity.start(getContext(), entity.getCode()));
        rvList.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // This only plays the refresh animation; the real request is the direct onRefresh call
        // that follows.
        refreshLayout.autoRefreshAnimationOnly();
        onRefresh(refreshLayout);
        //去掉上拉刷新加载
        refreshLayout.setEnableLoadMore(false);
    }

    private void confirmSolved(MediateEntity.MediateDetailEntity entity) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        View popupWP = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mediate, null);
        TextView contentTv = popupWP.findViewById(R.id.tv_content);
        contentTv.setText("点击确认完成后，即表示维权已解决，是否确定？");
        popupWP.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        popupWP.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            loadingView.setVisibility(View.VISIBLE);
            // The row is remembered before sending so onMessage2Response can update it. The
            // loading overlay stays up until that reply or its failure hides it.
            tempMediateData = entity;
            // Passes 2, the value handleMessage switches on for confirm-solved replies.
            NetworkConnectionIMController.mediateConfirmSolved(entity.getCode(), mHandler, 2);
        });
        dialog.setContentView(popupWP);
        dialog.show();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both flags are set before the request so that onMessage1Response replaces the list
        // rather than appending to it.
        isRefreshing = true;
        isLoadingMore = false;
        NetworkConnectionIMController.getMyMediate(mState, 1, PAGE_SIZE, mHandler, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = false;
        isLoadingMore = true;
        // The next page comes from the rows already held: with 20 rows and PAGE_SIZE 10 this gives
        // 20/10+1 = 3.
        int page = mData.size() / PAGE_SIZE + 1;
        NetworkConnectionIMController.getMyMediate(mState, page, PAGE_SIZE, mHandler, 1);
    }

    /**
     * 处理我的列表信息
     *
     * @param responseStr response
     */
    private void onMessage1Response(String responseStr) {
        Type type = new TypeToken<BaseWrapper<BaseResponse<MediateEntity>>>() {
        }.getType();
        BaseWrapper<BaseResponse<MediateEntity>> baseWrapper = mGson.fromJson(responseStr, type);
        // Both the outer wrapper and the inner response must report success; otherwise this runs
        // the same path as a network failure.
        if (baseWrapper.isSuccess() && baseWrapper.getData().isSucceed()) {
            MediateEntity mediateEntity = baseWrapper.getData().getResult();
            // A refresh replaces the list. An empty result hides the list and shows the empty view
            // instead; a later one with rows shows the list again.
            if (isRefreshing) {
                mData.clear();
                mData.addAll(mediateEntity.getItems());
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                //加载完了就允许上拉刷新了
                refreshLayout.setEnableLoadMore(true);
                if (mData.size() == 0) {
                    emptyLoading.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    emptyLoading.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            } else if (isLoadingMore) {
                // New rows are announced as a range that starts at the old size. For example, 10
                // held rows plus 10 new ones inserts positions 10 to 19.
                int oldSize = mData.size();
                mData.addAll(mediateEntity.getItems());
                mAdapter.notifyItemRangeInserted(oldSize, mediateEntity.getItems().size());
                refreshLayout.finishLoadMore();
            }
            //加载完全部之后就不让上拉刷新了
            if (mData.size() >= mediateEntity.getTotal()) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            onMessage1Failed();
        }

    }

    private void onMessage1Failed() {
        // Returns early when the views are already unbound, since a failure can arrive after that.
        if (refreshLayout == null) {
            return;
        }
        // Passing false ends whichever gesture was in progress and marks it as failed.
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
        } else if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediateEvent event) {
        // autoRefresh goes through the refresh listener set in initViews, so the list reloads from
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Ends the animation for whichever mode was requested last before the views are torn down.
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
        } else if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
        }
        super.onDestroy();
        // After this, MediateEvent posts no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

}
