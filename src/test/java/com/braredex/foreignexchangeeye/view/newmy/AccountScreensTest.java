/*
 * Tests screens of the user's account area: the profile step that takes an identity code and gets
 * its choices from picker screens, the monitored-traders list with paging and refresh, its empty
 * state, and an order's detail with the service contacts dialog. Robolectric does not run the
 * pickers by itself. Each test reads the intent the screen started for a result, builds that
 * picker from it, acts in it, and hands the picker's result code and intent back with
 * receiveResult. The helpers force layout passes so RecyclerView rows exist before they are read
 * or clicked, and drag feeds a synthetic touch gesture to the refresh layout.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.my.UserOrder_List;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void profileCompletionTakesPlatformsFromTheMultiPickerAndSubmits() {
        // The type_code extra decides the pickers: with 900 the choice goes to a multi-select
        // search, while the next test's 100 leads to single-choice pickers.
        Testing.signIn("10920");
        ChooseNextShenfenActivity screen = Robolectric.buildActivity(ChooseNextShenfenActivity.class,
                new Intent().putExtra("type_code", "900")).setup().get();
        screen.findViewById(R.id.rl_chose).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        AoneSearchAcitivity picker = Robolectric.buildActivity(AoneSearchAcitivity.class, request.intent).setup().get();
        RecyclerView hits = picker.findViewById(R.id.rv_list);
        // At least three rows must arrive before two are picked, so the picked set is smaller than
        // the list.
        assertTrue(Testing.waitUntil(() -> hits.getAdapter().getItemCount() >= 3));
        String first = name(row(hits, 0)), second = name(row(hits, 1));
        // Two rows are tapped and then OK pressed; the screen must show both as chips in the order
        // they were picked.
        row(hits, 0).performClick();
        row(hits, 1).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        // Delivers the picker's result as the system would after it finishes; without this call
        // the screen never learns the choice.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        RecyclerView chips = screen.findViewById(R.id.rl_pipei_list);
        assertTrue(chips.isShown());
        assertEquals(first, ((TextView) row(chips, 0).findViewById(R.id.tv_text)).getText().toString());
        // Tapping a chip removes it: the count drops to one and the second pick moves to position
        // 0.
        row(chips, 0).performClick();
        assertEquals(1, chips.getAdapter().getItemCount());
        assertEquals(second, ((TextView) row(chips, 0).findViewById(R.id.tv_text)).getText().toString());
        screen.findViewById(R.id.btn_ok).performClick();
        // Submitting waits on a server reply, so the test waits for the screen to finish instead
        // of checking at once.
        assertTrue(Testing.waitUntil(screen::isFinishing));
    }

    @Test
    public void singleChoiceProfessionAndSkip() {
        Testing.signIn("10921");
        ChooseNextShenfenActivity screen = Robolectric.buildActivity(ChooseNextShenfenActivity.class,
                new Intent().putExtra("type_code", "100")).setup().get();
        screen.findViewById(R.id.rl_chose).performClick();
        assertEquals(pick(screen, AoneDanSearchAcitivity.class), ((TextView) screen.findViewById(R.id.tv_choose_shenfen)).getText().toString());
        screen.findViewById(R.id.ll_fenxishi_top).performClick();
        assertEquals(pick(screen, ZhiweiSearchActivity.class), ((TextView) screen.findViewById(R.id.tv_choose_zhiwei)).getText().toString());
        screen.findViewById(R.id.tv_tiaoguo).performClick();
        // Skipping finishes the screen at once, with no wait.
        assertTrue(screen.isFinishing());
    }

    /** Opens the picker the screen started, taps its first row, hands its result back and answers the row's name. */
    private static String pick(Activity screen, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The class check fails the test if the screen opened a different picker from the one
        // expected.
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        String name = name(row(list, 0));
        row(list, 0).performClick();
        // A single-choice picker finishes on the first tap, so no OK button is pressed.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the screen apply the result before the caller reads its text view.
        Testing.settle();
        return name;
    }

    @Test
    public void monitoredTradersPageRefreshAndOpen() {
        Testing.signIn("10910");
        MyRegulatoryActivity screen = Robolectric.buildActivity(MyRegulatoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        View refresh = screen.findViewById(R.id.refreshLayout);
        // The first page holds twenty traders; a drag up at the list's end must add two more (22),
        // and a drag down at its top must reload only the first page (back to 20).
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("隼湾外汇", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        // The list is scrolled to its last row and laid out so the upward drag starts with the
        // list at its end.
        list.scrollToPosition(19);
        layout(list);
        drag(refresh, 300, 40);
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() == 22));
        // Advances the main looper's clock two seconds so delayed work left by the load runs
        // before the next drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        list.scrollToPosition(0);
        layout(list);
        drag(refresh, 40, 300);
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() == 20));

        row(list, 0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MergeTraderActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row's trader code reaches the merged trader screen as the code extra.
        assertEquals("T1004", opened.getStringExtra("code"));
    }

    @Test
    public void monitoringWithoutWatchedTradersShowsTheEmptyView() {
        Testing.signIn("10911");
        MyRegulatoryActivity screen = Robolectric.buildActivity(MyRegulatoryActivity.class).setup().get();
        assertTrue(Testing.waitUntil(() -> screen.findViewById(R.id.empty_loading).isShown()));
        // With no traders the empty view is shown and the refresh layout, with the list inside it,
        // is not.
        assertFalse(screen.findViewById(R.id.refreshLayout).isShown());
    }

    @Test
    public void orderDetailShowsTheOrderAndTheServiceContacts() {
        // The order is built from JSON with Gson and passed as the userOrder extra, so this test
        // needs no sign-in.
        UserOrder_List.ContentBean.ResultBean.ItemsBean order = new Gson().fromJson("{\"name\":\"VIP 年卡\",\"orderNumber\":\"NO20240001\","
                + "\"price\":\"298.00\",\"payedAt\":\"2024-03-05T09:07:30.123\"}", UserOrder_List.ContentBean.ResultBean.ItemsBean.class);
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("userOrder", order)).setup().get();
        assertEquals("VIP 年卡", text(screen, R.id.tv_order_content));
        assertEquals("NO20240001", text(screen, R.id.tv_order_num));
        // The price gains a currency sign in front; the paid time drops its fraction of a second
        // and its T separator, showing Chinese date units and two spaces before the time.
        assertEquals("¥298.00", text(screen, R.id.tv_order_price));
        assertEquals("2024年03月05日  09:07:30", text(screen, R.id.tv_order_time));

        screen.findViewById(R.id.iv_actionbar_right_kefu).performClick();
        // The dialog may appear after a delay, so the test waits until the latest dialog both
        // exists and is showing.
        assertTrue(Testing.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup contacts = dialog.findViewById(R.id.ll_kefu_list);
        // Three contact rows are expected, with the hotline as the third, index 2.
        assertEquals(3, contacts.getChildCount());
        assertEquals("客服热线", ((TextView) contacts.getChildAt(2).findViewById(R.id.name)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    /** A layout pass of the whole window the view is in. */
    private static void layout(View view) {
        // Starts from the root so every parent of the view gets the pass, not just the view.
        view = view.getRootView();
        // Exact specs of the current size keep the window as it is and lay out only its contents
        // again, which makes a RecyclerView bind views for rows its adapter has gained.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The row's view at that adapter position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen after the pass, or reading itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag from one height to another on the view. */
    private static void drag(View view, float fromY, float toY) {
        // All events share one down time, as one gesture needs; moves come 16 ms apart and the up
        // at 200 ms.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten even steps: from 300 to 40 the moves go to 274, 248, 222 and on down to 40, so
            // the finger travels up the view.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
