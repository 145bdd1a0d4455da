/*
 * Robolectric tests of the screens reached from CloudActivity's four entries (holdings, equity,
 * trading environment and order diagnosis), plus the calendar and history detail screens they
 * open. Each test opens a screen through CloudTesting, finds pages by exact class, and selects
 * tabs by index, settling before it reads any view. Shown text is compared with fixed values from
 * the test server's data for account 7. everyBoundViewOfTheScreensIsSet walks each screen and page
 * and uses assertBound to check that every View field is set. Other tests check that top-bar
 * buttons act only on their own tab, that a cancelled pick changes nothing, and that account 999
 * leaves the pages empty.
 */
package com.vallatec.fxcloud.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.vallatec.fxcloud.CloudActivity;
import com.vallatec.fxcloud.fragment.CurrentHoldFragment;
import com.vallatec.fxcloud.fragment.EnquityDirectFragment;
import com.vallatec.fxcloud.fragment.EnqutyMonthFragment;
import com.vallatec.fxcloud.fragment.ExecuteSpeedFragment;
import com.vallatec.fxcloud.fragment.HistoryHoldFragment;
import com.vallatec.fxcloud.fragment.OrderSpreadFragment;
import com.vallatec.fxcloud.fragment.OrderSummaryFragment;
import com.vallatec.fxcloud.fragment.TraderCostFragment;
import com.vallatec.fxcloud.fragment.TraderSpeedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.vallatec.fxcloud.CloudTesting.assertBound;
import static com.vallatec.fxcloud.CloudTesting.click;
import static com.vallatec.fxcloud.CloudTesting.cloud;
import static com.vallatec.fxcloud.CloudTesting.open;
import static com.vallatec.fxcloud.CloudTesting.page;
import static com.vallatec.fxcloud.CloudTesting.pickRange;
import static com.vallatec.fxcloud.CloudTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /**
     * A wrong id returns null and throws here; a view that is not a TextView throws a
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void holdingsListOpenAndClosedOrdersAndAHistoryRowOpensTheOrder() {
        HoldActivity hold = open(cloud(7), R.id.cloud_current_hold_layout);
        // The CurrentHoldFragment's root view is itself the list, hence the cast of getView.
        RecyclerView current = (RecyclerView) page(hold, CurrentHoldFragment.class).getView();
        assertEquals(3, current.getAdapter().getItemCount());
        assertEquals("GBPUSD", text(current.getChildAt(0), R.id.hold_item_symbol));
        // Selecting tab 1 must move the view pager to page 1, which is checked after the settle.
        hold.tabLayout.getTabAt(1).select();
        Testing.settle();
        assertEquals(1, hold.viewPager.getCurrentItem());
        RecyclerView history = (RecyclerView) page(hold, HistoryHoldFragment.class).getView();
        assertEquals(16, history.getAdapter().getItemCount());
        // The first history row is both the row that is clicked and the source of the expected
        // close time.
        View row = history.getChildAt(0);
        HistoryDetailActivity detail = open(hold, row);
        assertEquals("成交单详情 • 汇信", detail.topNavTitle.getText().toString());
        assertEquals("71000116", detail.ticketTv.getText().toString());
        assertEquals("EURUSD buy 0.50", detail.symbolTv.getText() + " " + detail.directTv.getText() + " " + detail.lotsTv.getText());
        // The detail's close time must equal the row's time text, whatever format the two share.
        assertEquals(text(row, R.id.hold_item_time), detail.closetimeTv.getText().toString());
        assertEquals("1.08400 1.08610", detail.openpriceTv.getText() + " " + detail.closepriceTv.getText());
        // Profit, commission, swap, point and the last view are joined by spaces in the
        // concatenation order below.
        assertEquals("105.00 -3.50 -0.90 4.00 0.00", detail.profitTv.getText() + " " + detail.commissionTv.getText() + " "
                + detail.swapTv.getText() + " " + detail.pointTv.getText() + " " + detail.sloadTv.getText());
    }

    @Test
    public void equityShowsTheTrendAndMonthlyCharts() {
        CloudEquityActivity equity = open(cloud(7), R.id.cloud_current_equity_layout);
        // The trend page draws in a WebView, and chart parses the last URL it loaded so that path
        // and query can be checked.
        Uri trend = chart(page(equity, EnquityDirectFragment.class));
        assertEquals("/cloud/chart/equity", trend.getPath());
        assertEquals("7", trend.getQueryParameter("id"));
        // The default range runs from one month before today at 00:00:00 through today at
        // 23:59:59.
        assertEquals(LocalDate.now().minusMonths(1) + " 00:00:00", trend.getQueryParameter("startTime"));
        assertEquals(LocalDate.now() + " 23:59:59", trend.getQueryParameter("endTime"));
        equity.tabLayout.getTabAt(1).select();
        Testing.settle();
        assertEquals(1, equity.viewPager.getCurrentItem());
        assertEquals("/cloud/chart/month", chart(page(equity, EnqutyMonthFragment.class)).getPath());
    }

    private static Uri chart(Fragment page) {
        // Reads the URL that Robolectric's WebView shadow recorded as last loaded.
        return Uri.parse(shadowOf((WebView) page.getView().findViewById(R.id.cloud_x5webview)).getLastLoadedUrl());
    }

    @Test
    public void environmentShowsCostAndSpeedAndItsCalendarRangeReachesTheSpeedPage() {
        CloudEnvironmentActivity environment = open(cloud(7), R.id.cloud_trader_source_layout);
        View cost = page(environment, TraderCostFragment.class).getView();
        assertEquals("40.00", text(cost, R.id.cost_item_point_num));
        assertEquals("27.50", text(cost, R.id.cost_item_commission_num));
        environment.tabLayout.getTabAt(1).select();
        Testing.settle();
        View speed = page(environment, TraderSpeedFragment.class).getView();
        // 99ms is the default period's average. After the range from 301 to 299 days ago, both
        // averages read 86ms and the last-month tab is deselected.
        assertEquals("99ms", text(speed, R.id.trade_speed_user_custom_avg_speed));
        // The chart layout sits in the activity's top bar, yet the range it picks reaches the
        // speed page.
        click(environment.chartLayout);
        pickRange(environment, 301, 299);
        assertEquals("86ms", text(speed, R.id.trade_speed_user_custom_avg_speed));
        assertEquals("86ms", text(speed, R.id.trade_speed_custom_avg_speed));
        assertFalse(speed.findViewById(R.id.cloud_last_month).isSelected());
    }

    @Test
    public void diagnosisShowsSpreadWithItsPieAndSummaryWithTheCalendarRange() {
        OrderDiagActivity diagnosis = open(cloud(7), R.id.cloud_transaction_dis_layout);
        assertEquals(3, list(page(diagnosis, OrderSpreadFragment.class), R.id.order_spread_rv).getAdapter().getItemCount());
        // The pie button opens an AlertDialog whose first item joins the symbol and its share with
        // two spaces.
        click(diagnosis.findViewById(R.id.cloud_pie_chart_layout));
        AlertDialog pie = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("EURUSD  50.00%", pie.getListView().getAdapter().getItem(0));
        pie.dismiss();
        diagnosis.tabLayout.getTabAt(1).select();
        Testing.settle();
        View summary = page(diagnosis, OrderSummaryFragment.class).getView();
        assertEquals("4", text(summary, R.id.trade_collect_totalNum));
        click(diagnosis.findViewById(R.id.cloud_calendar_layout));
        // Here the activity's calendar button is used, and the range from 301 to 298 days ago
        // reaches the summary page: one order with a net profit of 410.90.
        pickRange(diagnosis, 301, 298);
        assertEquals(LocalDate.now().minusDays(301).toString(), text(summary, R.id.cost_start_tv));
        assertEquals("1 410.90", text(summary, R.id.trade_collect_totalNum) + " " + text(summary, R.id.summary_net_profit_tv));
    }

    @Test
    public void everyBoundViewOfTheScreensIsSet() throws Exception {
        CloudActivity cloud = cloud(7);
        // The entry screen itself is checked before any screen it opens.
        assertBound(cloud);
        int[] entries = {R.id.cloud_current_hold_layout, R.id.cloud_current_equity_layout,
                R.id.cloud_trader_source_layout, R.id.cloud_transaction_dis_layout};
        for (int entry : entries) {
            // open infers FragmentActivity as its return type, and each entry's click starts that
            // entry's screen.
            FragmentActivity screen = open(cloud, entry);
            assertBound(screen);
            // Every page the screen's fragment manager holds is checked, not only the page on
            // show.
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                assertBound(page);
            }
            if (screen instanceof HoldActivity) {
                // For the holdings screen, the history detail opened from the first history row is
                // checked as well.
                assertBound(open(screen, ((RecyclerView) page(screen, HistoryHoldFragment.class).getView()).getChildAt(0)));
            }
            if (screen instanceof CloudEnvironmentActivity) {
                click(screen.findViewById(R.id.cloud_calendar_layout));
                // For the environment screen, the calendar it starts for result is built and
                // checked too.
                assertBound(start(shadowOf(screen).getNextStartedActivityForResult().intent));
            }
        }
        // Hosted by no screen of the app, but bound like the others.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ExecuteSpeedFragment execute = ExecuteSpeedFragment.newInstance(7);
        // commitNow attaches the fragment at once, so its views exist when assertBound reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, execute).commitNow();
        assertBound(execute);
    }

    @Test
    public void topBarButtonsActOnlyOnTheirTabAndACancelledPickChangesNothing() {
        CloudEnvironmentActivity environment = open(cloud(7), R.id.cloud_trader_source_layout);
        // The top-bar chart button is GONE on the cost tab and VISIBLE once the speed tab is
        // selected.
        assertEquals(View.GONE, environment.chartLayout.getVisibility());
        environment.tabLayout.getTabAt(1).select();
        Testing.settle();
        assertEquals(View.VISIBLE, environment.chartLayout.getVisibility());
        click(environment.chartLayout);
        Intent request = shadowOf(environment).getNextStartedActivityForResult().intent;
        CalendarSelectActivity calendar = start(request);
        // Cancel finishes the calendar with RESULT_CANCELED, and that result is then delivered to
        // the environment screen as Android would deliver it.
        click(calendar.findViewById(R.id.activity_calendar_cancel_layout));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(calendar).getResultCode());
        shadowOf(environment).receiveResult(request, Activity.RESULT_CANCELED, shadowOf(calendar).getResultIntent());
        // The speed page keeps its default 99ms after the cancel.
        assertEquals("99ms", text(page(environment, TraderSpeedFragment.class).getView(), R.id.trade_speed_user_custom_avg_speed));

        OrderDiagActivity diagnosis = open(cloud(7), R.id.cloud_transaction_dis_layout);
        diagnosis.tabLayout.getTabAt(1).select();
        Testing.settle();
        // On the summary tab the pie icon is hidden. Clicking its layout must open no dialog, so
        // the latest dialog stays the same object, even when that object is null.
        assertEquals(View.GONE, diagnosis.cloudPieChartIv.getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        click(diagnosis.findViewById(R.id.cloud_pie_chart_layout));
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnknownAccountLeavesThePagesEmpty() {
        // For account 999, the current holdings list has no rows and the cost point text is the
        // empty string.
        HoldActivity hold = open(cloud(999), R.id.cloud_current_hold_layout);
        assertEquals(0, ((RecyclerView) page(hold, CurrentHoldFragment.class).getView()).getAdapter().getItemCount());
        CloudEnvironmentActivity environment = open(cloud(999), R.id.cloud_trader_source_layout);
        assertEquals("", text(page(environment, TraderCostFragment.class).getView(), R.id.cost_item_point_num));
    }
}
