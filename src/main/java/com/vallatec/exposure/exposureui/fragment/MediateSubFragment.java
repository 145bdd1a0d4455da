/*
 * Shows one tab of data, chosen by the type passed to newInstance. TYPE_SOLVED shows a paged,
 * pull-to-refresh list of solved entries, and each other type shows a ranking list with a caption.
 * Requests go out through NetworkConnectionIMController with this fragment's handler; replies
 * return as message 1 or 2 and failures as -1 or -2, and handleMessage dispatches each to its
 * response or failure method. isRefreshing and isLoadingMore decide whether a solved-list reply
 * replaces or extends mSolvedData. Scrolling either list asks the enclosing fragment to show or
 * hide its bottom button.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.me.RankAdapter;
import com.braredex.foreignexchangeeye.adapter.me.SolvedAdapter;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.SolvedRankBean;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.mediate.MediateTabFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.exposureui.MediateDetailActivity;
import com.vallatec.exposure.exposureui.TraderMediateActivity;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <b>Description:</b>调解：已解决等信息列表<br/>
 */
public class MediateSubFragment extends BaseExposureFragment implements OnRefreshListener, OnLoadMoreListener, WeakRefHandler.HandlerFunc {
    /**
     * Argument key under which newInstance stores the tab type and onCreate reads it back.
     */
    public static final String KEY_MEDIATE_TYPE = "MediateType";
    public static final int TYPE_SOLVED = 0;//已解决列表
    public static final int TYPE_SOLVED_MONEY = 1;//已解决总金额排行
    public static final int TYPE_DISPOSE_SPEED = 2;//处理案件的平均速度排行
    public static final int TYPE_SOLVED_PEOPLE_COUNT = 3;//已解决投诉人数排行
    /**
     * Restricts the type parameter and field to the four constants at compile time only. The
     * annotation is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_SOLVED, TYPE_SOLVED_MONEY, TYPE_DISPOSE_SPEED, TYPE_SOLVED_PEOPLE_COUNT})
    @interface MediateType {
    }

    /**
     * Items per solved-list page. It is also used to work out the next page number in onLoadMore.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Defaults to TYPE_SOLVED when the fragment is created without arguments.
     */
    @MediateType
    private int mMediateType = TYPE_SOLVED;
    private final Gson mGson = new Gson();
    private SolvedAdapter solvedAdapter;
    private RankAdapter rankAdapter;
    /**
     * Exactly one of these flags is set by onRefresh or onLoadMore before a request.
     * onMessage1Response and onMessage1Failed read them to decide how to finish.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    private final List<SolvedRankBean> mRankData = new ArrayList<>();
    private final List<MediateEntity.MediateDetailEntity> mSolvedData = new ArrayList<>();
    @BindView(R.id.srl_solved)
    SmartRefreshLayout srlSolved;
    @BindView(R.id.rv_solver)
    RecyclerView rvSolver;
    @BindView(R.id.srl_rank)
    SmartRefreshLayout srlRank;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.cl_rank)
    ConstraintLayout clRank;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.empty_loading)
    RelativeLayout emptyLoading;

    /**
     * Passes the type through the arguments bundle rather than a field, so it is read again in
     * onCreate when the system recreates the fragment.
     */
    public static MediateSubFragment newInstance(@MediateType int mediateType) {
        MediateSubFragment sub = new MediateSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MEDIATE_TYPE, mediateType);
        sub.setArguments(bundle);
        return sub;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            mMediateType = getArguments().getInt(KEY_MEDIATE_TYPE);
    }

    @Override
    protected void initViews() {
        // Only one of the two containers is visible and only the matching adapter is created, so
        // solvedAdapter or rankAdapter stays null for the other type.
        if (mMediateType == TYPE_SOLVED) {
            srlSolved.setVisibility(View.VISIBLE);
            clRank.setVisibility(View.GONE);
            initSolved();
        } else {
            srlSolved.setVisibility(View.GONE);
            clRank.setVisibility(View.VISIBLE);
            initRank();
        }
    }

    /**
     * Sets up the solved list. Tapping an item opens MediateDetailActivity with that entry's code.
     */
    private void initSolved() {
        Log.i("Ravel", "initSolved:mMediateType:" + mMediateType);
        solvedAdapter = new SolvedAdapter(mSolvedData);
        solvedAdapter.setOnItemClickListener(entity -> MediateDetailActivity.start(getContext(), entity.getCode()));
        rvSolver.setAdapter(solvedAdapter);

        srlSolved.setOnRefreshListener(this);
        srlSolved.setOnLoadMoreListener(this);
        // autoRefreshAnimationOnly plays the refresh header without calling the listener, so
        // onRefresh is called directly to send the first request.
        srlSolved.autoRefreshAnimationOnly();
        onRefresh(srlSolved);
        // Load-more stays off until the first page arrives, and onMessage1Response turns it back
        // on then.
        srlSolved.setEnableLoadMore(false);

        // Shows the button when the list settles and hides it during any drag or fling, which
        // keeps it out of the way while scrolling.
        rvSolver.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showBottomBtn();
                } else {
                    hideBottomBtn();
                }
            }
        });
    }

    /**
     * Always asks for page 1 with handler code 1, so the reply replaces the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        isLoadingMore = false;
        NetworkConnectionIMController.getSolved(1, PAGE_SIZE, mHandler, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        isLoadingMore = true;
        // The next page number follows from how many items are held: with 20 items, 20 / 10 + 1
        // requests page 3.
        NetworkConnectionIMController.getSolved(mSolvedData.size() / PAGE_SIZE + 1, PAGE_SIZE, mHandler, 1);
    }

    /**
     * Parses the reply as a wrapper around a response holding a MediateEntity. Both the outer and
     * the inner success flags must hold; otherwise the reply is treated like a failure.
     */
    private void onMessage1Response(String result) {
        Log.i("Ravel", "mMediateType:" + mMediateType + ",isRefreshing:" + isRefreshing + ",isLoadingMore:" + isLoadingMore);
        Type jsonType = new TypeToken<BaseWrapper<BaseResponse<MediateEntity>>>() {
        }.getType();
        BaseWrapper<BaseResponse<MediateEntity>> reply = mGson.fromJson(result, jsonType);
        if (reply.isSuccess() && reply.getData().isSucceed()) {
            MediateEntity listData = reply.getData().getResult();
            if (isRefreshing) {
                mSolvedData.clear();
                mSolvedData.addAll(listData.getItems());
                solvedAdapter.notifyDataSetChanged();
                srlSolved.finishRefresh();
                srlSolved.setEnableLoadMore(true);
                // An empty first page swaps the list for the empty view, and a later one with items
                // swaps it back.
                if (mSolvedData.size() == 0) {
                    emptyLoading.setVisibility(View.VISIBLE);
                    rvSolver.setVisibility(View.GONE);
                } else {
                    emptyLoading.setVisibility(View.GONE);
                    rvSolver.setVisibility(View.VISIBLE);
                }
            } else if (isLoadingMore) {
                // Remembers the old size so that only the newly appended rows are announced to the
                // adapter.
                int position = mSolvedData.size();
                mSolvedData.addAll(listData.getItems());
                solvedAdapter.notifyItemRangeInserted(position, listData.getItems().size());
                srlSolved.finishLoadMore();
            }
            // Stops further paging once the held count reaches the total. With a total of 23, the
            // third page brings 10 + 10 + 3 items and ends paging.
            if (mSolvedData.size() >= listData.getTotal()) {
                srlSolved.setNoMoreData(true);
            }
        } else {
            onMessage1Failed();
        }
    }

    /**
     * The null check covers replies that arrive after the views are unbound. The false argument
     * marks the refresh or load as failed.
     */
    private void onMessage1Failed() {
        if (srlSolved == null) {
            return;
        }
        if (isRefreshing) {
            srlSolved.finishRefresh(false);
        } else if (isLoadingMore) {
            srlSolved.finishLoadMore(false);
        }
    }

    private void onMessage2Failed() {
        if (srlRank == null) {
            return;
        }
        srlRank.finishRefresh(false);
    }

    /**
     * Sets up the ranking list. Tapping a row opens TraderMediateActivity with the trader's code,
     * name and icon.
     */
    private void initRank() {
        Log.i("Ravel", "initRank:mMediateType:" + mMediateType);
        rankAdapter = new RankAdapter(mRankData);
        rankAdapter.setOnItemClickListener(bean -> {
            String traderCode = bean.getTrader().getCode();
            String traderIcon = bean.getTrader().getIco();
            String traderName = bean.getTrader().getName();
            // Falls back to the full name when the short name is null or empty.
            if (traderName == null || traderName.isEmpty()) {
                traderName = bean.getTrader().getFullName();
            }
            TraderMediateActivity.push(getContext(), traderCode, traderName, traderIcon);
        });
        rvRank.setAdapter(rankAdapter);

        tvBottom.setText(getRankBottomText());

        // The ranking request takes mMediateType - 1, so TYPE_SOLVED_MONEY, TYPE_DISPOSE_SPEED and
        // TYPE_SOLVED_PEOPLE_COUNT send 0, 1 and 2. Pull-to-refresh sends the same request again.
        srlRank.setOnRefreshListener(refreshLayout ->
                NetworkConnectionIMController.getSolvedRank(mMediateType - 1, mHandler, 2));
        srlRank.autoRefreshAnimationOnly();
        // As in initSolved, the header animation alone does not fire the listener, so the first
        // request is sent here.
        NetworkConnectionIMController.getSolvedRank(mMediateType - 1, mHandler, 2);

        rvRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showBottomBtn();
                } else {
                    hideBottomBtn();
                }
            }
        });
    }

    /**
     * Returns the caption shown under the ranking. TYPE_SOLVED never reaches initRank, so it falls
     * to the empty default.
     */
    private String getRankBottomText() {
        String text = "";
        switch (mMediateType) {
            case TYPE_SOLVED_MONEY:
                text = "已解决总金额排行";
                break;
            case TYPE_DISPOSE_SPEED:
                text = "处理投诉案件的平均速度排行";
                break;
            case TYPE_SOLVED_PEOPLE_COUNT:
                text = "已解决投诉人数排行";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * 展示底部button
     */
    public void showBottomBtn() {
        // The button belongs to the enclosing fragment, a MediateTabFragment or a MediateFragment.
        // Nothing happens when this fragment is not nested.
        if (getParentFragment() instanceof MediateTabFragment) {
            ((MediateTabFragment) getParentFragment()).showBottomBtn();
        } else if (getParentFragment() instanceof MediateFragment) {
            ((MediateFragment) getParentFragment()).showBottomBtn();
        }
    }

    /**
     * 收起底部button
     */
    public void hideBottomBtn() {
        // Mirrors showBottomBtn by forwarding to whichever enclosing fragment type is present.
        if (getParentFragment() instanceof MediateTabFragment) {
            ((MediateTabFragment) getParentFragment()).hideBottomBtn();
        } else if (getParentFragment() instanceof MediateFragment) {
            ((MediateFragment) getParentFragment()).hideBottomBtn();
        }
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void setHandler() {
        mHandler = new WeakRefHandler(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped once the host activity is gone, so no views of a dead screen are
        // updated.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        // Positive codes carry a reply body in msg.obj, and negative codes mark a failed request.
        // Code 1 is for the solved list and code 2 is for the ranking.
        switch (msg.what) {
            case 1:
                onMessage1Response(msg.obj.toString());
                break;
            case -1:
                onMessage1Failed();
                break;
            case 2:
                onMessage2Response(msg.obj.toString());
                break;
            case -2:
                onMessage2Failed();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the bottom button as soon as any ranking reply arrives, then replaces the whole
     * ranking with the parsed list, since rankings are not paged. An empty list hides the ranking
     * container and shows the empty view instead.
     */
    private void onMessage2Response(String result) {
        Log.i("Ravel", "mMediateType:" + mMediateType + ",isRefreshing:" + isRefreshing + ",isLoadingMore:" + isLoadingMore);
        showBottomBtn();
        Type jsonType = new TypeToken<BaseWrapper<BaseResponse<List<SolvedRankBean>>>>() {
        }.getType();
        BaseWrapper<BaseResponse<List<SolvedRankBean>>> reply = mGson.fromJson(result, jsonType);
        if (reply.isSuccess() && reply.getData().isSucceed()) {
            mRankData.clear();
            mRankData.addAll(reply.getData().getResult());
            rankAdapter.notifyDataSetChanged();
            srlRank.finishRefresh(true);
            if (mRankData.size() == 0) {
                emptyLoading.setVisibility(View.VISIBLE);
                clRank.setVisibility(View.GONE);
            }
        } else {
            onMessage2Failed();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mediate_sub;
    }
}
