/*
 * Shows a two-page pager for the long id passed in as "id", holding an EnquityDirectFragment and
 * an EnqutyMonthFragment, with a tab strip of custom title views. newInstance starts the activity
 * with the id and initParams reads it. initViews needs that id: it creates both fragments,
 * attaches them through MyFragmentPagerAdapter and links the tab strip to the pager. Selecting a
 * tab moves the pager and switches the title between a selected style and an unselected style.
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
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.adapter.MyFragmentPagerAdapter;
import com.vallatec.exposure.xTabView.XTabLayout;
import com.vallatec.fxcloud.fragment.EnquityDirectFragment;
import com.vallatec.fxcloud.fragment.EnqutyMonthFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudEquityActivity extends BaseCloudActivity {

  TextView topNavTitle;
  View lineView;
  XTabLayout tabLayout;
  ViewPager viewPager;

  private List<String> tabString = new ArrayList<>();
  private long mtId;
  private ArrayList<Fragment> fragmentList = new ArrayList<>();

  public static void newInstance(Context context, long id){
    Intent intent = new Intent(context,CloudEquityActivity.class);
    intent.putExtra("id",id);
    context.startActivity(intent);
  }

  @Override
  protected void initParams() {
    // Falls back to 0 when the starting intent lacks the "id" extra.
    mtId = getIntent().getLongExtra("id",0);
  }

  @Override
  protected void initViews() {
    topNavTitle.setText("当前净值 • 汇信");
    lineView.setVisibility(View.GONE);
    // Titles and fragments share their order, so title i labels fragment i in the adapter.
    tabString.add("净值走势");
    tabString.add("每月收益");
    EnquityDirectFragment enquityDirectFragment = EnquityDirectFragment.newInstance(mtId);
    EnqutyMonthFragment enqutyMonthFragment = EnqutyMonthFragment.newInstance(mtId);
    fragmentList.add(enquityDirectFragment);
    fragmentList.add(enqutyMonthFragment);
    viewPager.setAdapter(
        new MyFragmentPagerAdapter(
            getSupportFragmentManager(),
            tabString,
            fragmentList
        ));
    // Custom views are applied only after the pager is linked, and tabString.get(i) assumes there
    // are no more tabs than titles.
    tabLayout.setupWithViewPager(viewPager);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      //noinspection ConstantConditions
      XTabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(getTabView(i, tabString.get(i)));
      }
    }
    // Selection moves the pager and restyles the title to 15sp #3e9ae8. Unselection returns it to
    // 14sp #666666, the same pair of styles getTabView sets up initially.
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
   * Inflates a tab view titled with text. Position 0 starts in the selected style because the
   * pager opens on page 0, and every other position starts unselected.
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
    return R.layout.activity_cloud_equity;
  }

  /**
   * Returns the activity itself as the context for inflating tab views.
   */
  private Context getContext(){
    return this;
  }

}
