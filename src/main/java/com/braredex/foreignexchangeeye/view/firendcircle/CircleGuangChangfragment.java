/*
 * Inflates the square page's layout, binds its views with ButterKnife and scrolls the page back to
 * the top on a click. The bound fields are usable only from onCreateView until onDestroyView
 * unbinds them.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The circle's square page: a notice bar over the list of posts, with a loading view and a return-to-top button.
 */
public class CircleGuangChangfragment extends Fragment {
    /**
     * Package-private so ButterKnife's binding can assign them from the inflated layout; none is
     * set until onCreateView has run.
     */
    SmartRefreshLayout smartRefreshLayout;
    NestedScrollView scroll_view;
    RelativeLayout rl_1, rl_tongzhi, rl_trader_loading, detail_ask_answer_stop, rrl_trader_return_top, rrl_trader_return_no;
    ImageView uc_shenfen_tongzhi, iv_trader_loading, iv_trader_return_top, iv_trader_return_top_no;
    PullableRecyclerView rv_sky_eye_list;
    TextView tv_sum_data;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_guang_chang, container, false);
        // The returned Unbinder is kept so onDestroyView can release the same binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** The two return buttons scroll back to the top. */
    public void onViewClicked(View view) {
        // Any clicked view except the notice bar scrolls, so a new clickable id routed here also
        // scrolls unless it is excluded.
        if (view.getId() != R.id.rl_tongzhi) {
            scroll_view.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is gone means the fields no longer point at the old view tree;
        // a later onCreateView binds them again.
        unbinder.unbind();
    }
}
