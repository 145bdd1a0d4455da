package com.vallatec.exposure.framework.baseUi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment template of the exposure screens: inflates getLayout(), binds it, then calls
 * setHandler(), initParams() and initViews(). This happens once per fragment: when a pager
 * re-creates the view, the same bound view is returned, so registrations made in those hooks
 * (EventBus, receivers) are not repeated.
 */
public abstract class BaseExposureFragment extends Fragment {

    protected Context mContext;
    protected Handler mHandler;
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayout(), container, false);
            ButterKnife.bind(this, mRootView);
            setHandler();
            initParams();
            initViews();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued messages must not reach views of a destroyed page.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    protected abstract int getLayout();

    /** Creates mHandler where the page uses one. */
    protected abstract void setHandler();

    /** Reads arguments and prepares fields; bound views are available. */
    protected abstract void initParams();

    /** Sets up the views and starts the first requests. */
    protected abstract void initViews();
}
