/*
 * Shows a two-page pager for the long id passed in the intent as "id", holding a
 * TraderCostFragment and a TraderSpeedFragment, plus a date control that is visible only on the
 * second page. newInstance starts the activity, initParams reads the id, and initViews builds both
 * fragments with it, so the id must already be read when initViews runs. Tapping the date control
 * opens CalendarSelectActivity for a result. onActivityResult turns the returned day range into
 * start and end timestamps and sends them to the speed fragment. The tab strip uses inflated
 * custom views whose title styling switches between a selected look and an unselected look.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.xTabView.XTabLayout;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.fragment.TraderCostFragment;
import com.vallatec.fxcloud.fragment.TraderSpeedFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudEnvironmentActivity extends BaseCloudActivity {

  /**
   * Request code for the calendar screen; onActivityResult matches on this same constant.
   */
  public static final int reCode = CloudController.CALENDAR_CODE;
  /**
   * chartLayout is the view with id cloud_calendar_layout, which also receives the clicks handled
   * by onViewClicked.
   */
  TextView topNavTitle;
  View lineView;
  XTabLayout tabLayout;
  ViewPager viewPager;
  RelativeLayout chartLayout;

  private List<String> tabString = new ArrayList<>();
  private long mtId;
  /**
   * Page last reported by onPageSelected; it starts at 0 and decides whether a calendar result is
   * forwarded.
   */
  private int indexItem;
  /**
   * Index 1 has to stay the TraderSpeedFragment, because onActivityResult casts that entry.
   */
  private ArrayList<Fragment> fragmentList = new ArrayList<>();

  public static void newInstance(Context context, long id){
    Intent intent = new Intent(context,CloudEnvironmentActivity.class);
    intent.putExtra("id",id);
    context.startActivity(intent);
  }

  @Override
  protected void initParams() {

    // Falls back to 0 when the starting intent carries no "id" extra.
    mtId = getIntent().getLongExtra("id",0);

  }

  @Override
  protected void initViews() {
    topNavTitle.setText("交易环境 • 汇信");
    lineView.setVisibility(View.GONE);

    // Titles and fragments are added in matching order, so title i labels page i.
    tabString.add("交易成本");
    tabString.add("交易速度");
    TraderCostFragment traderCostFragment = TraderCostFragment.newInstance(mtId);
    TraderSpeedFragment traderSpeedFragment = TraderSpeedFragment.newInstance(mtId);
    fragmentList.add(traderCostFragment);
    fragmentList.add(traderSpeedFragment);
    viewPager.setAdapter(
        new MyFragmentPagerAdapter(
            getSupportFragmentManager(),
            tabString,
            fragmentList
        ));
    // The tabs are read only after the pager is attached, and tabString.get(i) assumes there are
    // no more tabs than titles.
    tabLayout.setupWithViewPager(viewPager);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      //noinspection ConstantConditions
      XTabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(getTabView(i, tabString.get(i)));
      }
    }
    // Hidden at start because page 0 is shown first; the page listener toggles it afterwards.
    chartLayout.setVisibility(View.GONE);
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        indexItem = position;
        // Only position 1, the TraderSpeedFragment page, shows the date control.
        if(position == 1){
          chartLayout.setVisibility(View.VISIBLE);
        }else {
          chartLayout.setVisibility(View.GONE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Selecting a tab moves the pager and applies the 15sp #3e9ae8 title style. Unselecting
    // restores the 14sp #666666 style, matching what getTabView set up initially.
    tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(XTabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        View view = tab.getCustomView();
        if (view == null) {
          tab.setCustomView(R.layout.tab_magazine_layout);
        }
        try {
          final TextView textView = (TextView) Objects.requireNonNull(view).findViewById(R.id.tv_news_title);
          textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          textView.setTextColor(Color.parseColor("#3e9ae8"));
          textView.setTextSize(15f);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTabUnselected(XTabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view == null) {
          tab.setCustomView(R.layout.tab_magazine_layout);
        }
        try {
          final TextView textView = (TextView) Objects.requireNonNull(view).findViewById(R.id.tv_news_title);
          textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          textView.setTextColor(Color.parseColor("#666666"));
          textView.setTextSize(14);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTabReselected(XTabLayout.Tab tab) {

      }
    });
  }

  /**
   * Builds a tab view titled with text. Position 0 gets the selected style because that page is
   * shown first, and every other position gets the unselected style.
   */
  private View getTabView(int position, String text) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_cloud_hold_layout, null);
    TextView tvTitle = view.findViewById(R.id.tv_news_title);
    tvTitle.setText(text);
    if (position == 0) {
        tvTitle.setTextSize(15f);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTitle.setTextColor(Color.parseColor("#3e9ae8"));
    } else {
      tvTitle.setTextSize(14);
      tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      tvTitle.setTextColor(Color.parseColor("#666666"));
    }
    return view;
  }

  @Override
  protected int initLayoutInflater() {
    return R.layout.activity_cloud_environment;
  }

  /**
   * Only cloud_calendar_layout is handled; any other id falls through with no action.
   */
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.cloud_calendar_layout:
        startActivityForResult(new Intent(getContext(),CalendarSelectActivity.class),reCode);
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode == reCode){
      if (data != null) {
        // The returned day strings are widened to a whole-day range: start S and end E become "S
        // 00:00:00" and "E 23:59:59".
        String start = data.getStringExtra("startTime") + " 00:00:00";
        String end = data.getStringExtra("endTime") + " 23:59:59";
        // The range is forwarded only while the speed page is current; a result that arrives while
        // page 0 is shown is dropped.
        if(indexItem == 1){
          ((TraderSpeedFragment)fragmentList.get(1)).sendTimeRequest(start,end);
        }
      }
    }
  }

  /**
   * Returns the activity itself, which serves as the context for inflation and intents.
   */
  private Context getContext(){
    return this;
  }
}
