/*
 * Shows one paged list of bazaar items for a category (parentId) and sub-type (id), and also
 * builds the row adapter that the search screen reuses. onCreateView wires the list, posts any
 * cached first page to the handler, and requests page 1. Network and cached replies both go
 * through handleMessage. It finishes the refresh or load-more animation for network replies,
 * replaces the list on page 1 (caching it) and appends later pages. EventBus MsgEvents turn
 * refresh and load more on and off. srlList is non-null only while the view exists, so replies or
 * events that arrive after that are ignored.
 */
package com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.acache.ACacheCons;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.view.bazaar.WebBazaarActivity;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean.BazaarListResponse;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.controllers.BazaarSecondPageController;
import com.bumptech.glide.Glide;
import com.cngold.zhongjinwang.util.MsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The item list of one bazaar sub-type (or of the whole category when the sub id is empty):
 * paged, pull to refresh and load more, switched by the parent's app bar through MsgEvent.
 * A row opens the item's page.
 */
public class BazaarSecondListFragment extends Fragment implements WeakRefHandler.HandlerFunc {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_PARENT_ID = "parentId";
    /**
     * Used both as the request page size and as the threshold for deciding there is no more data.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Sub-type id sent as sid; empty means the whole category.
     */
    private String id;
    /**
     * Category id sent as cid.
     */
    private String parentId;
    /**
     * Last page shown, kept at least 1; load more asks for the page after it.
     */
    private int pageIndex = 1;
    /**
     * Set in onCreateView and cleared in onDestroyView; handleMessage and onMsgEvent return early
     * while it is null.
     */
    private SmartRefreshLayout srlList;
    /**
     * Shared with the adapter and changed in place, never reassigned.
     */
    private final List<BazaarListResponse.ItemsBean> items = new ArrayList<>();
    private CommonAdapter<BazaarListResponse.ItemsBean> adapter;
    private final WeakRefHandler handler = new WeakRefHandler(this);
    /**
     * Kept in a field so onMsgEvent can reattach the same listener after removing it.
     */
    private final OnRefreshListener refreshListener = layout -> load(1);

    public static BazaarSecondListFragment newInstance(String id, String parentId) {
        BazaarSecondListFragment fragment = new BazaarSecondListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_PARENT_ID, parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default gives "" for a missing or null value, so cacheKey never
        // replaces with null.
        id = getArguments().getString(ARG_ID, "");
        parentId = getArguments().getString(ARG_PARENT_ID, "");
        // Registered here and unregistered in onDestroy, so events can arrive while there is no
        // view; the srlList check covers that case.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bazaar_second_list, container, false);
        srlList = view.findViewById(R.id.srl_bazaar_second_list);
        RecyclerView rvList = view.findViewById(R.id.rv_bazaar_second_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = newAdapter(getActivity(), items);
        rvList.setAdapter(adapter);
        // The app bar starts expanded: refresh allowed, load more not, until its events say otherwise.
        srlList.setOnRefreshListener(refreshListener);
        // Asks for the page after the last one shown; for example, after page 3 it loads page 4.
        srlList.setOnLoadMoreListener(layout -> load(pageIndex + 1));
        srlList.setEnableLoadMore(false);
        String cached = ACache.get(getContext()).getAsString(cacheKey());
        if (!TextUtils.isEmpty(cached)) {
            // The cached first page is posted with what WHAT_LIST, arg1 0 and arg2 1, so
            // handleMessage shows it without finishing the refresh or writing the cache again. It
            // is queued, so it is handled after onCreateView returns.
            handler.obtainMessage(BazaarSecondPageController.WHAT_LIST, 0, 1, cached).sendToTarget();
        }
        // Only plays the refresh animation, so the load(1) below is the one request sent.
        srlList.autoRefreshAnimationOnly();
        load(1);
        return view;
    }

    /** The rows of a list of bazaar items (also the bazaar search's); a row opens the item's page. */
    public static CommonAdapter<BazaarListResponse.ItemsBean> newAdapter(Activity activity, List<BazaarListResponse.ItemsBean> items) {
        CommonAdapter<BazaarListResponse.ItemsBean> adapter = new CommonAdapter<BazaarListResponse.ItemsBean>(activity, R.layout.item_bazaar_second_list, items) {
            @Override
            protected void convert(ViewHolder holder, BazaarListResponse.ItemsBean item, int position) {
                holder.setText(R.id.tv_bazaar_second_list_title, item.getTitle());
                holder.setText(R.id.tv_bazaar_second_list_time, item.getTime());
                ImageView image = holder.getView(R.id.iv_bazaar_second_list_image);
                // The image is hidden when its url is empty; Glide is still given the empty url.
                holder.setVisible(R.id.iv_bazaar_second_list_image, !TextUtils.isEmpty(item.getImage()));
                Glide.with(image).load(item.getImage()).into(image);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Reads from the caller's live list, so the position matches what is on screen.
                BazaarListResponse.ItemsBean item = items.get(position);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // A negative request code starts the page without waiting for a result.
                    WebBazaarActivity.startActivityForResult(activity, item.getUrl(), item.getTitle(), -1, false);
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    private String cacheKey() {
        // Fills the category and sub-type ids into the key template, so each sub-type list has its
        // own cached first page.
        return ACacheCons.ACACHE_CONS_BAZAAR_DETAILS_LIST_SEC.replace("{$cid}", parentId).replace("{$sid}", id);
    }

    private void load(int page) {
        // parentId goes as cid and id as sid; the page number comes back in arg2.
        BazaarSecondPageController.getInstance().getListData(parentId, id, page, PAGE_SIZE, handler);
    }

    /**
     * Page replies: arg2 is the page index. A network reply has arg1 200 (or what -WHAT_LIST on
     * failure); the cached first page comes with arg1 0 while the request is still running.
     */
    @Override
    public void handleMessage(Message msg) {
        if (srlList == null) {
            return;
        }
        // For example, the cached page (what 37, arg1 0) gives false, and a failed request (what
        // -37) gives true.
        boolean fromNetwork = msg.what == -BazaarSecondPageController.WHAT_LIST || msg.arg1 == 200;
        // The cached page always has arg2 1, so it counts as a first page.
        boolean firstPage = msg.arg2 <= 1;
        List<BazaarListResponse.ItemsBean> page = null;
        // Only a successful what is parsed; a parse error is logged and, like an unsucceeded
        // reply, leaves page null.
        if (msg.what == BazaarSecondPageController.WHAT_LIST) {
            try {
                BazaarListResponse response = GsonUtil.stringToObject(String.valueOf(msg.obj), BazaarListResponse.class);
                if (response != null && response.getContent() != null && response.getContent().isSucceed()) {
                    // A succeeded reply with no result becomes an empty page, so the list is still
                    // cleared and the animation still ends successfully.
                    page = response.getContent().getResult() != null ? response.getContent().getResult() : new ArrayList<>();
                }
            } catch (Exception e) {
                DUtils.eLog("bazaar_second_list error == " + e);
            }
        }
        if (fromNetwork) {
            if (firstPage) {
                // The refresh or load-more animation ends, marked as succeeded only if a page was
                // read.
                srlList.finishRefresh(page != null);
            } else {
                srlList.finishLoadMore(page != null);
            }
        }
        if (page == null) {
            // Only the page in view says so; the other pages fail quietly.
            if (fromNetwork && getUserVisibleHint()) {
                DUtils.toastShow(R.string.no_network_content);
            }
            return;
        }
        // Only a first page replaces the list, and only a network first page overwrites the cache
        // with the raw reply text.
        if (firstPage) {
            items.clear();
            if (fromNetwork) {
                ACache.get(getContext()).put(cacheKey(), String.valueOf(msg.obj));
            }
        }
        items.addAll(page);
        // Math.max keeps the index at least 1 even if arg2 is 0.
        pageIndex = Math.max(1, msg.arg2);
        adapter.notifyDataSetChanged();
        if (fromNetwork) {
            // Set only for network pages: 20 items leave load more open, while 7 mark the end.
            srlList.setNoMoreData(page.size() < PAGE_SIZE);
        }
    }

    /** The parent's app bar: refresh only when expanded, load more only when collapsed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // Only events of type 0 are handled; any other type, or an event arriving without a view,
        // is ignored.
        if (srlList == null || event.m_nType != 0) {
            return;
        }
        if ("can_refresh".equals(event.date)) {
            srlList.setOnRefreshListener(refreshListener);
        } else if ("not_refresh".equals(event.date)) {
            // Removing the listener means a pull no longer calls load.
            srlList.setOnRefreshListener(null);
        } else if ("can_load_more".equals(event.date)) {
            srlList.setEnableLoadMore(true);
        } else if ("not_load_more".equals(event.date)) {
            srlList.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a reply or event arriving after the view is gone returns early.
        srlList = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
