/*
 * Connects MediateTabFragment's two text fields and bottom button to views in its layout, and
 * wires the search entry so its clicks reach onViewClicked. unbind nulls those fields and detaches
 * the search listener, and it may run only once.
 */
package com.braredex.foreignexchangeeye.view.mediate;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class MediateTabFragment_ViewBinding implements Unbinder {
    private MediateTabFragment target;

    private View viewSearch;

    public MediateTabFragment_ViewBinding(final MediateTabFragment target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.btnMediateBottom = Utils.findRequiredViewAsType(source, R.id.btn_mediate_bottom, "field 'btnMediateBottom'", ConstraintLayout.class);
        View view;
        // The search entry is bound for its click only, with no field on the fragment, so this
        // reference is the only way to detach the listener later.
        view = Utils.findRequiredView(source, R.id.ll_frist_sreach, "method 'onViewClicked'");
        viewSearch = view;
        // The debouncing listener passes one click through and ignores taps that arrive before it
        // has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MediateTabFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvPeople = null;
        target.btnMediateBottom = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
