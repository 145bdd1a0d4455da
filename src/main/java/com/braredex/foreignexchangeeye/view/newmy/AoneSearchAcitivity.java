/*
 * Runs a paged trader search and keeps the user's picks in chosen, which survives every new
 * search. onCreate seeds chosen from the intent, wires the search box, refresh and load-more to
 * search, and starts with an empty keyword. Replies come back through the WeakRefHandler to
 * handleMessage, which fills hits and updates the list and the layout's finish states. Row taps go
 * to onPicked, which subclasses override, and each row's tick is recomputed from chosen by code on
 * every bind.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.AoneEntity;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huanxin.chat.HaoyouUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Platform picker of the profile step, several choices: searches traders through the app's search
 * (project 1, type 1), ticks hits on and off and returns the choice as "listdetail" under result
 * code 901, which the caller reads whatever request started it. Extras: "listdetail" (the current choice), "type_code".
 */
public class AoneSearchAcitivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {
    /**
     * Used both as the mode passed to search and as the message what code, so handleMessage knows
     * whether to restart the list or append to it.
     */
    private static final int FIRST_PAGE = 1, NEXT_PAGE = 2;
    /**
     * Protected so a subclass can replace the pick; it is sent back whole as a Serializable
     * ArrayList.
     */
    protected final ArrayList<AoneEntity> chosen = new ArrayList<>();
    private final List<AoneEntity> hits = new ArrayList<>();
    private final WeakRefHandler handler = new WeakRefHandler(this);
    protected View ll_search, tv_ok;
    private SmartRefreshLayout refresh_view;
    private View tv_no_data;
    private RecyclerView.Adapter adapter;
    private String keyword = "";
    /**
     * page counts the pages appended since the last first-page load; total is the server's hit
     * count, compared with hits.size() to stop load-more.
     */
    private int page, total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.activity_aone_search);
        // An unchecked cast of the caller's current choice; if the extra is absent, nothing starts
        // ticked.
        List<AoneEntity> given = (List<AoneEntity>) getIntent().getSerializableExtra("listdetail");
        if (given != null) {
            chosen.addAll(given);
        }
        // Backing out sets no result, so the caller gets a cancel and keeps its old choice.
        findViewById(R.id.rl_exit).setOnClickListener(v -> finish());
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(v -> {
            setResult(901, new Intent().putExtra("listdetail", chosen));
            finish();
        });
        ll_search = findViewById(R.id.ll_search);
        EditText et_search = findViewById(R.id.et_search);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The trimmed keyword is kept in a field so later load-more pages use the same query.
            keyword = v.getText().toString().trim();
            search(FIRST_PAGE);
            return true;
        });
        tv_no_data = findViewById(R.id.tv_no_data);
        refresh_view = findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(layout -> search(FIRST_PAGE));
        refresh_view.setOnLoadMoreListener(layout -> search(NEXT_PAGE));
        adapter = new CommonAdapter<AoneEntity>(this, R.layout.item_aone_search, hits) {
            @Override
            protected void convert(ViewHolder holder, AoneEntity entity, int position) {
                // Rows show the local short name and fall back to the English one when it is
                // empty.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(entity.getCname()) ? entity.getEname() : entity.getCname());
                holder.setVisible(R.id.tv_check, indexOf(entity.getCode()) >= 0);
                holder.itemView.setOnClickListener(v -> onPicked(entity));
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(adapter);
        search(FIRST_PAGE);
    }

    /** Ticks or unticks the platform. */
    protected void onPicked(AoneEntity entity) {
        // Matching is by code, not object identity, so a hit from a new search still matches a
        // pick carried in through the intent.
        int index = indexOf(entity.getCode());
        if (index >= 0) {
            chosen.remove(index);
        } else {
            chosen.add(entity);
        }
        adapter.notifyDataSetChanged();
    }

    private int indexOf(String code) {
        for (int i = 0; i < chosen.size(); i++) {
            if (TextUtils.equals(chosen.get(i).getCode(), code)) {
                return i;
            }
        }
        return -1;
    }

    private void search(int what) {
        // Example: after two loaded pages, NEXT_PAGE asks for page 3, while FIRST_PAGE always asks
        // for page 1.
        HaoyouUtils.Get_BitSearch_Data("1", keyword, String.valueOf(what == FIRST_PAGE ? 1 : page + 1), "1", handler, what);
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what code counts as a failure and skips parsing, leaving hits as they were.
        boolean ok = msg.what == FIRST_PAGE || msg.what == NEXT_PAGE;
        if (ok) {
            try {
                BitSearchEntity.DataBeanX.ResultBean result = new Gson().fromJson(msg.obj.toString(), BitSearchEntity.class).getData().getResult();
                if (msg.what == FIRST_PAGE) {
                    hits.clear();
                    // Reset to 0 so the increment below makes the first page count as 1.
                    page = 0;
                }
                page++;
                total = result.getTotal();
                for (BitSearchEntity.DataBeanX.ResultBean.ItemsBean item : result.getItems()) {
                    hits.add(toAone(item));
                }
            } catch (Exception e) {
                // A bad reply or a missing result marks the load as failed; entries added before
                // the error stay in the list.
                ok = false;
            }
            adapter.notifyDataSetChanged();
        }
        tv_no_data.setVisibility(hits.isEmpty() ? View.VISIBLE : View.GONE);
        refresh_view.finishRefresh(ok);
        refresh_view.finishLoadMore(ok);
        // Example: with total 25 and ten hits per page, load-more stays on after pages 1 and 2 and
        // turns off at 25 hits; if a first load fails, total stays 0 and 0 >= 0 turns it off at
        // once.
        refresh_view.setNoMoreData(hits.size() >= total);
    }

    /** A search hit as the profile step keeps it: code, local and English short names, hit type. */
    private static AoneEntity toAone(BitSearchEntity.DataBeanX.ResultBean.ItemsBean item) {
        // Built as JSON so Gson fills AoneEntity by its field names; the hit type is stored as a
        // string.
        JsonObject json = new JsonObject();
        json.addProperty("code", item.getCode());
        json.addProperty("cname", item.getLocalShortName());
        json.addProperty("ename", item.getEnglishShortName());
        json.addProperty("tradertype", String.valueOf(item.getType()));
        return new Gson().fromJson(json, AoneEntity.class);
    }
}
