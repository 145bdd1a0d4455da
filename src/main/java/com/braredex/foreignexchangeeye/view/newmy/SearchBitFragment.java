/*
 * Loads search results one page at a time through HaoyouUtils into items, which a
 * BitAllSearchAdapter shows; pull-to-refresh restarts at page 1 and load-more asks for the next
 * page. load records the requested page in loadingPage, and handleMessage commits it to page only
 * after a good reply, so a failed load-more retries the same page. Tapping a trader result records
 * the open and shows the trader page. onDestroyView drops pending messages and nulls refreshLayout
 * so late replies are ignored.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.me.BitAllSearchAdapter;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * One result tab of the search screen. Arguments: "index" (result type), "data" (the query),
 * "name" (tab title) and "project"; it pages through that type's results.
 */
public class SearchBitFragment extends Fragment implements WeakRefHandler.HandlerFunc {

    /**
     * WHAT_PAGE carries search replies, and a reply with what -WHAT_PAGE only stops the spinners;
     * handleMessage ignores WHAT_CLICK replies.
     */
    private static final int WHAT_PAGE = 1;
    private static final int WHAT_CLICK = 2;

    private final WeakRefHandler handler = new WeakRefHandler(this);
    private final List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> items = new ArrayList<>();
    private BitAllSearchAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private String keyword;
    private String project;
    private int type;
    private int page = 1;
    /**
     * The page asked for by the request in flight; page moves to it only when the reply parses.
     */
    private int loadingPage = 1;
    private int total;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_bit, container, false);
        // If the arguments are missing, type is 0 and the query and project are empty.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        type = args.getInt("index");
        keyword = args.getString("data", "");
        project = args.getString("project", "");
        emptyView = view.findViewById(R.id.search_bit_empty);
        refreshLayout = view.findViewById(R.id.search_bit_refresh);
        RecyclerView list = view.findViewById(R.id.search_bit_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BitAllSearchAdapter(getContext(), items);
        adapter.setMyItemListener((v, position) -> openItem(items.get(position)));
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Example: with total 30 and 20 items, page+1 is loaded; at 30 items the load ends at
            // once with a toast.
            if (items.size() < total) {
                load(page + 1);
            } else {
                refreshLayout.finishLoadMore(true);
                DUtils.toastShow("没有更多数据了哦");
            }
        });
        load(1);
        return view;
    }

    private void load(int pageIndex) {
        // Without a connection, both animations end as failed and nothing is requested, so
        // loadingPage stays unchanged.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            DUtils.toastShow(R.string.wangluotishi);
            return;
        }
        loadingPage = pageIndex;
        HaoyouUtils.Get_BitSearch_Data(project, keyword, String.valueOf(pageIndex), String.valueOf(type), handler, WHAT_PAGE);
    }

    /** Trader results (project 1, type 1) open the trader page; the open is recorded first. */
    private void openItem(BitSearchEntity.DataBeanX.ResultBean.ItemsBean item) {
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            DUtils.toastShow(R.string.wangluotishi);
            return;
        }
        // Other result kinds do nothing when tapped.
        if (item.getProject() == 1 && item.getType() == 1) {
            HaoyouUtils.Search_Shouji_Data(item.getProject() + "", item.getType() + "", item.getLocalShortName(), item.getCode(), keyword, handler, WHAT_CLICK);
            BasicUtils.Myonclick(getActivity(), item.getCode(), NewTraderActivity.class);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // refreshLayout is null after onDestroyView, which keeps replies from touching released
        // views.
        if (msg.what != WHAT_PAGE && msg.what != -WHAT_PAGE || refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // Only a WHAT_PAGE reply with HTTP 200 is parsed; the spinners have already stopped either
        // way.
        if (msg.what != WHAT_PAGE || msg.arg1 != HttpURLConnection.HTTP_OK) {
            return;
        }
        try {
            BitSearchEntity entity = new Gson().fromJson(msg.obj.toString(), BitSearchEntity.class);
            if (!entity.isSuccess() || !entity.getData().isSucceed() || entity.getData().getResult() == null) {
                return;
            }
            BitSearchEntity.DataBeanX.ResultBean result = entity.getData().getResult();
            page = loadingPage;
            // Page 1 means a fresh query or a refresh, so earlier results are dropped before the
            // new ones are added.
            if (page == 1) {
                items.clear();
            }
            total = result.getTotal();
            if (result.getItems() != null) {
                // New items pass through BasicUtils.GetNewData before they are appended.
                items.addAll(BasicUtils.GetNewData(result.getItems(), BasicUtils.GetFirstData()));
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A parse error is only logged, and the list stays as it was.
            DUtils.eLog("SearchBitFragment: " + e);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes queued replies so none arrives after the views are gone.
        handler.removeCallbacksAndMessages(null);
        refreshLayout = null;
        super.onDestroyView();
    }
}
