/*
 * Finds the WebBazaarActivity's web view, progress bar, loading and reload panels, news icons and
 * background layouts, and stores each in one of the activity's fields. Three of them, the reload
 * panel and the collect and share icons, also get a debouncing click listener. Each listener
 * forwards the tapped view to the activity's single onViewClicked, which must tell the views apart
 * by id. Those three views are kept in fields so that unbind can detach their listeners. Unbind
 * then nulls every bound field and leaves this binding unusable.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangelegitimate.R;

public class WebBazaarActivity_ViewBinding implements Unbinder {
    private WebBazaarActivity target;

    private View view2131298843;
    private View view2131297548;
    private View view2131297552;

    /**
     * Form for use from the activity itself: it searches the window's decor view, so it works only
     * after the content view is set.
     */
    public WebBazaarActivity_ViewBinding(WebBazaarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebBazaarActivity_ViewBinding(final WebBazaarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class, so a layout change shows up here when the binding is built.
        target.wbWeb = Utils.findRequiredViewAsType(source, R.id.wb_web, "field 'wbWeb'", WebView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
        target.ivWebLoading = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.iv_web_loading, "field 'ivWebLoading'", ImageView.class);
        target.rlWebLoading = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.rl_web_loading, "field 'rlWebLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.rl_reloading, "field 'rlReLoading' and method 'onViewClicked'");
        target.rlReLoading = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.rl_reloading, "field 'rlReLoading'", RelativeLayout.class);
        // Remembered so that unbind can clear this view's listener.
        view2131298843 = view;
        // All three listeners call the same target method, and onViewClicked learns which view
        // fired from its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.iv_news_collect, "field 'ivNewsCollect' and method 'onViewClicked'");
        target.ivNewsCollect = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.iv_news_collect, "field 'ivNewsCollect'", ImageView.class);
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.braredex.foreignexchangeeye.R.id.iv_news_share, "field 'ivNewsShare' and method 'onViewClicked'");
        target.ivNewsShare = Utils.castView(view, com.braredex.foreignexchangeeye.R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
        view2131297552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNewsWebBg = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.rl_news_web_bg, "field 'rlNewsWebBg'", RelativeLayout.class);
        target.llWebActivityBg = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.ll_web_activity_bg, "field 'llWebActivityBg'", LinearLayout.class);
        target.llShowLogoName = Utils.findRequiredViewAsType(source, com.braredex.foreignexchangeeye.R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebBazaarActivity target = this.target;
        // Makes unbind single-use, because the first call nulls target and a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbWeb = null;
        target.pbWeb = null;
        target.ivWebLoading = null;
        target.rlWebLoading = null;
        target.rlReLoading = null;
        target.ivNewsCollect = null;
        target.ivNewsShare = null;
        target.rlNewsWebBg = null;
        target.llWebActivityBg = null;
        target.llShowLogoName = null;

        // The anonymous listeners capture the activity, so removing them from the views drops
        // those references along with the nulled fields.
        view2131298843.setOnClickListener(null);
        view2131298843 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
        view2131297552.setOnClickListener(null);
        view2131297552 = null;
    }
}
