// Stands in for hongyang's base-rvadapter (com.zhy.adapter.recyclerview): wraps an adapter and
// shows header views above its items.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places the added header views before the inner adapter's items and shifts later positions down
 * by the header count; unlike the library, which also has addFootView, this stub keeps no footers.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    private final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        mHeaderViews.put(BASE_ITEM_TYPE_HEADER + mHeaderViews.size(), view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) return mHeaderViews.keyAt(position);
        return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = mHeaderViews.get(viewType);
        if (header != null) return new RecyclerView.ViewHolder(header) { };
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= mHeaderViews.size()) mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mInnerAdapter.getItemCount();
    }
}
