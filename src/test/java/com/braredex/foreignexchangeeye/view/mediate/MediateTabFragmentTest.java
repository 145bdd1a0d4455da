/*
 * Drives the main screen's second tab under Robolectric against the test server started before
 * each test, and checks what the tab shows against the same server's replies fetched directly.
 * Each test builds the activity through showTab. showTab selects tab index 1, lets pending work
 * run and finds the MediateTabFragment's view among the fragment manager's fragments. The activity
 * it stores is later read through shadowOf to learn which screen a click started. Tests cover the
 * totals header, paging of solved cases, the search and category links, the button hiding while
 * the list scrolls, and the sign-in prompt for a signed-out user.
 */
package com.braredex.foreignexchangeeye.view.mediate;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.SearchActivity;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.JsonObject;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediateTabFragmentTest {

    /**
     * Set by showTab, so each test must call showTab before shadowOf(activity) can report the next
     * activity this screen started.
     */
    private MainActivity activity;

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** Starts the app and picks its complaint tab. */
    private View showTab() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.main_tab_bar)).getTabAt(1).select();
        // Settling after the selection gives the fragment time to be added with its view, since
        // the loop below only sees fragments already in the manager.
        Testing.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediateTabFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no complaint tab");
    }

    @Test
    public void tabShowsTotalsPagesSolvedCasesOpensSearchAndCategorySheet() {
        Testing.signIn("10051");
        View tab = showTab();
        JsonObject stats = Testing.fetch("/Forum/append/statistics").getAsJsonObject("data").getAsJsonObject("result");
        // The tab shows the amount without the "USD" text in the server's value, so that text is
        // removed before comparing.
        assertEquals(stats.get("three_month_amount").getAsString().replace("USD", ""),
                ((TextView) tab.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(stats.get("count").getAsString(), ((TextView) tab.findViewById(R.id.tv_people)).getText().toString());

        RecyclerView list = tab.findViewById(R.id.rv_solved);
        JsonObject page = Testing.fetch("/Forum/topic/appendlist").getAsJsonObject("data").getAsJsonObject("result");
        int total = page.get("total").getAsInt();
        // More than ten cases must exist so the first page of ten leaves rows for the pull-up to
        // load; with a total of 23 the list grows from 10 until it holds 23.
        assertTrue(total > 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(page.getAsJsonArray("items").get(0).getAsJsonObject().get("translateTitle").getAsString(),
                ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_title)).getText().toString());
        Testing.pullUp(list);
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() == total));

        // getNextStartedActivity removes the intent it returns, so the later check after the
        // category tap sees only that start.
        Testing.click(tab.findViewById(R.id.ll_frist_sreach));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Testing.click(tab.findViewById(R.id.btn_mediate_bottom));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup categories = sheet.findViewById(R.id.dialog_exposure_flowlayout);
        // One chip per entry in the server's Data array; tapping the first chip must open the
        // platform picker.
        assertEquals(Testing.fetch("/trader/exposure/categories").getAsJsonArray("Data").size(), categories.getChildCount());
        Testing.click(categories.getChildAt(0));
        assertEquals(ExposurePlatSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingTheSolvedListHidesTheComplaintButtonUntilItStops() {
        View tab = showTab();
        RecyclerView list = tab.findViewById(R.id.rv_solved);
        View button = tab.findViewById(R.id.btn_mediate_bottom);
        // The button starts shown but not marked so: the list's first stop marks it.
        list.smoothScrollBy(0, 200);
        assertTrue(Testing.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
        list.smoothScrollBy(0, 200);
        // Checked right after the second scroll starts: the button is hidden while the list moves
        // and must return once the scroll state is idle again.
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(Testing.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void complaintButtonAsksASignedOutUserToSignIn() {
        // No signIn here, so the user is signed out and the button must start the login dialog
        // activity instead of opening the category sheet.
        View tab = showTab();
        Testing.click(tab.findViewById(R.id.btn_mediate_bottom));
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
