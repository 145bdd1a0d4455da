/*
 * Tests the user's own cases screen, whose tabs each hold a MyMediateFragment for one state code
 * passed as its key_state argument. tab selects a tab, settles, and finds the fragment whose
 * argument matches. page fetches the server's first page for that state, so each list is compared
 * with what the server holds. One test walks all tabs, pages the first one and confirms a replied
 * case as solved. The other shows the empty view and how it gives way to the list after an
 * event-bus refresh.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.my.MediateEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyMediateActivityTest {

    /**
     * Set by each test before tab is called.
     */
    private MyMediateActivity activity;

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** The page of one tab, after its first reply. */
    private View tab(int index, int state) {
        ((XTabLayout) activity.findViewById(R.id.slidingTabLayout)).getTabAt(index).select();
        Testing.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Several tab fragments can be in the manager at once, so the state argument, not the
            // type alone, picks the one for this tab.
            if (f instanceof MyMediateFragment && f.getArguments().getInt("key_state") == state) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab for " + state);
    }

    /** The first page of the user's cases in a state, as the server holds them now. */
    private static JsonObject page(int state) {
        // Fixed to user 10052, the user whose lists the first test compares.
        return Testing.fetch("/Forum/append/my/list?status=" + state + "&uid=10052").getAsJsonObject("data").getAsJsonObject("result");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fourTabsListTheUsersCasesByStateAndAReplyCanBeConfirmedSolved() {
        Testing.signIn("10052");
        activity = Robolectric.setupActivity(MyMediateActivity.class);
        // Tab index i shows state states[i]; walking from the last tab back to the first leaves
        // tab 0 selected for the paging below.
        int[] states = {110, 100, 401, 200};
        for (int i = states.length - 1; i >= 0; i--) {
            RecyclerView list = tab(i, states[i]).findViewById(R.id.rv_list);
            JsonArray items = page(states[i]).getAsJsonArray("items");
            assertEquals(items.size(), list.getAdapter().getItemCount());
            assertEquals(items.get(0).getAsJsonObject().get("translateTitle").getAsString(),
                    text(list.getLayoutManager().findViewByPosition(0), R.id.tv_title));
        }
        RecyclerView processing = tab(0, 110).findViewById(R.id.rv_list);
        int total = page(110).get("total").getAsInt();
        // More than ten cases, so the first page does not hold them all and the pull-up must load
        // the rest.
        assertTrue(total > 10);
        Testing.pullUp(processing);
        assertTrue(Testing.waitUntil(() -> processing.getAdapter().getItemCount() == total));

        processing.scrollToPosition(0);
        Testing.settle();
        View replied = processing.getLayoutManager().findViewByPosition(0);
        // The first processing case must carry the replied label; confirming it through the dialog
        // must turn the label to solved and make the server's detail for M2931 report status 200.
        assertEquals("已回复", text(replied, R.id.tv_state));
        Testing.click(replied.findViewById(R.id.tv_confirm));
        Testing.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(Testing.waitUntil(() -> "已解决".equals(text(processing.getLayoutManager().findViewByPosition(0), R.id.tv_state))));
        assertEquals("200", Testing.fetch("/Forum/topic/append/detail?topicCode=M2931&uid=10052").getAsJsonObject("data")
                .getAsJsonObject("result").get("append_status").getAsString());
    }

    @Test
    public void aStateWithoutCasesShowsTheEmptyView() {
        Testing.signIn("10051");
        activity = Robolectric.setupActivity(MyMediateActivity.class);
        View page = tab(2, 401);
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_loading).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refresh_layout).getVisibility());

        // A later refresh that brings cases shows the list again.
        Testing.signIn("10052");
        // The user was switched to one with cases, so the reload this MediateEvent triggers brings
        // rows; the refresh layout then shows and the empty view hides.
        EventBus.getDefault().post(new MediateEvent("M2931", 200));
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.empty_loading).getVisibility());
    }
}
