/*
 * Hosts two pager pages for one account id, current holdings and history, each a fragment built
 * from the same id. newInstance passes the id as the "id" extra, and initParams reads it back,
 * using 0 when it is absent. initViews then builds the pager, links it to the tab strip and swaps
 * each tab's label for a custom view. A tab listener restyles those custom views, so the selected
 * title is blue at 15sp and the others are grey at 14sp.
 */
package com.vallatec.fxcloud.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.libs.view.optional.widget.viewpager.MyViewPager;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.xTabView.XTabLayout;
import com.vallatec.fxcloud.fragment.CurrentHoldFragment;
import com.vallatec.fxcloud.fragment.HistoryHoldFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HoldActivity extends BaseCloudActivity {
    TextView topNavTitle;
    View lineView;
    XTabLayout tabLayout;
    MyViewPager viewPager;

    private long mtId;
    /**
     * Titles in tab order. Index i must match the fragment at index i in fragmentList, since the
     * adapter and the custom-tab loop pair them by position.
     */
    private List<String> tabString = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    public static void newInstance(Context context, long mtId) {
        Intent in = new Intent(context, HoldActivity.class);
        in.putExtra("id", mtId);
        context.startActivity(in);
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, and both fragments are created with this
        // value.
        mtId = intent.getLongExtra("id", 0);
    }

    @Override
    protected void initViews() {
        topNavTitle.setText("当前持仓 • 汇信");
        lineView.setVisibility(View.GONE);
        tabString.add("现在持仓");
        tabString.add("历史成交");
        CurrentHoldFragment currentHoldFragment = CurrentHoldFragment.newInstance(mtId);
        HistoryHoldFragment historyHoldFragment = HistoryHoldFragment.newInstance(mtId);
        fragmentList.add(currentHoldFragment);
        fragmentList.add(historyHoldFragment);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), tabString, fragmentList));
        // Creates one tab per adapter page, so the custom views below can only be attached after
        // this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Index 0 gets the selected style up front because the pager opens on its first
                // page, before any selection callback has run.
                tab.setCustomView(getTabView(i, tabString.get(i)));
            }
        }

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped rather than swiped.
                viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_magazine_layout);
                }
                TextView tabText;
                // If the tab has no custom view, requireNonNull throws, the exception is only
                // printed, and that tab keeps its previous look.
                try {
                    tabText = Objects.requireNonNull(customView).findViewById(R.id.tv_news_title);
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabText.setTextColor(Color.parseColor("#3e9ae8"));
                    tabText.setTextSize(15);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_magazine_layout);
                }
                TextView tabText;
                try {
                    tabText = Objects.requireNonNull(customView).findViewById(R.id.tv_news_title);
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabText.setTextColor(Color.parseColor("#666666"));
                    tabText.setTextSize(14);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    //初始化tabLayout数据
    private View getTabView(int pos, String title) {
        // Inflated with no parent, so the root layout parameters from the XML are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_cloud_hold_layout, null);
        TextView tabText = view.findViewById(R.id.tv_news_title);
        tabText.setText(title);
        // These styles match the selected and unselected branches of the tab listener, so the
        // first tab looks selected from the start.
        if (pos == 0) {
            tabText.setTextSize(15);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabText.setTextColor(Color.parseColor("#3e9ae8"));
        } else {
            tabText.setTextSize(14);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabText.setTextColor(Color.parseColor("#666666"));
        }
        return view;
    }

    // 初始化布局
    @Override
    protected int initLayoutInflater() {
        return R.layout.activity_hold;
    }

    private Context getContext() {
        return HoldActivity.this;
    }
}
