/*
 * Tab strip inside a HorizontalScrollView: a LinearLayout holds one FrameLayout cell per adapter
 * page and draws the indicator under the selected cell after its children. setupWithViewPager
 * moves the listeners to the new pager and adapter and then rebuilds. The adapter observer
 * rebuilds on data changes, and the page listener selects the tab of a page the user swipes to;
 * selectTab moves the pager to a tapped tab. Both directions go through the selected field, and
 * the equality checks on each side stop them from calling each other again.
 */
package com.vallatec.exposure.xTabView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip bound to a ViewPager: one tab per adapter page, titled by the adapter, rebuilt when
 * the adapter's data changes, kept in step with the pager both ways, with an indicator line under
 * the selected tab. Tabs may carry custom views. Mode fixed shares the width, scrollable scrolls.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /**
     * Holds the tab cells; its dispatchDraw adds the indicator, so the line scrolls with the tabs.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int mode;
    /**
     * Null while no tab is selected, for example right after a rebuild from an empty adapter.
     */
    private Tab selected;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * Any data change rebuilds every Tab object, so custom views set on the earlier tabs are
     * dropped.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selected) {
                selectTab(tab);
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTabLayout);
        // Fixed is the default when the attribute is absent.
        mode = a.getInt(R.styleable.XTabLayout_xTabMode, MODE_FIXED);
        indicatorPaint.setColor(a.getColor(R.styleable.XTabLayout_xTabIndicatorColor, 0xFF3E9AE8));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabIndicatorHeight,
                (int) (2 * getResources().getDisplayMetrics().density));
        a.recycle();
        setHorizontalScrollBarEnabled(false);
        // In fixed mode, fill viewport stretches the strip to the scroll view's width, so the
        // weighted cells split that width.
        setFillViewport(mode == MODE_FIXED);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Drawn after the children so it lies on top, across the selected cell from its
                // left edge to its right edge at the bottom of the strip.
                if (selected != null && indicatorHeight > 0) {
                    canvas.drawRect(selected.view.getLeft(), getHeight() - indicatorHeight,
                            selected.view.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** MODE_SCROLLABLE (0) or MODE_FIXED (1), as in the design TabLayout. */
    public void setTabMode(int mode) {
        // Existing tabs get new layout params, but their side padding stays as the Tab constructor
        // set it for the old mode.
        this.mode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    /** Rebuilds the tabs from the pager's adapter and follows its data changes and page swipes. */
    public void setupWithViewPager(ViewPager pager) {
        // Unhooks from the earlier pager and adapter so they no longer drive this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        // The adapter is read only once, here; an adapter set on the pager later is not seen until
        // this method is called again.
        adapter = pager != null ? pager.getAdapter() : null;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromAdapter();
    }

    private void populateFromAdapter() {
        strip.removeAllViews();
        tabs.clear();
        // Cleared first so that the selectTab call below treats the current page as a new
        // selection and fires onTabSelected.
        selected = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = new Tab(i);
            tab.textView.setText(adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, tabLayoutParams());
        }
        // viewPager is non-null here because the adapter was taken from it; for example, page 2 of
        // 4 makes tab 2 the selected tab.
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Fixed mode gives each cell zero width and weight 1, so cells share the width equally;
        // scrollable mode makes each cell as wide as its content.
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** -1 while no tab is selected. */
    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice keeps only one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void selectTab(Tab tab) {
        // The listeners are iterated over a copy, so a callback can add listeners without
        // disturbing the loop.
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        // Tapping the tab that is already selected fires only onTabReselected.
        if (tab == selected) {
            for (OnTabSelectedListener l : copy) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
        }
        tab.view.setSelected(true);
        strip.invalidate();
        // Posted so it runs after layout has placed the cell; it centres the cell, e.g. view width
        // 1000 and a cell at 1200 that is 200 wide scroll to 1200 - 400 = 800.
        post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        // Skipped when the pager already shows this page, which is the case when the selection
        // came from a swipe.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        // onTabUnselected fires for the old tab before onTabSelected fires for the new one.
        if (old != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener l : copy) {
            l.onTabSelected(tab);
        }
    }

    /** One tab: a cell in the strip showing the page title or a custom view. */
    public class Tab {
        private final int position;
        final FrameLayout view;
        private final TextView textView;
        private View customView;

        Tab(int position) {
            this.position = position;
            view = new FrameLayout(getContext());
            if (mode == MODE_SCROLLABLE) {
                // 12 dp of side padding is added in scrollable mode only, so cells sized to their
                // content keep a gap.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                view.setPadding(pad, 0, pad, 0);
            }
            view.setOnClickListener(v -> select());
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // The selected state takes the first colour, and any other state takes the second.
            textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFF333333, 0xFF666666}));
            view.addView(textView, centered());
        }

        private FrameLayout.LayoutParams centered() {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }

        public void setCustomView(View v) {
            // Replaces whatever the cell showed; null brings back the title TextView.
            view.removeAllViews();
            customView = v;
            if (v == null) {
                view.addView(textView, centered());
                return;
            }
            // A view can have only one parent, so it is detached first.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            view.addView(v, centered());
            // Copies the cell's selected state so that a selector inside the custom view matches
            // at once.
            v.setSelected(view.isSelected());
        }

        public void setCustomView(int layoutResId) {
            // Inflated against the cell to get its layout params but not attached;
            // setCustomView(View) then adds it.
            setCustomView(LayoutInflater.from(getContext()).inflate(layoutResId, view, false));
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return selected == this;
        }

        public void select() {
            // A tab left from before a rebuild is no longer in tabs, so its select does nothing.
            if (tabs.contains(this)) {
                selectTab(this);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
