package com.braredex.foreignexchangeeye.view.bazaar.newbaz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a bazaar category: one list fragment per sub-type, each titled for the tab bar. New
 * data replaces the pages; fragments no longer in the list are dropped and rebuilt.
 */
public class BazaarViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> pages = new ArrayList<>();

    public BazaarViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Copies both lists, as the caller clears and refills its own. */
    public void setData(List<String> titles, List<Fragment> pages) {
        this.titles = new ArrayList<>(titles);
        this.pages = new ArrayList<>(pages);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = pages.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
