/*
 * Hosts a two-page tab pager whose first page is an exposure list and whose second is a mediation
 * page, and feeds both pages one shared solved-money statistics request. newInstance passes isMain
 * and isMediate through arguments, and onCreate reads them. initViews then builds the pages, the
 * pager adapter and the custom tab views. Each onResume registers for EventBus events, adds or
 * removes the second page according to MainActivity.showRankOrDetail, picks the starting tab and
 * requests the statistics. The reply arrives through a weak-reference handler as message 1, is
 * parsed with Gson and is passed to both child fragments, and an event of type 16 returns to the
 * first tab.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.SolvedStatisticsEntity;
import com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity.MessageEvent;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallatec.exposure.adapter.AllSearchPageAdapater;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.vallatec.exposure.xTabView.XTabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExposureMediateFragment extends BaseExposureFragment implements WeakRefHandler.HandlerFunc {

    /**
     * Assigned by the generated view binding, which is why these fields are package-private.
     */
    XTabLayout mTabLayout;
    ViewPager mViewPager;
    ImageView ivBack;
    ImageView ivSearch;
    TextView tvHideMediate;
    ConstraintLayout clTop;

    /**
     * Titles by tab index; the tab loops read mTabTitles[i] for every tab the strip reports, so
     * the strip must never hold more tabs than this array has entries.
     */
    private final String[] mTabTitles = {"最新曝光", "投诉中心"};
    /**
     * Pages in tab order; onResume adds or removes mediateFragment here and then notifies the
     * adapter.
     */
    private final ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private AllSearchPageAdapater fragmentPagerAdapter;
    private MediateFragment mediateFragment;
    private ExposureMainFragment exposureMainFragment;

    /**
     * isMain controls the back arrow and is passed on to ExposureMainFragment.
     */
    private boolean isMain = false;
    /**
     * One-shot request to open the second tab on the first resume; it is cleared once used.
     */
    private boolean isMediate = false;


    /**
     * Runs on the main thread because it touches tab views; type 16 selects the first tab unless
     * it is already selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.m_nType == 16) {
            XTabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    /**
     * The flags travel in the argument bundle so a fragment recreated by the system still has
     * them.
     */
    public static ExposureMediateFragment newInstance(boolean isMain, boolean isMediate) {
        ExposureMediateFragment exposureMediateFragment = new ExposureMediateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMain", isMain);
        bundle.putBoolean("isMediate", isMediate);
        exposureMediateFragment.setArguments(bundle);
        return exposureMediateFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both flags stay false.
        if (getArguments() != null) {
            isMain = getArguments().getBoolean("isMain", false);
            isMediate = getArguments().getBoolean("isMediate", false);
        }
    }

    @Override
    protected void initViews() {
        if (isMain) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // Pushes the top bar down by the status bar height; the cast requires clTop to sit inside
        // a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clTop.getLayoutParams();
        layoutParams.topMargin = DUtils.getStateBarHeight();
        clTop.setLayoutParams(layoutParams);

        // Both pages are created and appended to mTabFragments every time initViews runs.
        exposureMainFragment = ExposureMainFragment.newInstance(isMain);
        mTabFragments.add(exposureMainFragment);
        mediateFragment = new MediateFragment();
        mTabFragments.add(mediateFragment);
        // The adapter is built once; on a later call the existing one is cleared from the pager
        // and then set again.
        if (fragmentPagerAdapter == null && getActivity() != null) {
            FragmentManager fm = getChildFragmentManager();
            fragmentPagerAdapter = new AllSearchPageAdapater(fm, Arrays.asList(mTabTitles),mTabFragments);
        } else {
            fragmentPagerAdapter.clear(mViewPager);
        }
        mViewPager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The default tab views are replaced with inflated ones; index 0 gets the selected style
        // and the others the normal one.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, mTabTitles[i]));
            }
        }
        // Keeps the selected title bold at 20sp and the others normal at 16sp; the search icon is
        // visible only while the first tab is selected.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvNewTitle = tab.getCustomView().findViewById(R.id.tv_news_title);
                    tvNewTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    tvNewTitle.setTextSize(20);
                    if (tab.getPosition() == 0) {
                        ivSearch.setVisibility(View.VISIBLE);
                    }
                }
                // Every selection, including the programmatic ones in onResume, requests the
                // statistics again, and the reply comes back as message 1.
                NetworkConnectionIMController.getSolvedMoneyAndPeople(mHandler, 1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvNewTitle = tab.getCustomView().findViewById(R.id.tv_news_title);
                    tvNewTitle.setTextSize(16);
                    tvNewTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    if (tab.getPosition() == 0) {
                        ivSearch.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume but removal only here, so events keep arriving while
        // the fragment is paused or stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps repeated resumes from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A Mediate_rank of "1" enables the second page; any other value, or a null
        // showRankOrDetail, removes it.
        if (MainActivity.showRankOrDetail != null && "1".equals(MainActivity.showRankOrDetail.getMediate_rank())) {
            // Acts only when the page is missing, so repeated resumes don't add it twice.
            if (!(mTabFragments.contains(mediateFragment))) {
                mTabLayout.setVisibility(View.VISIBLE);
                tvHideMediate.setVisibility(View.GONE);
                mTabFragments.add(mediateFragment);
                fragmentPagerAdapter.notifyDataSetChanged();
                // Tab views are reapplied after the adapter change, with the same index-based
                // styling as in initViews.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    XTabLayout.Tab tab = mTabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(getTabView(i,mTabTitles[i]));
                    }
                }
            }
        } else {
            // remove returns false when the page is already gone, so the views are touched only on
            // a real change.
            boolean removed = mTabFragments.remove(mediateFragment);
            if (removed) {
                // With a single page the whole strip is hidden and the tvHideMediate text is shown
                // instead.
                mTabLayout.setVisibility(View.GONE);
                tvHideMediate.setVisibility(View.VISIBLE);
                fragmentPagerAdapter.notifyDataSetChanged();
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    XTabLayout.Tab tab = mTabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(getTabView(i,mTabTitles[i]));
                    }
                }
            }
        }
        // The tab strip selects tab 0 when it is set up. On the first resume tab 1 follows when
        // isMediate, which is then spent; tab 1 is null while hidden.
        if (mTabLayout.getSelectedTabPosition() <= 0) {
            XTabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
            if (isMediate) {
                isMediate = false;
                XTabLayout.Tab tab1 = mTabLayout.getTabAt(1);
                if (tab1 != null && !tab1.isSelected()) {
                    tab1.select();
                }
            }
        }
        // One statistics request per resume, separate from the ones tab selection sends.
        NetworkConnectionIMController.getSolvedMoneyAndPeople(mHandler, 1);
    }

    /**
     * Receives clicks on iv_back and iv_search through the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_search:
                // Page 0 is the ExposureMainFragment added first in initViews, and only
                // mediateFragment is ever removed, so this cast holds.
                ExposureMainFragment exposureMainFragment= (ExposureMainFragment)mTabFragments.get(0);
                exposureMainFragment.jumpToSearch();
                break;
            default:
                break;
        }
    }

    private View getTabView(int position,String tabTitle) {
        // Inflated without a parent because the tab strip attaches it; position 0 starts in the
        // selected style since tab 0 is selected after setup, and the colour is the same in both
        // states.
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_tab_layout, null);
        TextView tvNewTitle = view.findViewById(R.id.tv_news_title);
        tvNewTitle.setText(tabTitle);
        tvNewTitle.setTextSize(position == 0 ? 20 : 16);
        tvNewTitle.setTextColor(Color.parseColor("#333333"));
        tvNewTitle.setTypeface(Typeface.SANS_SERIF, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }

    /**
     * Does nothing when the strip has no second tab; otherwise selects it and asks the mediation
     * page to show its solved-money view.
     */
    public void jumpToMediateFragment() {
        XTabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null) {
            tab.select();
            mediateFragment.switchToSolvedMoney();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_exposure_mediate;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void setHandler() {
        // The handler holds this fragment weakly, so a late reply can't keep it alive; replies
        // come back through handleMessage.
        mHandler = new WeakRefHandler(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the activity is finishing or destroyed are dropped.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            switch (msg.what) {
                case 1:
                    // What 1 matches the id passed to getSolvedMoneyAndPeople; the text of msg.obj
                    // is the raw JSON reply.
                    onMessage1Response(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Both the outer wrapper and the inner response must report success; otherwise neither child
     * fragment is updated. An empty, malformed or data-less reply is skipped the same way.
     */
    private void onMessage1Response(String responseStr) {
        // The anonymous TypeToken subclass keeps the full nested generic type, so Gson can build
        // the inner BaseResponse and the entity rather than plain maps.
        Type type = new TypeToken<BaseWrapper<BaseResponse<SolvedStatisticsEntity>>>() {
        }.getType();
        try {
            BaseWrapper<BaseResponse<SolvedStatisticsEntity>> baseResponseWrapper = new Gson().fromJson(responseStr, type);
            if (baseResponseWrapper.isSuccess()) {
                BaseResponse<SolvedStatisticsEntity> response = baseResponseWrapper.getData();
                if (response.isSucceed()) {
                    SolvedStatisticsEntity solvedStatisticsEntity = response.getResult();
                    // Both pages get the same entity instance, which can be null when the reply
                    // carries no result.
                    exposureMainFragment.setSolvedStatistics(solvedStatisticsEntity);
                    mediateFragment.setSolvedStatistics(solvedStatisticsEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
