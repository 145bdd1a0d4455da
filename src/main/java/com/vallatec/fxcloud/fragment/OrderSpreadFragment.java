package com.vallatec.fxcloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.google.gson.Gson;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.OrderSpreadBean;
import com.vallatec.fxcloud.view.CalendarSelectActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Order distribution page of an account: its orders by symbol over the period picked by a tab or
 * the calendar; setPieDialog shows each symbol's share of them.
 */
public class OrderSpreadFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;
    LinearLayout spreadTopLayout;
    TextView costStartTv;
    TextView costEndTv;
    LinearLayout calendarLayout;
    LinearLayout emptyLayout;
    TextView lossTv;
    RecyclerView recyclerView;

    private final Handler handler = new WeakRefHandler(this);
    private final List<OrderSpreadBean.DataBean> rows = new ArrayList<>();
    private long mtId;

    public static OrderSpreadFragment newInstance(long id) {
        return CloudController.withId(new OrderSpreadFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_spread, container, false);
        ButterKnife.bind(this, view);
        mtId = getArguments().getLong("id");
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
        onViewClicked(lastMonth);
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.cloud_calendar_layout) {
            startActivityForResult(new Intent(getContext(), CalendarSelectActivity.class), CloudController.CALENDAR_CODE);
        } else {
            String[] range = CloudController.selectPeriod(view, lastMonth, threeMonth, halfYear, oneYear);
            load(range[0], range[1]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CloudController.CALENDAR_CODE && resultCode == Activity.RESULT_OK) {
            CloudController.selectPeriod(null, lastMonth, threeMonth, halfYear, oneYear);
            load(data.getStringExtra("startTime"), data.getStringExtra("endTime"));
        }
    }

    /** Shows the shown symbols' shares of the orders. */
    public void setPieDialog() {
        String[] items = new String[rows.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = rows.get(i).getSymbol() + "  " + rows.get(i).getPercent();
        }
        new AlertDialog.Builder(getContext()).setTitle("订单分布").setItems(items, null).show();
    }

    private void load(String start, String end) {
        costStartTv.setText(start);
        costEndTv.setText(end);
        CloudController.get(CloudController.ORDER_SPREAD, mtId, start + " 00:00:00", end + " 23:59:59", handler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        OrderSpreadBean bean = new Gson().fromJson((String) msg.obj, OrderSpreadBean.class);
        rows.clear();
        if (bean.getData() != null) {
            rows.addAll(bean.getData());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        lossTv.setText(bean.getProfitLoss());
        emptyLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
