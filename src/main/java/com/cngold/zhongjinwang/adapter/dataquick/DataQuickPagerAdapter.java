package com.cngold.zhongjinwang.adapter.dataquick;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;

import java.util.List;

/** Pager adapter over tab titles and fragments (arguments in titles, fragments, manager order). */
public class DataQuickPagerAdapter extends MyFragmentPagerAdapter {
    public DataQuickPagerAdapter(List<String> titles, List<Fragment> fragments, FragmentManager fm) {
        super(fm, titles, fragments);
    }
}
