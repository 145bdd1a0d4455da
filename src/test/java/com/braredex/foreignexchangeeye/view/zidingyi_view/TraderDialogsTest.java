/*
 * Robolectric tests open the trader page for several trader codes and exercise two of its popups:
 * the exposure and mediation options dialog and the guarantee popup. Every page is built through
 * start, which clears ShadowDialog's record, starts the page as the app does and waits until the
 * head shows the expected name, so later getLatestDialog calls see only that page's dialogs.
 * options clicks the exposure row and casts the latest dialog. The @Before method starts the
 * server before each test.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.vallatec.exposure.exposureui.ExposureActivity;
import com.vallatec.exposure.exposureui.TraderMediateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TraderDialogsTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** The trader page's exposure/mediate link offers exposure, mediation (protected traders only) and cancel. */
    @Test
    public void exposureMediateOptionsOpenWhatTheySay() {
        MergeTraderActivity page = start("T1001", "Northbay Markets 北湾金融");
        NewTraderDialog options = options(page);
        // For T1001 the mediation entry is visible; clicking it must dismiss the dialog and start
        // TraderMediateActivity with the trader code in the TraderCode extra.
        assertEquals(View.VISIBLE, options.tv_bottom_tiaojie.getVisibility());
        Testing.click(options.tv_bottom_tiaojie);
        assertFalse(options.isShowing());
        Intent mediate = shadowOf(page).getNextStartedActivity();
        assertEquals(TraderMediateActivity.class.getName(), mediate.getComponent().getClassName());
        assertEquals("T1001", mediate.getStringExtra("TraderCode"));
        // The previous dialog has closed, so a new one is opened for each option tried.
        Testing.click(options(page).tv_bottom_baoguang);
        assertEquals(ExposureActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        NewTraderDialog cancelled = options(page);
        // ll_3 acts as cancel here: it closes the dialog and starts no Activity.
        Testing.click(cancelled.ll_3);
        assertFalse(cancelled.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // A page for T1004 opens the same options with the mediation entry GONE.
        assertEquals(View.GONE, options(start("T1004", "Kestrel Bay FX 隼湾外汇")).tv_bottom_tiaojie.getVisibility());
    }

    /** The guarantee link shows the trader's guarantee from the server; "next time" closes it; a trader without one shows none. */
    @Test
    public void guaranteePopupShowsTheTradersGuarantee() {
        MergeTraderActivity page = start("T1002", "Silverline Prime 银线国际");
        Testing.click(page.findViewById(R.id.tv_trader_guarantee_centre_btn));
        // The popup shows only after the guarantee data arrives, so the test waits for a
        // Trader_BaoZhangDialog instead of reading the latest dialog at once.
        assertTrue(Testing.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Trader_BaoZhangDialog));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("交易保障", ((TextView) popup.findViewById(R.id.tv_top_name)).getText().toString());
        // The amount, the period and the two list rows are T1002's guarantee from the server, in
        // the format this popup uses.
        assertEquals("5,000 USD", ((TextView) popup.findViewById(R.id.tv_fuhao_value)).getText().toString());
        assertEquals("15 天", ((TextView) popup.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(2, ((RecyclerView) popup.findViewById(R.id.rv_tra_danbao)).getAdapter().getItemCount());
        popup.findViewById(R.id.bt_next_time).performClick();
        assertFalse(popup.isShowing());

        // start resets ShadowDialog, so the null below means T1004's guarantee click showed no
        // dialog at all, not just that the earlier popup was left over.
        MergeTraderActivity without = start("T1004", "Kestrel Bay FX 隼湾外汇");
        Testing.click(without.findViewById(R.id.rl_trader_guarantee_centre_bg));
        // settle lets pending replies be handled before the test asserts that nothing was shown.
        Testing.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static MergeTraderActivity start(String code, String name) {
        // Clearing recorded dialogs first keeps getLatestDialog from returning a dialog left by a
        // previous page.
        ShadowDialog.reset();
        MergeTraderActivity.newTraderActivity(RuntimeEnvironment.getApplication(), code, null);
        MergeTraderActivity page = Robolectric.buildActivity(MergeTraderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView head = page.findViewById(R.id.tv_trader_head_name);
        // Waiting for the exact name shows both that the trader data has loaded and that the right
        // trader was opened.
        assertTrue(Testing.waitUntil(() -> name.equals(head.getText().toString())));
        return page;
    }

    private static NewTraderDialog options(MergeTraderActivity page) {
        // Returns whatever dialog is latest after the click; the cast fails the test if the
        // exposure row opened some other kind of dialog.
        Testing.click(page.findViewById(R.id.rl_trader_exposure));
        return (NewTraderDialog) ShadowDialog.getLatestDialog();
    }
}
