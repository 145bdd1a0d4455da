/*
 * Lists an account's orders from one server path. onCreateView binds a RecyclerView to rows and
 * GETs path() for mtId with no range; handleMessage parses the reply with Gson and replaces rows.
 * Subclasses change only path() and convertTime(), so request, parsing and list stay shared.
 * convertRow is static so the same row layout can be filled outside this fragment.
 */
package com.vallatec.fxcloud.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.CurrentHoldBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The open positions of account mtId, as the server lists them. HistoryHoldFragment lists the
 * closed orders the same way.
 */
public class CurrentHoldFragment extends Fragment implements WeakRefHandler.HandlerFunc {

    /**
     * Replies come to handleMessage; what is 1 on success and -1 on failure, as
     * CloudController.get sends them.
     */
    private final Handler handler = new WeakRefHandler(this);
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private final List<CurrentHoldBean.DataBean> rows = new ArrayList<>();
    private RecyclerView recyclerView;
    protected long mtId;

    public static CurrentHoldFragment newInstance(long mtId) {
        return CloudController.withId(new CurrentHoldFragment(), mtId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_hold, container, false);
        // Set by newInstance through CloudController.withId.
        mtId = getArguments().getLong("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is filled by convertRow, then convertTime, which is the part subclasses
        // override.
        recyclerView.setAdapter(new CommonAdapter<CurrentHoldBean.DataBean>(getContext(), R.layout.fragment_hold_item, rows) {
            @Override
            protected void convert(ViewHolder holder, CurrentHoldBean.DataBean order, int position) {
                convertRow(holder, order);
                convertTime(holder, order);
            }
        });
        // Null start and end leave the range out, so the whole list is requested; the reply
        // arrives later through the handler.
        CloudController.get(path(), mtId, null, null, handler, 1);
        return recyclerView;
    }

    /** A position row's symbol, direction, lots and profit (also the rows of CloudActivity's open positions). */
    public static void convertRow(ViewHolder holder, CurrentHoldBean.DataBean order) {
        holder.setText(R.id.hold_item_symbol, order.getSymbol());
        holder.setText(R.id.hold_item_direct, order.getDirect());
        holder.setText(R.id.hold_item_lots, order.getLots());
        holder.setText(R.id.hold_item_profit, order.getProfit());
    }

    /** Where the list comes from. */
    protected String path() {
        // HistoryHoldFragment returns HISTORY_HOLD instead.
        return CloudController.CURRENT_HOLD;
    }

    /** The row's time and price: the opening ones for an open position. */
    protected void convertTime(ViewHolder holder, CurrentHoldBean.DataBean order) {
        holder.setText(R.id.hold_item_time, order.getOpenTime());
        holder.setText(R.id.hold_item_price, order.getOpenPrice());
    }

    @Override
    public void handleMessage(Message msg) {
        // Failure replies (what -1) are ignored, leaving the rows as they were.
        if (msg.what != 1) {
            return;
        }
        // A reply with no data list leaves data null, which empties the rows below.
        List<CurrentHoldBean.DataBean> data = new Gson().fromJson((String) msg.obj, CurrentHoldBean.class).getData();
        rows.clear();
        if (data != null) {
            rows.addAll(data);
        }
        // The adapter redraws only on this call, after rows has been refilled.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
