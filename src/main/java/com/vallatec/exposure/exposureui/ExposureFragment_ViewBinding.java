/*
 * Binds and releases the three views of ExposureFragment in the ButterKnife pattern. The
 * constructor looks up each view by id under the given root and assigns it to the fragment's
 * package-private field, failing if a view is missing or has the wrong type. unbind nulls those
 * fields and the stored target.
 */
package com.vallatec.exposure.exposureui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class ExposureFragment_ViewBinding implements Unbinder {
    private ExposureFragment target;

    @UiThread
    public ExposureFragment_ViewBinding(ExposureFragment target, View source) {
        this.target = target;

        target.rv_trader_exposure = Utils.findRequiredViewAsType(source, R.id.rv_trader_exposure, "field 'rv_trader_exposure'", RecyclerView.class);
        target.rl_baoguang = Utils.findRequiredViewAsType(source, R.id.rl_baoguang, "field 'rl_baoguang'", RelativeLayout.class);
        target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExposureFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_trader_exposure = null;
        target.rl_baoguang = null;
        target.rl_no_data = null;
    }
}
