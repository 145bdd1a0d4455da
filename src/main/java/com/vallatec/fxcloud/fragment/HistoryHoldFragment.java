package com.vallatec.fxcloud.fragment;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.data.CurrentHoldBean;
import com.vallatec.fxcloud.view.HistoryDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The closed orders of account mtId, as the server lists them; a row opens the order's details.
 */
public class HistoryHoldFragment extends CurrentHoldFragment {

    public static HistoryHoldFragment newInstance(long mtId) {
        return CloudController.withId(new HistoryHoldFragment(), mtId);
    }

    @Override
    protected String path() {
        return CloudController.HISTORY_HOLD;
    }

    /** The closing time and price; the row opens the order. */
    @Override
    protected void convertTime(ViewHolder holder, CurrentHoldBean.DataBean order) {
        holder.setText(R.id.hold_item_time, order.getCloseTime());
        holder.setText(R.id.hold_item_price, order.getClosePrice());
        holder.itemView.setOnClickListener(v -> HistoryDetailActivity.newInstance(getContext(), mtId, order));
    }
}
