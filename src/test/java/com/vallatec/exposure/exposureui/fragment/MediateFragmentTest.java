/*
 * Robolectric tests of the complaint centre tab inside ExposureActivity, reached the way a user
 * gets there. The setup starts MainActivity and waits for its static showRankOrDetail before it
 * builds the exposure screen. It then selects tab 1 of the top fragment's tab layout and keeps the
 * MediateFragment from that fragment's children in centre. page selects a sub-tab by index and
 * returns the view of the child whose KEY_MEDIATE_TYPE argument equals that index, so tab position
 * and type must match. The tests check the three rankings against the server's rank lists, and the
 * bottom button's visibility while the solved list scrolls.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallatec.exposure.exposureui.ExposureActivity;
import com.vallatec.exposure.exposureui.TraderMediateActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediateFragmentTest {

    /**
     * Built anew before each test; the ranking test reads the row click's started intent from this
     * activity.
     */
    private ExposureActivity activity;
    /**
     * Set from the child fragments in setup. If no child is a MediateFragment it stays null, and
     * the isShown assertion then throws.
     */
    private MediateFragment centre;

    /** The app starts MainActivity (which reads the server's switches), then the exposure screen, and the user picks its complaint tab. */
    @Before
    public void openComplaintCentre() {
        Testing.startServer();
        Robolectric.setupActivity(MainActivity.class);
        // Polls instead of asserting at once, because the field is set some time after
        // MainActivity is set up.
        assertTrue(Testing.waitUntil(() -> MainActivity.showRankOrDetail != null));
        activity = Robolectric.buildActivity(ExposureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExposureActivity.class)).setup().get();
        Testing.settle();
        // The top-level page sits in fl_content. The complaint centre is its tab 1 and lives in
        // that page's child fragment manager, not the activity's.
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ((XTabLayout) top.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        Testing.settle();
        // If there were more than one MediateFragment, the last one found is kept.
        for (Fragment f : top.getChildFragmentManager().getFragments()) {
            if (f instanceof MediateFragment) {
                centre = (MediateFragment) f;
            }
        }
        assertTrue(centre.getView().isShown());
    }

    private View page(int type) {
        ((XTabLayout) centre.getView().findViewById(R.id.tab_layout)).getTabAt(type).select();
        Testing.settle();
        for (Fragment f : centre.getChildFragmentManager().getFragments()) {
            // Matches on the argument, not on the page's position in the fragment list.
            if (f.getArguments().getInt(MediateSubFragment.KEY_MEDIATE_TYPE) == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void eachRankingListsTradersAsTheServerRanksThem() {
        // One caption per ranking, indexed by type minus one.
        String[] captions = {"已解决总金额排行", "处理投诉案件的平均速度排行", "已解决投诉人数排行"};
        for (int type = 1; type <= 3; type++) {
            View page = page(type);
            // Sub-tab types run from 1 to 3, while the server's rank type runs from 0 to 2, hence
            // type - 1. For example, tab 2 is compared with /Forum/append/rank?type=1.
            JsonArray ranked = Testing.fetch("/Forum/append/rank?type=" + (type - 1)).getAsJsonObject("data").getAsJsonArray("result");
            RecyclerView list = page.findViewById(R.id.rv_rank);
            assertEquals(ranked.size(), list.getAdapter().getItemCount());
            JsonObject first = ranked.get(0).getAsJsonObject();
            // Only the first row is compared, field by field, with the first ranked entry.
            View row = list.getLayoutManager().findViewByPosition(0);
            // In every ranking, not only the amount ranking, the row's tv_money holds the entry's
            // rank value.
            assertEquals(first.get("rank").getAsString(), ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
            JsonObject trader = first.getAsJsonObject("trader");
            // The shown name is globalshortName followed directly by localShortName, with nothing
            // between them.
            assertEquals(trader.get("globalshortName").getAsString() + trader.get("localShortName").getAsString(),
                    ((TextView) row.findViewById(R.id.tv_trader_name)).getText().toString());
            assertEquals(captions[type - 1], ((TextView) page.findViewById(R.id.tv_bottom)).getText().toString());
            assertTrue(centre.getView().findViewById(R.id.btn_mediate_bottom).isShown());
            // Only the third ranking's row is clicked. It must start TraderMediateActivity with
            // the trader's code under the extra TraderCode.
            if (type == 3) {
                Testing.click(row);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(TraderMediateActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(trader.get("code").getAsString(), started.getStringExtra("TraderCode"));
            }
        }
    }

    @Test
    public void scrollingTheSolvedListHidesTheCentresButtonUntilItStops() {
        RecyclerView list = page(MediateSubFragment.TYPE_SOLVED).findViewById(R.id.rv_solved);
        // Waits for the solved page's first load, since an empty list cannot scroll.
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        View button = centre.getView().findViewById(R.id.btn_mediate_bottom);
        // The smooth scroll leaves the list scrolling, so the button must already be GONE before
        // the scroll ends.
        list.smoothScrollBy(0, 300);
        assertEquals(View.GONE, button.getVisibility());
        // Once the list is idle again, the button must be back to VISIBLE.
        assertTrue(Testing.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
