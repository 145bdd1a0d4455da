/*
 * Robolectric tests of the trader complaint centre. Each test starts the screen through the intent
 * its caller would build, lets pending work settle, and compares what the views show with the JSON
 * that Testing.fetch returns for the same server paths. The open helper captures the intent that
 * TraderMediateActivity.push starts from a plain caller activity and builds the screen from it, so
 * the extras under test are exactly those push writes. pagesToTheEnd is shared by the standalone
 * screen and by the trader page's complaint tab. It requires a first page of exactly ten rows and
 * more than ten cases in all.
 */
package com.vallatec.exposure.exposureui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.google.gson.JsonObject;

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
public class TraderMediateActivityTest {

    @Before
    public void startServer() {
        // Called before every test, ahead of any activity being built in it.
        Testing.startServer();
    }

    /** Opens a trader's complaint centre as the ranking does (TraderMediateActivity.push). */
    private TraderMediateActivity open(String code) {
        // A bare Activity serves only as the caller, so shadowOf(caller) can hand back the intent
        // that push started.
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The name passed here reappears in the title that the first test checks, followed by a
        // fixed suffix.
        TraderMediateActivity.push(caller, code, "银线国际", "");
        // The activity is built from the started intent rather than a fresh one, which keeps the
        // extras as push wrote them; setup runs create, start and resume.
        TraderMediateActivity activity = Robolectric.buildActivity(TraderMediateActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Lets the screen's first requests and their replies finish before any caller reads a
        // view.
        Testing.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int total(String code) {
        // Reads the trader's case count from data.result.total of the case list reply for that
        // trader code.
        return Testing.fetch("/Forum/topic/trader/appendlist?traderCode=" + code).getAsJsonObject("data")
                .getAsJsonObject("result").get("total").getAsInt();
    }

    /** Scrolls the list to its end and waits until it holds every case of the trader. */
    private static void pagesToTheEnd(RecyclerView list, int total) {
        // The paging check needs more than one page: with ten or fewer cases the first page would
        // already hold them all, and the pull would prove nothing.
        assertTrue(total > 10);
        // Ten is the size the first load must fill. For example, with a total of 23 the list
        // starts at 10 and must reach exactly 23 after the pull.
        assertEquals(10, list.getAdapter().getItemCount());
        Testing.pullUp(list);
        // The count must equal total exactly, so a page that is loaded twice or lost fails the
        // check.
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() == total));
    }

    @Test
    public void centreShowsTheTradersStatisticsAndPagesItsCases() {
        TraderMediateActivity activity = open("T1002");
        assertEquals("银线国际·投诉中心", text(activity, R.id.tv_trader_name));
        JsonObject stats = Testing.fetch("/Forum/append/trader/statistics?traderCode=T1002").getAsJsonObject("data")
                .getAsJsonObject("result");
        // The screen shows the amount without its USD text, so the expected string drops it the
        // same way.
        assertEquals(stats.get("amount").getAsString().replace("USD", ""), text(activity, R.id.tv_money));
        assertEquals(stats.get("speed").getAsString(), text(activity, R.id.tv_speed));
        assertEquals(stats.get("count").getAsString(), text(activity, R.id.tv_people));
        // tv_count is not compared with the server; only its value before and after the handled
        // message matters.
        String solved = text(activity, R.id.tv_count);
        activity.handleMessage(android.os.Message.obtain(null, 3, "")); // an empty statistics reply changes nothing
        assertEquals(solved, text(activity, R.id.tv_count));
        pagesToTheEnd(activity.findViewById(R.id.rv_mediate_list), total("T1002"));
    }

    @Test
    public void traderPagesComplaintTabPagesTheTradersCases() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The trader page is started through its own static starter, and its intent is turned into
        // the activity the same way open does.
        NewTraderActivity.newTraderActivity(caller, "T1002", "银线国际");
        NewTraderActivity page = Robolectric.buildActivity(NewTraderActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The complaint tab and its view exist only once the page's fragments are attached, so the
        // test polls for both before reading the list.
        assertTrue(Testing.waitUntil(() -> tab(page) != null && tab(page).getView() != null));
        pagesToTheEnd(tab(page).getView().findViewById(R.id.rv_mediate_list), total("T1002"));
    }

    private static Fragment tab(NewTraderActivity page) {
        // Returns the first TraderMediateFragment among the page's top-level fragments, or null
        // while none is attached; the wait above treats null as not ready yet.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof TraderMediateFragment) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void complaintButtonLeadsToTheUsersOpenCaseElseToTheCategorySheet() {
        // The sign-in comes before open, so the screen starts with that user already signed in.
        Testing.signIn("10051");
        TraderMediateActivity activity = open("T1001");
        Testing.click(activity.findViewById(R.id.btn_mediate));
        // For trader T1001 the button raises a dialog first, and its goto button must lead to
        // MediateDetailActivity with topic M2904.
        Testing.click(ShadowDialog.getLatestDialog().findViewById(R.id.continue_ask_disable_dialog_goto));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediateDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("M2904", started.getStringExtra("TopicCode"));

        // Trader T1002 shows the category sheet instead; its first category starts
        // PostSendActivity with the trader code as an extra.
        activity = open("T1002");
        Testing.click(activity.findViewById(R.id.btn_mediate));
        android.view.ViewGroup categories = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exposure_flowlayout);
        Testing.click(categories.getChildAt(0));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostSendActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T1002", started.getStringExtra("traderCode"));
    }
}
