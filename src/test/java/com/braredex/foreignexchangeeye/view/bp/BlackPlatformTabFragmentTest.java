/*
 * Drives MainActivity under Robolectric to the tab at index 2 and checks the ranking list it
 * shows. openTab selects that tab and waits for four adapter items, and the row and text helpers
 * then read views from laid-out holders. The first test walks the rows, pulls to refresh and
 * clicks a trader. The second posts an empty reply straight into the fragment's handler.
 */
package com.braredex.foreignexchangeeye.view.bp;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlackPlatformTabFragmentTest {

    @Before
    public void startServer() {
        // Runs before each test, so every activity below is built after Testing.startServer has
        // returned.
        Testing.startServer();
    }

    /** The tab lists the promoted trader, then the three lowest scores with medals and badges; a pull reloads it; a row opens its trader. */
    @Test
    public void tabRanksTradersRefreshesByPullAndOpensATrader() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Returns only once the adapter reports four items, so every row position checked below is
        // a valid adapter position.
        RecyclerView list = openTab(main);

        // Position 0 is the promoted row, which keeps rl_back hidden. Ranked rows start at
        // position 1.
        View promoted = row(list, 0);
        assertEquals("正规监管 · 出金有保障", text(promoted, R.id.tv_text));
        assertEquals(View.GONE, promoted.findViewById(R.id.rl_back).getVisibility());
        // The top-ranked row shows rl_back with a badge text and hides the plain rank icon
        // iv_dealer_rank_icon.
        View first = row(list, 1);
        assertEquals("Kestrel Bay FX·隼湾外汇", text(first, R.id.tv_dealer_rank_name));
        assertEquals("黑平台", text(first, R.id.iv_dealer_rank_item_icon_pro));
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_back).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_dealer_rank_icon).getVisibility());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled far down first to bring position 3 on screen.
        list.scrollBy(0, 10_000);
        // The third-ranked trader, below the promoted row, gets the third medal.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.rl_back).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.iv_dealer_rank_icon).getVisibility());

        ((SmartRefreshLayout) main.findViewById(R.id.ptrl_pull_trade)).autoRefresh();
        // After the refresh settles, the list holds the same four items and the loading overlay is
        // hidden again.
        Testing.settle();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.rl_loading).getVisibility());

        // Clicking the first ranked row starts NewTraderActivity with that trader's code in the
        // "code" extra.
        row(list, 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewTraderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T1004", started.getStringExtra("code"));
    }

    /** An empty reply after rows were shown leaves none of them on screen. */
    @Test
    public void anEmptyReplyClearsTheShownRows() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = openTab(main);
        // Finds the live fragment instance and sends it message what=1, arg1=200, carrying a reply
        // whose result array is empty.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlackPlatformTabFragment) {
                ((BlackPlatformTabFragment) f).handler.obtainMessage(1, 200, 0, "{\"Content\":{\"succeed\":true,\"result\":[]}}").sendToTarget();
            }
        }
        Testing.settle();
        // The empty result shows the no-data view and detaches every row that was on screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(0, list.getChildCount());
    }

    /** Selects the black-platform tab and waits for its four rows. */
    private static RecyclerView openTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab_bar)).getTabAt(2).select();
        Testing.settle();
        RecyclerView list = main.findViewById(R.id.prv_news_trade);
        // waitUntil reports whether the condition came true, so a list that never reaches four
        // items fails here, not at a later row lookup.
        assertTrue(Testing.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        // Settles once more so the rows are laid out before callers look up their view holders.
        Testing.settle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Works only for positions that currently have a view holder. Any other position throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
