/*
 * Shows a trader's rating screen with one or two swipeable pages: a rating page always, plus a
 * trading-environment page when a rate response comes with the launch intent. newActivity packs
 * the trader record, a code, the optional rate response and a start-on-second-page flag into the
 * intent. onCreate unpacks them through initIntentData, sets the header name in initView, picks
 * the tab titles and then calls initNewsTab, which builds fragments from those titles via
 * getFragments and links the tabs to the pager. The title list tabNameArr is shared state that
 * getCustomView and the page listener read later, so it must be filled before initNewsTab runs.
 * The header share and screenshot buttons swap as the user changes page.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.umeng.UMShareManager;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.braredex.foreignexchangeeye.util_tool.UrlUtil;
import com.braredex.foreignexchangeeye.view.firstpage.trader.rate.TraderRateFragment;
import com.braredex.foreignexchangeeye.view.firstpage.trader.rate.TraderRateResponse;
import com.libs.view.optional.util.Dip;
import com.libs.view.optional.widget.LoadNoticeGroup;
import com.libs.view.optional.widget.tablayout.TabLayout;
import com.libs.view.optional.widget.viewpager.SlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 天眼评分
 */

public class SkyEyeGradeRoundActivity extends AppCompatActivity {

    /**
     * The header and pager views below are assigned by the companion binding class when
     * ButterKnife.bind runs in onCreate; they are null before that and after unbinding.
     */
    ImageView ivBlueReturn;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    RelativeLayout rl_blue_share;
    RelativeLayout rlBlueTop;
    //交易商logo图、中文名、英文名
    LinearLayout llShowLogoname;
    TabLayout tabLayout;
    LoadNoticeGroup mLoadNoticeGroup;
    SlideViewPager viewPager;
    View rl_blue_screenshot;
    ImageView iv_blue_screenshot;


    /**
     * Header text built in initView as the English name followed by the Chinese name; it is also
     * placed in quotes in the share title.
     */
    private String name;
    private TraderFirst.ContentBean.ResultBean traderM1;
    private TraderFirst.ContentBean.ResultBean.TraderBean traderBean;
    /**
     * Optional; its presence is what adds the second tab, and getFragments reads its content only
     * for that tab.
     */
    private TraderRateResponse traderRateResponse;

    public static final String tab_1 = "天眼评分";             //tabName[0]
    public static final String tab_2 = "交易环境";              //tabName[1]
    private ArrayList<String> tabNameArr = new ArrayList<>();//所有的tab栏标题都放在arr控制，保证view关联，放进去需要，不放进去也不需要。

    private PagerAdapter pagerAdapter;
    private LayoutInflater mLayoutInflater;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the intent; when true and two tabs exist, the pager opens on the second page.
     */
    private boolean default_tab_2 = false;

    private SkyEyeGradeRoundFragment skyEyeGradeRoundFragment;
    private TraderRateFragment traderRateFragment;

    /**
     * Launch helper; the trader record and the optional rate response travel inside one nested
     * Bundle stored under the key "traderM1", which initIntentData reads back.
     */
    public static void newActivity(Context context, String code,
                                   TraderFirst.ContentBean.ResultBean traderM1, TraderRateResponse traderRateResponse, boolean default_tab_2) {
        Intent intent = new Intent(context, SkyEyeGradeRoundActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("default_tab_2", default_tab_2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("traderM1", traderM1);
        intent.putExtra("traderM1", bundle);
        // A null response is simply left out, so the activity later finds none and shows only the
        // rating tab.
        if (traderRateResponse != null) {
            bundle.putSerializable("traderRateResponse", traderRateResponse);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setContentView(R.layout.activity_sky_eye_grade_round);
        ButterKnife.bind(this);
        // Registered with the app-wide activity manager; onDestroy and the back controls hand it
        // to killActivity again.
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, false);
        // Order matters: intent data must be loaded before initView reads traderBean and before
        // the tab decision below checks traderRateResponse.
        initIntentData();
        initView();
        // The screenshot button starts hidden; the page listener shows it only on the second of
        // two pages.
        rl_blue_screenshot.setVisibility(View.GONE);
        // With a rate response the tab strip replaces the plain title and holds both titles;
        // without one the title text stays visible and the strip is hidden even though it still
        // gets the single tab.
        if (traderRateResponse != null) {
            tabNameArr.clear();
            tabNameArr.add(tab_1);
            tabNameArr.add(tab_2);
            tvBlueTopName.setVisibility(View.INVISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabNameArr.clear();
            tabNameArr.add(tab_1);
            tvBlueTopName.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.INVISIBLE);
        }
        // Must run after tabNameArr is filled, since fragments and tab views are built from it.
        initNewsTab();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    /**
     * Any failure, such as a missing bundle or trader record, is caught and printed; fields after
     * the failing statement keep their defaults, so a null traderM1 also leaves traderRateResponse
     * null and only one tab is shown.
     */
    private void initIntentData() {
        try {
            Intent intent = getIntent();
            default_tab_2 = intent.getBooleanExtra("default_tab_2", false);
            Bundle bundle = intent.getBundleExtra("traderM1");
            traderM1 = (TraderFirst.ContentBean.ResultBean) bundle.getSerializable("traderM1");
            traderBean = traderM1.getTrader();
            traderRateResponse = (TraderRateResponse) bundle.getSerializable("traderRateResponse");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        llShowLogoname.setVisibility(View.VISIBLE);
        if (traderBean != null) {
            String englishName = traderBean.getEnglishName();
            if (TextUtils.isEmpty(englishName)) {
                englishName = "";
            }
            String chineseName = traderBean.getChineseName();
            if (TextUtils.isEmpty(chineseName)) {
                chineseName = "";
            }
            // For example an English name "ABC Markets" with no Chinese name gives "ABC Markets",
            // shown as "ABC Markets·天眼评分"; a missing traderBean leaves name null and the layout's
            // title untouched.
            name = englishName + chineseName;
            tvBlueTopName.setText(name + "·" + tab_1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls share one branch and pass this activity to the activity manager's
            // killActivity.
            case R.id.iv_blue_return://返回
            case com.braredex.foreignexchangelegitimate.R.id.rl_blue_return:
                AppManager.getInstance().killActivity(this);
                break;
            case com.braredex.foreignexchangelegitimate.R.id.rl_blue_share://分享
                // When BasicUtils.isApp reports true for the app context, a toast is shown instead
                // of sharing; otherwise sharing needs a trader record for the title, link suffix,
                // icon URL and code.
                if (BasicUtils.isApp(MyApplication.getContext())) {
                    DUtils.toastShow(R.string._017106);
                    return;
                } else if (traderBean != null) {
                    UMShareManager.UMSendShare(
                            this,
                            UrlUtil.SHARE_TRADER_SKYEYE_TITLE_1 + "\"" + name + "\"" + UrlUtil.SHARE_TRADER_SKYEYE_TITLE_2,
                            UrlProxy.getInstance().shareTraderSkyEyeGradeUrl() + traderBean.getTraderCode(),
                            null,
                            "\u67e5\u724c\u7167\u3001\u67e5\u8d44\u8d28\u3001\u67e5\u662f\u5426\u5192\u724c\u3001\u67e5\u8fdd\u89c4\u5386\u53f2\u3001\u67e5\u884c\u4e1a\u6392\u540d\u2026\u5916\u6c47\u754c\u7684\u4eba\u90fd\u5728\u7528\uff01\u6c47\u4fe1\uff01",
                            traderBean.getImages().getICO().getUrl(),
                            traderBean.getTraderCode(),//交易商简码（系统内部码）
                            "7",
                            "",
                            false
                    );
                }
                break;
            case com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot://截屏
                // The screenshot is delegated to the trading-environment fragment, which exists
                // only when two tabs were built; with one tab the click does nothing.
                if(traderRateFragment!=null){
                    traderRateFragment.screenShot();
                }
                break;

        }
    }

    private void initNewsTab() {
        // Rebuilds from scratch: old listeners and tabs are cleared first so repeated calls do not
        // stack duplicate listeners or tabs.
        if (tabNameArr != null && tabNameArr.size() > 0) {
            mLoadNoticeGroup.hide();
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
            // An offscreen limit equal to the tab count keeps every page's fragment alive while
            // swiping.
            viewPager.setOffscreenPageLimit(tabNameArr.size());
            pagerAdapter = new ComFragmentAdapter(getSupportFragmentManager(), getFragments(tabNameArr));
            viewPager.setAdapter(pagerAdapter);

            tabLayout.removeAllTabs();
            // After removeAllTabs, getTabAt returns null, so each index gets a fresh tab whose
            // custom view comes from getCustomView.
            for (int i = 0; i < tabNameArr.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) {
                    tab = tabLayout.newTab();
                    tabLayout.addTab(tab);
                }
                tab.setCustomView(getCustomView(i));
            }

            // Extends the library listener so tab indicator syncing still happens through the
            // super calls; only page selection adds behaviour.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // 第二页显示截屏按钮，其余显示分享按钮
                    if (tabNameArr.size() == 2) {
                        if (position == 1) {
                            rl_blue_screenshot.setVisibility(View.VISIBLE);
                            rl_blue_share.setVisibility(View.GONE);
                        } else {
                            rl_blue_screenshot.setVisibility(View.GONE);
                            rl_blue_share.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });

            // Selecting a tab moves the pager to that page through the super call.
            tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                    if (tab != null) {
                        tab.getCustomView();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                    if (tab != null) {
                        tab.getCustomView();
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    super.onTabReselected(tab);
                }
            });

            pagerAdapter.notifyDataSetChanged();
            // Starts on the second page without animation only when both tabs exist and the
            // launcher asked for it.
            if (tabNameArr.size() == 2) {
                if (default_tab_2) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        }

        // An empty list shows a data error message when connected, otherwise a network error; any
        // titles mean the notice group is hidden.
        if (tabNameArr.size() <= 0) {
            if (NetworkUtil.isNetworkConnected(MyApplication.getInstance())) {
                mLoadNoticeGroup.initDataError(MyApplication.getInstance().getString(R.string._018020));
            } else {
                mLoadNoticeGroup.initNetError();
            }
        } else {
            mLoadNoticeGroup.hide();
        }
    }

    /**
     * Builds one tab's view from tabNameArr, so the list must already be final. A lone tab gets
     * the centre background, a transparent indicator and a selected look; with two tabs position 0
     * gets the left background and position 1 the right one, both with horizontal padding.
     */
    public View getCustomView(final int position) {
        View v = mLayoutInflater.inflate(R.layout.base_trader_env_tab_item, null);
        ImageView tab_iv = (ImageView) v.findViewById(R.id.vr_tab_iv);
        TextView tab_tv = (TextView) v.findViewById(R.id.vr_tab_tv);
        tab_tv.setText(tabNameArr.get(position));
        if (tabNameArr.size() == 1) {
            tab_tv.setBackgroundResource(R.drawable.base_trader_env_list_activity_tabmenu_center_gray_bg);
            tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
            tab_tv.setSelected(true);
        } else if (tabNameArr.size() == 2) {
            tab_tv.setPadding(Dip.dip10, 0, Dip.dip10, 0);
            if (position == 0) {
                tab_tv.setBackgroundResource(R.drawable.base_trader_env_list_activity_tabmenu_left_gray_bg);
            } else if (position == 1) {
                tab_tv.setBackgroundResource(R.drawable.base_trader_env_list_activity_tabmenu_right_gray_bg);
            }
        }

        return v;
    }

    /**
     * Pager adapter over a fixed fragment list; it keeps the same list object that getFragments
     * returns, the activity's fragments field, so clearing that field also empties this adapter's
     * pages.
     */
    public class ComFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ComFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * Refills the shared fragments field in title order, keeping each page fragment in its own
     * field for later use such as the screenshot click. The trading-environment branch reads
     * traderRateResponse without a null check, so that title may only be added when a response
     * exists, as onCreate does.
     */
    private List<Fragment> getFragments(ArrayList<String> tabNameArr) {
        fragments.clear();
        for (String tabName : tabNameArr) {
            if (tab_1.equals(tabName)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("traderBean", traderBean);
                // A missing trader record passes a null code instead of failing here.
                bundle.putSerializable("code", traderBean == null ? null : traderBean.getTraderCode());
                skyEyeGradeRoundFragment = SkyEyeGradeRoundFragment.newInstance(bundle);
                fragments.add(skyEyeGradeRoundFragment);
            } else if (tab_2.equals(tabName)) {
                traderRateFragment = TraderRateFragment.newInstance(traderRateResponse.getContent().getResult(), traderBean == null ? null : traderBean.getTraderCode(), traderBean);
                fragments.add(traderRateFragment);
            }
        }
        return fragments;
    }


}
