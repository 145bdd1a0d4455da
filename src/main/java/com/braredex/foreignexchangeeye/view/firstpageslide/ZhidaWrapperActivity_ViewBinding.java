/*
 * Routes clicks on an activity's rl_exit view to onViewClicked without storing the view in any
 * activity field. unbind() removes that listener and throws on a second call.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class ZhidaWrapperActivity_ViewBinding implements Unbinder {
    private ZhidaWrapperActivity target;

    public ZhidaWrapperActivity_ViewBinding(ZhidaWrapperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhidaWrapperActivity_ViewBinding(ZhidaWrapperActivity target, View source) {
        this.target = target;

        // The error text names only the method because no field is bound. The view stays reachable
        // only through rlExitClickView.
        View view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onViewClicked'");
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
        // Checks and clears the field directly, since there are no target fields to null
        // afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rlExitClickView.setOnClickListener(null);
        rlExitClickView = null;
    }

    private View rlExitClickView;
}
