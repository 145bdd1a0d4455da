package com.telbelix.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps a content view: takes its place (and layout params) in the parent and holds it together
 * with a loading overlay, so callers can show and dismiss a loading state above the content.
 */
public class StatusView extends FrameLayout {

    private final View content;
    private final FrameLayout loading;

    public StatusView(Context context, View content) {
        super(context);
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeView(content);
            parent.addView(this, index, lp);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loading = new FrameLayout(context);
        loading.setClickable(true);
        loading.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the content (and no loading overlay). */
    public void showView() {
        content.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
    }

    public void showLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void dismissLoading() {
        loading.setVisibility(GONE);
    }
}
