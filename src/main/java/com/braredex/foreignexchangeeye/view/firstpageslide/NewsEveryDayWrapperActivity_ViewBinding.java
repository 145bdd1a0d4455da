/*
 * Binds an activity's exit view to its rl_exit field and routes that view's clicks to
 * onViewClicked. unbind() clears the field, removes the listener, and throws if called twice.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class NewsEveryDayWrapperActivity_ViewBinding implements Unbinder {
    private NewsEveryDayWrapperActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookup fails.
     */
    public NewsEveryDayWrapperActivity_ViewBinding(NewsEveryDayWrapperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsEveryDayWrapperActivity_ViewBinding(NewsEveryDayWrapperActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rl_exit' and method 'onViewClicked'");
        target.rl_exit = view;
        rlExitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewsEveryDayWrapperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_exit = null;

        rlExitClickView.setOnClickListener(null);
        rlExitClickView = null;
    }

    /**
     * Kept separately from rl_exit because that field is nulled before the listener is removed.
     */
    private View rlExitClickView;
}
