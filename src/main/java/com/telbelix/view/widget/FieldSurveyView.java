/*
 * Builds a survey strip in code: a header row (a title, a count badge with a rounded background,
 * and an arrow glyph) above a horizontal RecyclerView. The constructor creates every view, so the
 * view is usable straight from XML. initData then gives the list a CommonAdapter that passes
 * binding to the caller's ItemConvert and passes taps to the listener. The listener is read only
 * when a tap happens, so it can be set before or after initData. The setters restyle the header
 * views created in the constructor.
 */
package com.telbelix.view.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Field-survey strip: a header (title, survey count badge, jump arrow) above a horizontal list of
 * survey items. The caller binds each item into its own item layout and handles item taps.
 */
public class FieldSurveyView<T> extends LinearLayout {

    /** Binds one item into its row. */
    public interface ItemConvert<T> {
        void convert(T item, ViewHolder holder, int position);
    }

    public interface OnItemViewClickListener<T> {
        void onItemViewClick(View view, T item, int position);
    }

    private final TextView tvNum;
    private final TextView tvJump;
    /**
     * The badge keeps this one drawable for its whole life, so setNumBackground only changes its
     * colour and never swaps the background.
     */
    private final GradientDrawable numBg = new GradientDrawable();
    private final RecyclerView recyclerView;
    private List<T> items;
    private OnItemViewClickListener<T> itemViewClickListener;

    public FieldSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(px(14), px(10), px(14), px(10));
        TextView tvTitle = new TextView(context);
        tvTitle.setText("实地勘察");
        tvTitle.setTextColor(0xff333333);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 gives the title all the spare width, which pushes the badge and
        // arrow to the right end of the row.
        header.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvNum = new TextView(context);
        tvNum.setTextColor(0xffffffff);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setPadding(px(6), px(1), px(6), px(1));
        numBg.setCornerRadius(px(8));
        numBg.setColor(0xff3e9ae8);
        tvNum.setBackground(numBg);
        header.addView(tvNum);
        tvJump = new TextView(context);
        tvJump.setText("›");
        tvJump.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvJump.setTextColor(0xff999999);
        tvJump.setPadding(px(6), 0, 0, 0);
        header.addView(tvJump);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels with the screen density and rounds. For example, at density 2.75, 14
     * dp is 38.5 and becomes 39 px.
     */
    private int px(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Shows the items, each inflated from itemLayoutRes and bound by convert. */
    public void initData(List<T> items, ItemConvert<T> convert, int itemLayoutRes) {
        // The click handler below looks items up in this same list reference, so it matches what
        // the adapter shows.
        this.items = items;
        CommonAdapter<T> adapter = new CommonAdapter<T>(getContext(), itemLayoutRes, items) {
            @Override
            protected void convert(ViewHolder holder, T t, int position) {
                // Note the argument order: the library passes (holder, item, position) and
                // ItemConvert takes (item, holder, position).
                convert.convert(t, holder, position);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap is dropped when no listener is set or when the position falls outside the
                // list, for example a negative position.
                if (itemViewClickListener != null && position >= 0 && position < FieldSurveyView.this.items.size()) {
                    itemViewClickListener.onItemViewClick(view, FieldSurveyView.this.items.get(position), position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // Each call builds a new adapter and replaces the previous one.
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> listener) {
        this.itemViewClickListener = listener;
    }

    public void setNumText(String num) {
        tvNum.setText(num);
    }

    /** Colours the count badge with a colour resource. */
    public void setNumBackground(int colorRes) {
        numBg.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * The arrow is a text glyph, so its colour is the text colour. The argument is a colour
     * resource id, not a colour value.
     */
    public void setJumpIconColor(int colorRes) {
        tvJump.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
