/*
 * Shows a titled screen with four tabs, each backed by a MyMediateFragment that lists one status,
 * paged through a ViewPager. initParams sets the title and hides the nav divider line. initViews
 * fills the tab titles and the fragments in matching order and hands both lists to the pager
 * adapter. It then links the tab layout to the pager, swaps each tab's look for a custom text
 * view, and restyles tabs as the selection changes.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.framework.baseUi.BaseVcActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMediateActivity extends BaseVcActivity {

    @BindView(R.id.top_nav_title)
    TextView titleTv;
    @BindView(R.id.slidingTabLayout)
    XTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.top_nav_line_view)
    View top_nav_line_view;

    /**
     * Titles and fragments are kept as two parallel lists, so index i in one must match index i in
     * the other.
     */
    private final List<String> tabString = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int initLayoutInflater() {
        return R.layout.activity_my_mediate;
    }

    @Override
    protected void initParams() {
        titleTv.setText("我要投诉");
        top_nav_line_view.setVisibility(View.GONE);
    }

    @Override
    protected void setHandler() {

    }

    @Override
    protected void initViews() {

        tabString.add("处理中");
        tabString.add("待审核");
        tabString.add("未通过");
        tabString.add("已完成");

        // Status codes follow the same order as the titles above, so the pager page at position i
        // pairs title i with the fragment for statusArr[i]. For example, position 1 is titled 待审核
        // and loads state 100.
        int[] statusArr = new int[]{MyMediateFragment.STATE_PROCESSING, MyMediateFragment.STATE_TO_AUDIT, MyMediateFragment.STATE_NOT_PASS, MyMediateFragment.STATE_FINISHED};
        fragmentList.clear();
        for (int i = 0; i < statusArr.length; i++) {
            fragmentList.add(MyMediateFragment.newInstance(statusArr[i]));
        }

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), tabString, fragmentList));
        // The loop below reads tabs by index after this link and skips any index that has no tab.
        slidingTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabString.size(); i++) {
            XTabLayout.Tab tab = slidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.exposure_tab_item_textview);
                //设置默认第一项选中
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.exposure_tab_textview);
                    textView.setText(tabString.get(i));
                    // The first tab gets the selected look by hand here, because the selection
                    // listener is only attached after this loop.
                    if (i == 0) {
                        //默认选第一项
                        textView.setTextSize(15);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

        }
        // Selected tabs get bold #333333 text and unselected tabs get normal #666666 text, both at
        // size 15, so only weight and color change.
        slidingTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.exposure_tab_textview);
                    textView.setTextSize(15);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.exposure_tab_textview);
                    textView.setTextSize(15);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextColor(Color.parseColor("#666666"));
                }
            }

            // Reselecting needs no restyle, since the tab already has the selected look.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

}
