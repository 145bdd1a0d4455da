/*
 * Shows one of six top-level fragments under a tab bar, creating each one lazily on first
 * selection and keeping it afterwards, so a switch hides the others and shows or adds the chosen
 * one in main_content. At start it also sends the complaint-centre request through a
 * WeakRefHandler bound to this activity. handleMessage sets showRankOrDetail only after a
 * successful reply, so until then, or after a failure, the field keeps its previous value.
 */
package com.braredex.foreignexchangeeye;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.ShowRankOrDetailEntity;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment.BazaarSecondFragment;
import com.braredex.foreignexchangeeye.view.bp.BlackPlatformTabFragment;
import com.braredex.foreignexchangeeye.view.firendcircle.CircleTianyanFragment;
import com.braredex.foreignexchangeeye.view.firstpageslide.FirstPageSlideFragment;
import com.braredex.foreignexchangeeye.view.home.HomeTabFragment;
import com.braredex.foreignexchangeeye.view.mediate.MediateTabFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The launcher: a bottom tab bar over the app's top-level fragments. It also asks the server
 * which parts of the complaint centre to show (showRankOrDetail, read by the exposure screens).
 */
public class MainActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /** The server's switches for the complaint centre; null until they arrive. */
    public static ShowRankOrDetailEntity showRankOrDetail;

    /**
     * The order here sets each tab's position and must match the cases in createTab; an extra
     * title would fall through to the default fragment.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_mediate,
            R.string.tab_black_platform, R.string.tab_bazaar, R.string.tab_first_page, R.string.tab_circle};

    /**
     * A slot is null until its tab is first shown, then kept, so a fragment's state survives
     * switching away.
     */
    private final Fragment[] tabs = new Fragment[TAB_TITLES.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The 1 is the what value that handleMessage checks.
        NetworkConnectionIMController.isShowRankOrDetail(new WeakRefHandler(this), 1);
        TabLayout tabBar = findViewById(R.id.main_tab_bar);
        for (int title : TAB_TITLES) {
            tabBar.addTab(tabBar.newTab().setText(title));
        }
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Needed because the first added tab was selected before the listener existed, so no
        // callback has shown it.
        showTab(0);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            BaseWrapper<BaseResponse<ShowRankOrDetailEntity>> wrapper = new Gson().fromJson(msg.obj.toString(),
                    new TypeToken<BaseWrapper<BaseResponse<ShowRankOrDetailEntity>>>() {
                    }.getType());
            // The outer success flag and the inner isSucceed must both hold; a null envelope,
            // which Gson returns for an empty body, is also skipped.
            if (wrapper != null && wrapper.isSuccess() && wrapper.getData() != null && wrapper.getData().isSucceed()) {
                showRankOrDetail = wrapper.getData().getResult();
            }
        }
    }

    private void showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null && tab != tabs[index]) {
                transaction.hide(tab);
            }
        }
        // A fragment is added only once and later selections show it, since adding an already
        // added fragment again throws.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_content, tabs[index]);
        }
        // Allows a switch after state is saved without throwing, at the cost that this change may
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                HomeTabFragment home = new HomeTabFragment();
                Bundle args = new Bundle();
                args.putBoolean("isMain", true);
                home.setArguments(args);
                return home;
            case 1:
                return new MediateTabFragment();
            case 2:
                return new BlackPlatformTabFragment();
            case 3:
                return new BazaarSecondFragment();
            case 4:
                return new FirstPageSlideFragment();
            default:
                // Index 5, the last title, lands here, as would any higher index.
                return new CircleTianyanFragment();
        }
    }
}
