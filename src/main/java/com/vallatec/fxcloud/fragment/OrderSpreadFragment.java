/*
 * Lists an account's orders per symbol. request() GETs ORDER_SPREAD for the range, and onReply
 * refills rows, the range's profit/loss and the empty view. setPieDialog reads the same rows, so
 * it shows the last range loaded, and before the first reply its dialog has no items.
 */
package com.vallatec.fxcloud.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.OrderSpreadBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Order distribution page of an account: its orders by symbol over the period picked by a tab or
 * the calendar; setPieDialog shows each symbol's share of them.
 */
public class OrderSpreadFragment extends CloudRangeFragment {
    LinearLayout spreadTopLayout;
    LinearLayout emptyLayout;
    TextView lossTv;
    RecyclerView recyclerView;

    /**
     * Shared by the adapter and setPieDialog, and refilled in place by onReply.
     */
    private final List<OrderSpreadBean.DataBean> rows = new ArrayList<>();

    public static OrderSpreadFragment newInstance(long id) {
        return CloudController.withId(new OrderSpreadFragment(), id);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order_spread;
    }

    /** Sets up the list; the first period's reply arrives after this, through the handler. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super binds the views, reads the id and already starts the first period's request,
        // before the adapter below exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CommonAdapter<OrderSpreadBean.DataBean>(getContext(), R.layout.fragment_order_spread_item, rows) {
            @Override
            protected void convert(ViewHolder holder, OrderSpreadBean.DataBean row, int position) {
                holder.setText(R.id.order_spread_item_symbol, row.getSymbol());
                holder.setText(R.id.order_spread_item_num, row.getNum());
                holder.setText(R.id.order_spread_item_lots, row.getLots());
                holder.setText(R.id.order_spread_item_profit, row.getProfit());
            }
        });
        return view;
    }

    /** Shows the shown symbols' shares of the orders. */
    public void setPieDialog() {
        // One item per row now shown, so the dialog matches the list.
        String[] items = new String[rows.size()];
        for (int i = 0; i < items.length; i++) {
            // Symbol, two spaces, then the share as the server sent it, e.g. EURUSD and 35% give
            // "EURUSD  35%".
            items[i] = rows.get(i).getSymbol() + "  " + rows.get(i).getPercent();
        }
        // The items get no click listener, so they only list the shares.
        new AlertDialog.Builder(getContext()).setTitle("订单分布").setItems(items, null).show();
    }

    @Override
    protected void request(String start, String end) {
        get(CloudController.ORDER_SPREAD, start, end);
    }

    @Override
    protected void onReply(String body) {
        OrderSpreadBean bean = new Gson().fromJson(body, OrderSpreadBean.class);
        // A reply without data clears the list.
        rows.clear();
        if (bean.getData() != null) {
            rows.addAll(bean.getData());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // Set whatever data holds, so the profit/loss shows even for an empty range.
        lossTv.setText(bean.getProfitLoss());
        // No rows, whether data was null or empty, shows emptyLayout in place of the list.
        emptyLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
