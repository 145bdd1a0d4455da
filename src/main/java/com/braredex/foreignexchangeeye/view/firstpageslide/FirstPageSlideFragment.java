/*
 * Inflates the slide first page and binds it with ButterKnife, keeping the Unbinder until
 * onDestroyView releases it. onViewClicked dispatches by view id: the search views, the scan
 * button and the float layout start other activities, the avatar passes the activity to
 * DUtils.getUserID, and the return button expands the app bar. Of all the view fields, only
 * app_bar_layout is read in this class, so any work on the header, tabs, pager or refresh layout
 * happens elsewhere.
 */
package com.braredex.foreignexchangeeye.view.firstpageslide;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.view.firstpage.SearchActivity;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.FirstAdsGroup;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.GuessYouLikeViewGroup;
import com.google.zxing.activity.ScanLoginActivity;
import com.libs.view.optional.widget.LoadNoticeGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telbelix.view.widget.FieldSurveyLayout;
import com.vallatec.exposure.antiless.support.widget.TabLayout;
import com.vallatec.exposure.exposureui.ExposureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The slide first page: a collapsing header (search, avatar, messages, scan, service entries,
 * adverts, field surveys) over tabbed pages, with a stuck search bar and tab row once collapsed.
 */
public class FirstPageSlideFragment extends Fragment {
    /**
     * Package-private view fields; in this class only app_bar_layout is used, by the return-to-top
     * click.
     */
    LinearLayout top_head_group, ll_frist_sreach, ll_frist_search_head_stick, tab_container, ll_frist_tab_head_stick, floatSend;
    TabLayout tabLayout, tabLayoutStick;
    ViewPager viewPager;
    View status_bar_area, im_enter_shouye, im_enter_shouye_stick, qr_scan_menu_group, gap_divider;
    AppBarLayout app_bar_layout;
    CollapsingToolbarLayout mCollToolBarLayout;
    Toolbar toolbar;
    SmartRefreshLayout smartRefreshLayout;
    LoadNoticeGroup mLoadNoticeGroup;
    FirstAdsGroup firstAdsGroup;
    GuessYouLikeViewGroup guessYouLikeViewGroup;
    FieldSurveyLayout fslFirstFieldSurvey;
    RecyclerView functionRecyclerView;
    ImageView ivFristHeadBg, ivFirstpageReturnTop, qr_scan_menu;
    RelativeLayout head_group;
    TextView ivFristSreach, unread_msg_number, unread_msg_number_stick;
    CircleImageView ivFristPerson;
    /**
     * Set in onCreateView and used once in onDestroyView, so it is always assigned before the view
     * is torn down.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_first_page_slide, container, false);
        // Binding needs the inflated view, so it must follow inflate; the Unbinder is kept to undo
        // it later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The search views open the search, the avatar the sign-in when signed out, the scan button
     * the scan sign-in confirmation, the float button the exposure screen, and the return button
     * expands the header back to the top.
     */
    public void onViewClicked(View view) {
        // The three search ids fall through to one case, so the icon, the search bar and its stuck
        // copy all open the same screen; any unlisted id does nothing.
        switch (view.getId()) {
            case R.id.iv_frist_sreach:
            case R.id.ll_frist_sreach:
            case R.id.ll_frist_search_head_stick:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.iv_frist_person:
                // The returned id is discarded; the call is made only for what DUtils does with
                // the true flag.
                DUtils.getUserID(getActivity(), true);
                break;
            case R.id.qr_scan_menu:
                startActivity(new Intent(getContext(), ScanLoginActivity.class));
                break;
            case R.id.iv_firstpage_return_top:
                // Expanding the app bar scrolls the collapsed header back open, which returns the
                // page to its top.
                app_bar_layout.setExpanded(true);
                break;
            case R.id.activity_exposure_float_layout:
                startActivity(new Intent(getContext(), ExposureActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base teardown; a second unbind on the same Unbinder
        // would throw.
        unbinder.unbind();
    }
}
