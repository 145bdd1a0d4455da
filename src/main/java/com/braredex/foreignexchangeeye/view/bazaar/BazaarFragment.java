/*
 * Shows the bazaar's first page and routes its title-bar clicks by view id. Return closes the
 * hosting screen through AppManager, search opens the bazaar search screen, and both release
 * controls open the release-type picker with no category. The view is bound with ButterKnife in
 * onCreateView and unbound in onDestroyView.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The bazaar's first page: a title bar with search and release over a pullable list. */
public class BazaarFragment extends Fragment {

    /**
     * Views of the fragment_bazaar layout; rlBazaarReturn is hidden when the host is the main
     * screen.
     */
    LinearLayout llBazaarRelease;
    PullableRecyclerView prvBazaar;
    SmartRefreshLayout prlBazaar;
    LinearLayout llBazaarSearch;
    ImageView ivBazaarRelease;
    RelativeLayout rlReloading;
    RelativeLayout rlBazaarReturn;
    TextView tvBazaarText;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bazaar, container, false);
        // The unbinder is kept so that onDestroyView can release the binding when the view is
        // destroyed while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        // As a tab of the main screen there is nothing to return to.
        if (getActivity() instanceof MainActivity) {
            rlBazaarReturn.setVisibility(View.GONE);
        }
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bazaar_return:
                // killActivity removes the host from AppManager's stack and finishes it unless it
                // is already finishing.
                AppManager.getInstance().killActivity(getActivity());
                break;
            case R.id.ll_bazaar_search:
                BazaarSearchAcivity.newInstance(getActivity());
                break;
            case R.id.ll_bazaar_release:
            case R.id.iv_bazaar_release:
                // No category here: the type is picked among all of them.
                ReleaseTypeActivity.newInstance(getActivity(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super lets go of the view references, so a fragment kept on the back
        // stack does not hold a destroyed view tree.
        unbinder.unbind();
    }
}
