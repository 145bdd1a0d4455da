/*
 * Runs the bazaar keyword search: a keyword typed in the box or picked from the history list is
 * saved as a BazaarSearchData row, the history is reloaded, and page 1 is requested from
 * BazaarSecondPageController. Replies come back through handleMessage, which replaces the results
 * on page 1 and appends later pages. Pull to refresh, load more and the reload button all reuse
 * the stored keyword, and load more asks for the page after pageIndex. The results list is shared
 * in place with the adapter from BazaarSecondListFragment.newAdapter, so rows look and open as
 * they do in the category lists.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean.BazaarListResponse;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.controllers.BazaarSecondPageController;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment.BazaarSecondListFragment;
import com.braredex.foreignexchangeeye.view.firstpage.LocalHistoryController;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullToRefreshLayout;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ClearEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The bazaar search screen: a search box, the search history and the results, the items of every
 * category whose title holds the keyword, paged and opened as the category lists open theirs.
 */
public class BazaarSearchAcivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Sent as pageSize with every search request.
     */
    private static final int PAGE_SIZE = 20;

    TextView tvBazaarSearchBtn;
    ClearEditText etBazaarSearchContent;
    RelativeLayout rlBazaarSearchHistoryClear;
    RecyclerView rvBazaarSearchHistory;
    LinearLayout llBazaarSearchHistory;
    LinearLayout lBazaarSearchNewRelease;
    LinearLayout llBazaarSearchHistoryNewRelease;
    PullableRecyclerView prvBazaarSearchContent;
    PullToRefreshLayout ptrlBazaarSearch;
    ImageView ivReloading;
    TextView tvReloading;
    TextView tvReloadingBtn;
    RelativeLayout rlReloading;

    /**
     * The results adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<BazaarListResponse.ItemsBean> items = new ArrayList<>();
    private final List<BazaarSearchData> history = new ArrayList<>();
    private final WeakRefHandler handler = new WeakRefHandler(this);
    /**
     * Set only by search(); refresh, load more and reload all request with the last keyword
     * searched.
     */
    private String keyword;
    /**
     * Last page shown; only a successful reply sets it. After page 2 arrives it is 2, so load more
     * asks for page 3.
     */
    private int pageIndex = 1;

    /** A bazaar search-history row, kept apart from the trader search's. */
    public static class BazaarSearchData extends SearchData {
    }

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BazaarSearchAcivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazaar_search_acivity);
        ButterKnife.bind(this);
        prvBazaarSearchContent.setLayoutManager(new LinearLayoutManager(this));
        prvBazaarSearchContent.setAdapter(BazaarSecondListFragment.newAdapter(this, items));
        CommonAdapter<BazaarSearchData> historyAdapter = new CommonAdapter<BazaarSearchData>(this, R.layout.search_adapter, history) {
            @Override
            protected void convert(ViewHolder holder, BazaarSearchData data, int position) {
                holder.setText(R.id.search_adapter_text, data.getHistory_text());
            }
        };
        historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Putting the text in the box and calling search() trims it, saves it again and
                // moves it to the top of the history.
                etBazaarSearchContent.setText(history.get(position).getHistory_text());
                search();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvBazaarSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvBazaarSearchHistory.setAdapter(historyAdapter);
        ptrlBazaarSearch.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                load(pageIndex + 1);
            }
        });
        // Reload starts over from page 1 with the same keyword.
        tvReloadingBtn.setOnClickListener(v -> load(1));
        showHistory();
    }

    /** Searches the trimmed keyword and keeps it as SearchActivity keeps its: newest first, once, at most 20. */
    private void search() {
        String text = etBazaarSearchContent.getText().toString().trim();
        // A blank or all-space entry only shows a toast: the keyword, history and results stay as
        // they were.
        if (text.isEmpty()) {
            DUtils.toastShow("请输入搜索内容");
            return;
        }
        keyword = text;
        // Runs before the new row is saved, so it acts only on rows stored earlier.
        LocalHistoryController.makeRoom(BazaarSearchData.class, keyword);
        BazaarSearchData data = new BazaarSearchData();
        data.setHistory_text(keyword);
        data.save();
        showHistory();
        load(1);
    }

    private void load(int page) {
        // The reply comes to handleMessage with what WHAT_LIST and the page number in arg2.
        BazaarSecondPageController.getInstance().getSearchData(keyword, page, PAGE_SIZE, handler);
    }

    private void showHistory() {
        history.clear();
        // Ordered by id, highest first, so the row saved last leads the list.
        history.addAll(LitePal.order("id desc").find(BazaarSearchData.class));
        rvBazaarSearchHistory.getAdapter().notifyDataSetChanged();
        // The whole history block is hidden while there are no rows.
        llBazaarSearchHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A page of results (arg2: its index); a failed one shows the reload views. */
    @Override
    public void handleMessage(Message msg) {
        // Any other what, such as the negative failure code, leaves the response null and is
        // handled as a failure.
        BazaarListResponse response = msg.what == BazaarSecondPageController.WHAT_LIST
                ? GsonUtil.stringToObject(String.valueOf(msg.obj), BazaarListResponse.class) : null;
        // On failure, items and pageIndex are left unchanged, so a later load more asks for the
        // same next page again.
        boolean failed = response == null || response.getContent() == null || !response.getContent().isSucceed();
        rlReloading.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            return;
        }
        // Page 1 (or less) replaces the results; for example, arg2 3 appends to what is shown.
        if (msg.arg2 <= 1) {
            items.clear();
        }
        items.addAll(response.getContent().getResult());
        pageIndex = msg.arg2;
        prvBazaarSearchContent.getAdapter().notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bazaar_search_btn:
                search();
                break;
            case R.id.rl_bazaar_search_history_clear:
                // Deletes every stored search row; showHistory then empties the list and hides its
                // block.
                LitePal.deleteAll(BazaarSearchData.class);
                showHistory();
                break;
            case com.braredex.foreignexchangelegitimate.R.id.rl_blue_return:
                AppManager.getInstance().killActivity(this);
                break;
            default:
                break;
        }
    }
}
