/*
 * Robolectric tests of CloudActivity's account summary, each starting the screen through
 * CloudTesting.cloud with an account id. The first test compares the state, figures and
 * open-position count for accounts 7 and 8 with fixed values, so it follows the test server's data
 * for those ids. The second clicks each of four entry layouts in turn and checks that the click
 * starts the matching screen with the same id.
 */
package com.vallatec.fxcloud;

import android.content.Intent;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.vallatec.fxcloud.view.CloudEnvironmentActivity;
import com.vallatec.fxcloud.view.CloudEquityActivity;
import com.vallatec.fxcloud.view.HoldActivity;
import com.vallatec.fxcloud.view.OrderDiagActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudActivityTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void showsEachAccountsOwnStateFiguresAndOpenPositions() {
        // Each string holds five views' texts joined by single spaces, in the order the assertion
        // concatenates them.
        String[] shown = {"运行中 11489.00 11644.10 10000.00 155.10", "已断开 5078.09 5116.49 5000.00 38.40"};
        int[] holds = {3, 1};
        for (int i = 0; i < shown.length; i++) {
            // Index i maps to account id 7 + i, so index 0 of both arrays belongs to account 7 and
            // index 1 to account 8.
            CloudActivity cloud = CloudTesting.cloud(7 + i);
            assertEquals(shown[i], cloud.cloudAccountStatueTv.getText() + " " + cloud.cloudPriceTv.getText() + " " + cloud.cloudValueTv.getText()
                    + " " + cloud.cloudDespoitTv.getText() + " " + cloud.cloudFloatTv.getText());
            assertEquals(holds[i], cloud.simpleRv.getAdapter().getItemCount());
        }
    }

    @Test
    public void entriesOpenTheAccountScreensWithItsId() {
        CloudActivity cloud = CloudTesting.cloud(7);
        int[] entries = {R.id.cloud_current_hold_layout, R.id.cloud_current_equity_layout,
                R.id.cloud_trader_source_layout, R.id.cloud_transaction_dis_layout};
        Class<?>[] screens = {HoldActivity.class, CloudEquityActivity.class, CloudEnvironmentActivity.class, OrderDiagActivity.class};
        // entries and screens are parallel arrays. Each click's intent is taken before the next
        // click, so getNextStartedActivity returns that click's intent.
        for (int i = 0; i < entries.length; i++) {
            CloudTesting.click(cloud.findViewById(entries[i]));
            Intent started = shadowOf(cloud).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The id is read as a long with a default of 0, so a missing extra shows up as 0.
            assertEquals(7, started.getLongExtra("id", 0));
        }
    }
}
