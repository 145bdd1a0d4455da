/*
 * Hosts an ExposureMediateFragment in a FrameLayout that is built in code rather than inflated
 * from a layout. onCreate gives the frame an id, applies the status bar setup, sets the frame as
 * the content view and then calls initView. initView reads the "isMediate" extra and commits the
 * fragment into that frame.
 */
package com.vallatec.exposure.exposureui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.vallatec.exposure.exposureui.fragment.ExposureMediateFragment;

public class ExposureActivity extends AppCompatActivity{

    private FrameLayout frameLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout = new FrameLayout(this);
        // The id must be set before initView runs, because the transaction finds its container
        // through frameLayout.getId().
        frameLayout.setId(R.id.fl_content);
        DUtils.statusBarCompat(this,true,true);
        setContentView(frameLayout);
        initView();
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // If the launching intent has no "isMediate" extra, this falls back to false.
        boolean isMediate = getIntent().getBooleanExtra("isMediate",false);
        getIntent().getBooleanExtra("isMain",false);
        ExposureMediateFragment exposureFragment = ExposureMediateFragment.newInstance(true,isMediate);
        fragmentTransaction.add(exposureFragment,"exposureFragment");
        fragmentTransaction.replace(frameLayout.getId(),exposureFragment);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of possibly losing it on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
