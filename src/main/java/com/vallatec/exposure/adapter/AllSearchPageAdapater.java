package com.vallatec.exposure.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pager adapter whose lists callers edit in place and then notify. clear(ViewPager) drops
 * the fragments it has shown so that a rebuilt page set starts from fresh ones.
 */
public class AllSearchPageAdapater extends MyFragmentPagerAdapter {
    private final FragmentManager fm;
    private final List<Fragment> shown = new ArrayList<>();

    public AllSearchPageAdapater(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
        this.fm = fm;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (!shown.contains(item)) {
            shown.add((Fragment) item);
        }
        return item;
    }

    /** Unhooks the adapter from the pager and removes every fragment it has put in the manager. */
    public void clear(ViewPager pager) {
        if (pager.getAdapter() == this) {
            pager.setAdapter(null);
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : shown) {
            if (f.getFragmentManager() == fm) {
                ft.remove(f);
            }
        }
        ft.commitNowAllowingStateLoss();
        shown.clear();
    }
}
