/*
 * Binds ReplenishActivity's views and click handlers with ButterKnife's helpers and clears them
 * again on unbind. Each view is found by id in the source view, which defaults to the window's
 * decor view, and stored in the activity's package-visible field. The back area and the commit
 * button both route to onViewClicked through debouncing listeners. unbind may run only once, and
 * it nulls every field and listener.
 */
package com.vallatec.exposure.exposureui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SwitchView;
import com.vallatec.exposure.framework.view.MdStyleProgress;

public class ReplenishActivity_ViewBinding implements Unbinder {
    private ReplenishActivity target;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View viewClickBack;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View viewCommit;

    public ReplenishActivity_ViewBinding(ReplenishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplenishActivity_ViewBinding(final ReplenishActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvTextCounter = Utils.findRequiredViewAsType(source, R.id.tv_text_counter, "field 'tvTextCounter'", TextView.class);
        target.sendTipTextView = Utils.findRequiredViewAsType(source, R.id.send_tipTextView, "field 'sendTipTextView'", TextView.class);
        target.sendLoad = Utils.findRequiredViewAsType(source, R.id.send_load, "field 'sendLoad'", LinearLayout.class);
        target.svVisibleSwitcher = Utils.findRequiredViewAsType(source, R.id.sv_visible_switcher, "field 'svVisibleSwitcher'", SwitchView.class);
        target.mdStyleProgress = Utils.findRequiredViewAsType(source, R.id.send_md_progress, "field 'mdStyleProgress'", MdStyleProgress.class);
        view = Utils.findRequiredView(source, R.id.view_click_back, "method 'onViewClicked'");
        viewClickBack = view;
        // The debouncing listener drops a click that arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReplenishActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvPics = null;
        target.etContent = null;
        target.tvTextCounter = null;
        target.sendTipTextView = null;
        target.sendLoad = null;
        target.svVisibleSwitcher = null;
        target.mdStyleProgress = null;

        // Detaching the listeners drops their references to the activity.
        viewClickBack.setOnClickListener(null);
        viewClickBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
