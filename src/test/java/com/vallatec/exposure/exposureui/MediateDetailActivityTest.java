/*
 * Robolectric tests of a mediation case's detail screen, opened through
 * MediateDetailActivity.start and checked against the server's own record of the case. open builds
 * the started screen into the shared activity field and waits for the loading view to go, so later
 * checks see the loaded case. serverCase reads the case back from the server, so tests can confirm
 * that an action changed it there. confirmInDialog taps an action, confirms it in the dialog that
 * appears and waits for the reload.
 */
package com.vallatec.exposure.exposureui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediateDetailActivityTest {

    /**
     * Set by open; shown and confirmInDialog read it, so open must run first in each test.
     */
    private MediateDetailActivity activity;

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** Opens the case as the lists do (MediateDetailActivity.start) and waits for it to load. */
    private void open(String code) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        MediateDetailActivity.start(caller, code);
        activity = Robolectric.buildActivity(MediateDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // loading_view goes GONE whether the load succeeded or not, since the unloadable case also
        // passes this wait.
        assertTrue(Testing.waitUntil(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE));
    }

    private static JsonObject serverCase(String code, String uid) {
        // The case is read with the uid of the signed-in user, and its data.result object is
        // returned.
        return Testing.fetch("/Forum/topic/append/detail?topicCode=" + code + "&uid=" + uid).getAsJsonObject("data").getAsJsonObject("result");
    }

    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    private void confirmInDialog(int button) {
        Testing.click(activity.findViewById(button));
        // This tv_confirm is looked up in the dialog, so it is the dialog's confirm button, not
        // the screen's action that shares the id.
        Testing.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(Testing.waitUntil(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE));
    }

    @Test
    public void ownerSeesTheFlowOpensTheTraderAndConfirmsTheCaseSolved() {
        Testing.signIn("10051");
        open("M2901");
        assertEquals("交易商已回复，待确认解决", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        JsonArray steps = serverCase("M2901", "10051").getAsJsonArray("appends");
        RecyclerView flow = activity.findViewById(R.id.rv_detail_flow);
        // The flow shows one row for each append the server holds for the case.
        assertEquals(steps.size(), flow.getAdapter().getItemCount());
        View reply = flow.getLayoutManager().findViewByPosition(0);
        assertEquals("已核实，出金将在两个工作日内重新处理。", ((TextView) reply.findViewById(R.id.tv_content)).getText().toString());
        // The first row carries the reply text and its own image list with one picture.
        assertEquals(1, ((RecyclerView) reply.findViewById(R.id.rv_images)).getAdapter().getItemCount());

        Testing.click(activity.findViewById(R.id.cl_trader));
        assertEquals(NewTraderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(shown(R.id.tv_give_up) && shown(R.id.tv_replenish) && shown(R.id.tv_confirm));
        confirmInDialog(R.id.tv_confirm);
        // After confirm the server holds append_status 200, and the screen shows the solved mark
        // and hides the operations bar.
        assertEquals(200, serverCase("M2901", "10051").get("append_status").getAsInt());
        assertTrue(shown(R.id.iv_solved));
        assertFalse(shown(R.id.cl_operation));
    }

    @Test
    public void ownerGivesUpAnOpenCaseWhichOffersNoConfirm() {
        Testing.signIn("10051");
        open("M2902");
        assertTrue(shown(R.id.tv_give_up) && shown(R.id.tv_replenish));
        // This open case offers give up and replenish but no confirm.
        assertFalse(shown(R.id.tv_confirm));
        confirmInDialog(R.id.tv_give_up);
        // Giving up sets append_status to 301 on the server and changes the state label.
        assertEquals(301, serverCase("M2902", "10051").get("append_status").getAsInt());
        assertEquals("已放弃", ((TextView) activity.findViewById(R.id.tv_mediate_state)).getText().toString());
        assertFalse(shown(R.id.cl_operation));
    }

    @Test
    public void othersSeeNeitherActionsNorTheComplainantsDetails() {
        // Signed in as a different user, the screen shows the case content but neither the
        // operations bar nor the replenish area.
        Testing.signIn("10052");
        open("M2904");
        assertTrue(shown(R.id.cl_content));
        assertFalse(shown(R.id.cl_operation));
        assertFalse(shown(R.id.cl_replenish));
    }

    @Test
    public void aCaseThatCannotBeLoadedOffersReloadAndNothingToShare() {
        // No sign-in and a code the server does not know: the reload view shows, and a share tap
        // opens no dialog.
        open("M0000");
        assertTrue(shown(R.id.rl_reloading));
        assertFalse(shown(R.id.cl_content));
        Testing.click(activity.findViewById(R.id.view_click_share));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFlowRowReusedFromTheCentresStepShowsTheTradersFlag() {
        Testing.signIn("10051");
        open("M2901");
        JsonArray steps = serverCase("M2901", "10051").getAsJsonArray("appends");
        // The server gives the two rows different countries, and the flag check below relies on
        // that.
        assertEquals("中国", steps.get(1).getAsJsonObject().get("country_name").getAsString());
        assertEquals("中国香港", steps.get(0).getAsJsonObject().get("country_name").getAsString());
        RecyclerView flow = activity.findViewById(R.id.rv_detail_flow);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = flow.getAdapter();
        // One holder is created for row 1's type and bound to row 1 and then to row 0, as a
        // recycled view would be; row 0 must turn the flag and margin back on that row 1 hid.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(flow, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_flag).getVisibility());
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_flag).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.view_margin).getVisibility());
    }
}
