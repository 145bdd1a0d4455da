/*
 * Robolectric tests of the date-range pages of the cloud account screens, all for account 7. Each
 * screen is opened from CloudActivity through CloudTesting.open, and its page is found by exact
 * class. The tests check that the period tabs select only one at a time and set the shown start
 * and end dates. They also check that a calendar range picked on a page replaces the period while
 * a cancelled pick keeps it, and that ranges without orders show the empty views. The expected
 * counts follow the test server's data.
 */
package com.vallatec.fxcloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.vallatec.fxcloud.view.CloudEnvironmentActivity;
import com.vallatec.fxcloud.view.OrderDiagActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.vallatec.fxcloud.CloudTesting.click;
import static com.vallatec.fxcloud.CloudTesting.cloud;
import static com.vallatec.fxcloud.CloudTesting.open;
import static com.vallatec.fxcloud.CloudTesting.page;
import static com.vallatec.fxcloud.CloudTesting.pickRange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudPageFragmentTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void periodTabsSelectOneAndLoadItsMonthsUpToToday() {
        OrderDiagActivity diagnosis = open(cloud(7), R.id.cloud_transaction_dis_layout);
        OrderSummaryFragment summary = page(diagnosis, OrderSummaryFragment.class);
        // Last month is the period selected when the page first loads; its count is 4, as the
        // second test shows.
        assertTrue(summary.lastMonth.isSelected());
        click(summary.threeMonth);
        assertTrue(summary.threeMonth.isSelected());
        assertFalse(summary.lastMonth.isSelected());
        // The range runs from three months before today through today, each date in LocalDate's
        // ISO form.
        assertEquals(LocalDate.now().minusMonths(3) + " " + LocalDate.now(), summary.costStartTv.getText() + " " + summary.costEndTv.getText());
        // Wider periods give larger counts: 7 for three months and 16 for one year.
        assertEquals("7", summary.totalNum.getText().toString());
        click(summary.oneYear);
        assertEquals("16", summary.totalNum.getText().toString());
    }

    @Test
    public void aPageCalendarRangeReplacesThePeriodAndACancelKeepsIt() {
        OrderDiagActivity diagnosis = open(cloud(7), R.id.cloud_transaction_dis_layout);
        OrderSummaryFragment summary = page(diagnosis, OrderSummaryFragment.class);
        click(summary.getView().findViewById(R.id.cloud_calendar_layout));
        // The calendar is never run here; its request is answered at once with RESULT_CANCELED and
        // no data.
        Intent request = shadowOf(diagnosis).getNextStartedActivityForResult().intent;
        shadowOf(diagnosis).receiveResult(request, Activity.RESULT_CANCELED, null);
        // After the cancel, both the last-month period and its count are unchanged.
        assertTrue(summary.lastMonth.isSelected());
        assertEquals("4", summary.totalNum.getText().toString());
        // A range from 301 to 298 days ago deselects the period tab and leaves a single order.
        pickOnPage(diagnosis, summary, 301, 298);
        assertFalse(summary.lastMonth.isSelected());
        assertEquals(LocalDate.now().minusDays(298).toString(), summary.costEndTv.getText().toString());
        assertEquals("1", summary.totalNum.getText().toString());
    }

    @Test
    public void aRangeWithoutOrdersShowsTheEmptyViews() {
        CloudEnvironmentActivity environment = open(cloud(7), R.id.cloud_trader_source_layout);
        TraderCostFragment cost = page(environment, TraderCostFragment.class);
        // A range of 9000 to 8990 days ago, roughly 24 years back, holds no orders.
        pickOnPage(environment, cost, 9000, 8990);
        assertEquals(View.VISIBLE, cost.emptyLayout.getVisibility());
        assertEquals(View.GONE, cost.llBody.getVisibility());

        // The same range is checked on the diagnosis screen's spread page, whose loss text then
        // reads 0.00.
        OrderDiagActivity diagnosis = open(cloud(7), R.id.cloud_transaction_dis_layout);
        OrderSpreadFragment spread = page(diagnosis, OrderSpreadFragment.class);
        pickOnPage(diagnosis, spread, 9000, 8990);
        assertEquals(View.VISIBLE, spread.emptyLayout.getVisibility());
        assertEquals(View.GONE, spread.recyclerView.getVisibility());
        assertEquals("0.00", spread.lossTv.getText().toString());
    }

    /** Picks the range (days before today) with the page's own calendar button. */
    private static void pickOnPage(Activity screen, CloudRangeFragment page, int startDaysAgo, int endDaysAgo) {
        // The page's own calendar layout is clicked. The request started for result is recorded on
        // the host activity, which is why pickRange reads it from screen.
        click(page.getView().findViewById(R.id.cloud_calendar_layout));
        pickRange(screen, startDaysAgo, endDaysAgo);
    }
}
