/*
 * CoordinatorLayout behaviour that lays a scrolling view out below an AppBarLayout, as its parent
 * class does, and also pads the view's bottom to match how far the app bar can still collapse. On
 * each change of the dependency it recomputes that padding and applies it only when it differs.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {


    /**
     * The first dependency seen is cached, and every later call reuses it for the padding.
     */
    private AppBarLayout appBarLayout;


    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean dirty = super.onDependentViewChanged(parent, child, dependency);
        int nextBottomPadding = calculateBottomPadding(appBarLayout);
        // Comparing first avoids a relayout on every scroll step when the padding is unchanged.
        boolean needChange = nextBottomPadding != child.getPaddingBottom();
        if (needChange) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), nextBottomPadding);
            child.requestLayout();
        }
        // True tells the parent the child changed, from either the layout above or the new
        // padding.
        return dirty || needChange;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // Example: with a range of 200 and top 0 this gives 200, and fully collapsed at top -200
        // it gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
