/*
 * Hosts an account diagnosis screen with two pager pages, order spread and trade summary, each a
 * fragment built from the account id passed as the "id" extra. Tabs and pager are linked with
 * custom title views. A page listener records the current page in indexItem and shows the
 * pie-chart button only on page 0. Clicks on the pie-chart and calendar buttons arrive through
 * onViewClicked. The first opens a dialog in the spread fragment; the second starts a calendar
 * picker whose result is handed on to the fragment on the current page.
 */
package com.vallatec.fxcloud.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.libs.view.optional.widget.viewpager.MyViewPager;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.xTabView.XTabLayout;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.fragment.OrderSpreadFragment;
import com.vallatec.fxcloud.fragment.OrderSummaryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderDiagActivity extends BaseCloudActivity {
    TextView topNavTitle;
    View lineView;
    XTabLayout tabLayout;
    MyViewPager viewPager;
    ImageView cloudPieChartIv;
    ImageView cloudCalendarIv;

    private long mtId;
    private List<String> tabString = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Request code for the calendar picker. onActivityResult forwards only results that carry it.
     */
    public static final int reCode = CloudController.CALENDAR_CODE;
    /**
     * Position of the current page, 0 until the first page change. It decides which fragment
     * receives clicks and picker results.
     */
    private int indexItem;

    public static void newInstance(Context context, long mtId) {
        Intent in = new Intent(context, OrderDiagActivity.class);
        in.putExtra("id", mtId);
        context.startActivity(in);
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        mtId = intent.getLongExtra("id", 0);
    }

    @Override
    protected void initViews() {
        topNavTitle.setText("账户诊断 • 汇信");
        lineView.setVisibility(View.GONE);
        tabString.add("订单分布");
        tabString.add("交易汇总");
        OrderSpreadFragment orderSpreadFragment = OrderSpreadFragment.newInstance(mtId);
        OrderSummaryFragment orderSummaryFragment = OrderSummaryFragment.newInstance(mtId);
        fragmentList.add(orderSpreadFragment);
        fragmentList.add(orderSummaryFragment);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), tabString, fragmentList));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Custom views replace the tab labels, with index 0 styled as selected because the
                // pager starts there.
                tab.setCustomView(getTabView(i, tabString.get(i)));
            }
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tapping a tab calls setCurrentItem, which also ends up here, so indexItem
                // follows both swipes and taps.
                indexItem = position;
                if (indexItem == 0) {
                    cloudPieChartIv.setVisibility(View.VISIBLE);
                } else {
                    cloudPieChartIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_magazine_layout);
                }
                TextView tabText;
                try {
                    // When the tab has no custom view, requireNonNull throws and the exception is
                    // only printed, leaving that tab unstyled.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_cloud_hold_layout, null);
        TextView tabText = view.findViewById(R.id.tv_news_title);
        tabText.setText(title);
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
        return R.layout.activity_order_diag;
    }

    /**
     * Called by the view binding for both button layouts, each through a debouncing click
     * listener.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cloud_pie_chart_layout: // 饼图
                if (indexItem == 0) {
                    // The cast holds because initViews adds the spread fragment first. The
                    // indexItem check opens the dialog only while that page is showing.
                    OrderSpreadFragment fragment = (OrderSpreadFragment) fragmentList.get(0);
                    fragment.setPieDialog();
                }
                break;
            case R.id.cloud_calendar_layout: // 日历
                intent = new Intent(getContext(), CalendarSelectActivity.class);
                // The result comes back to onActivityResult below with this code.
                startActivityForResult(intent, reCode);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == reCode) {
            // Forwards to whichever page is current when the result arrives. For example, tapping
            // the calendar on the summary page (indexItem 1) sends the result to
            // OrderSummaryFragment.
            fragmentList.get(indexItem).onActivityResult(requestCode, resultCode, data);
        }
    }

    private Context getContext() {
        return OrderDiagActivity.this;
    }

}
