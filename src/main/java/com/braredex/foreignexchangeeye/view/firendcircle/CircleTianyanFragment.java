/*
 * Builds the circle tab: it binds the header views, fills the pager with two nested pages and
 * links the tab strip to it. The login cover is refreshed on each resume, so it follows the
 * sign-in state after returning from another screen. Clicks on the signed-out buttons open the
 * sign-in activity. Bound fields are valid from onCreateView until onDestroyView.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

/**
 * The circle tab: a collapsing header (messages, post, identity badge) over the circle's tabbed
 * pages, the square and the following page. Signed out, the rl_no_login cover shows and its
 * buttons open the sign-in.
 */
public class CircleTianyanFragment extends Fragment {
    /**
     * Package-private fields filled by ButterKnife from fragment_circle_tianyan when the view is
     * created.
     */
    RelativeLayout rl_im_blue_xiaoxi, rl_im_blue_xiaoxi_top, rl_im_blue_xiaoxi_nologin, rl_no_login, rl_click, rl_top_layout;
    View login_im, include_toolbar_search, include_toolbar_small, v_title_big_mask;
    WebView my_web_view;
    LinearLayout ll_im_fabu;
    AppBarLayout abl_bar;
    ImageView tv_faquan, tv_faquan_top, uc_shenfen_top, uc_shenfen;
    XTabLayout slidingTabLayout;
    NoScrollViewPager uc_viewpager;
    TextView unread_msg_number_top, unread_msg_number;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_tianyan, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The child fragment manager makes the two pages children of this fragment, so they follow
        // its lifecycle rather than the activity's.
        uc_viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 gives the square page; any other position gives the following
                // page.
                return position == 0 ? new CircleGuangChangfragment() : new CircleGuanzhufragment();
            }

            @Override
            public int getCount() {
                // Must stay in step with getItem and getPageTitle, which both treat position 0 as
                // the square and every other position as the following page.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles: position 0 is "广场" (square), position 1 is "关注" (following).
                return position == 0 ? "广场" : "关注";
            }
        });
        // Runs after the adapter is set, so the tab strip can be built from the pager's two pages.
        slidingTabLayout.setupWithViewPager(uc_viewpager);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not just once, so a sign-in done on another screen hides the
        // cover when this tab shows again.
        rl_no_login.setVisibility(UserController.isUserLogin(getContext()) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // Only the two signed-out buttons act here; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_im_blue_xiaoxi_nologin:
            case R.id.tv_faquan_nologin:
                startActivity(new Intent(getContext(), LoginDialogActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
