/*
 * Backs a ListView-style list with the SearchData list passed in, kept by reference, so edits to
 * that list show after notifyDataSetChanged.
 */
package com.braredex.foreignexchangeeye.adapter.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;

import java.util.List;

/** The search screen's history list: one row per stored query, showing its text. */
public class SearchAdapter extends BaseAdapter {

    private final Context context;
    private final List<SearchData> list;

    public SearchAdapter(Context context, List<SearchData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public SearchData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; the text is set on both paths, so a reused
        // row never shows an old query.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_adapter, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_adapter_text)).setText(getItem(position).getHistory_text());
        return convertView;
    }
}
