/*
 * Binds a ReleaseTypeActivity's list, title and header areas into its fields, and sends clicks on
 * the return and right-hand header areas to the activity's onViewClicked. The constructor does
 * every lookup at once and fails through ButterKnife's Utils if a required view is missing. It
 * keeps the two clickable views so that unbind can later detach their listeners and clear each
 * field.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class ReleaseTypeActivity_ViewBinding implements Unbinder {
    private ReleaseTypeActivity target;

    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View view2131298636;
    private View view2131298637;

    public ReleaseTypeActivity_ViewBinding(ReleaseTypeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseTypeActivity_ViewBinding(final ReleaseTypeActivity target, View source) {
        this.target = target;

        View view;
        target.rvReleaseType = Utils.findRequiredViewAsType(source, R.id.rv_release_type, "field 'rvReleaseType'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn' and method 'onViewClicked'");
        target.rlBlueReturn = Utils.castView(view, com.braredex.foreignexchangelegitimate.R.id.rl_blue_return, "field 'rlBlueReturn'", RelativeLayout.class);
        view2131298636 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBlueTopName = Utils.findRequiredViewAsType(source, R.id.tv_blue_top_name, "field 'tvBlueTopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_blue_right, "field 'rlBlueRight' and method 'onViewClicked'");
        target.rlBlueRight = Utils.castView(view, R.id.rl_blue_right, "field 'rlBlueRight'", RelativeLayout.class);
        view2131298637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseTypeActivity target = this.target;
        // The first call sets target to null, so a second unbind fails here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReleaseType = null;
        target.rlBlueReturn = null;
        target.tvBlueTopName = null;
        target.rlBlueRight = null;

        view2131298636.setOnClickListener(null);
        view2131298636 = null;
        view2131298637.setOnClickListener(null);
        view2131298637 = null;
    }
}
