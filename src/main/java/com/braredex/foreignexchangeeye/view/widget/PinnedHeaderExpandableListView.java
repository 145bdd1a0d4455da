/*
 * Draws a copy of the current top group's header over the list after the normal drawing pass, so
 * it stays at the top while that group's rows scroll past. Each frame the header view comes from
 * the adapter, reusing the previous one, is measured to the list's inner width and drawn at the
 * top padding, shifted up once the next group's header reaches it.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Grouped list of the trader account-type and regulation pages: the header of the group at the
 * top stays pinned there while its rows scroll under it, and the next group's header pushes it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
    private View header;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ExpandableListAdapter adapter = getExpandableListAdapter();
        int first = getFirstVisiblePosition();
        int group = getPackedPositionGroup(getExpandableListPosition(first));
        // The group is negative when the first visible row maps to no group, such as a list header
        // view.
        if (adapter == null || getChildCount() == 0 || group < 0) return;
        // Passing the last header as convertView lets the adapter reuse it instead of building a
        // view every frame.
        header = adapter.getGroupView(group, isGroupExpanded(group), header, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, width, header.getMeasuredHeight());
        int top = getPaddingTop();
        if (group + 1 < adapter.getGroupCount()) {
            int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - first;
            // Pushes the header up by the overlap: with top padding 0, header height 40 and the
            // next group's row at y 25, top becomes min(0, 25 - 40) = -15.
            if (next >= 0 && next < getChildCount()) top = Math.min(top, getChildAt(next).getTop() - header.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }
}
