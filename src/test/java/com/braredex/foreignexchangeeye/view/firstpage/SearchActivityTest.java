/*
 * Exercises SearchActivity under Robolectric. It covers opening search from the main screen's tab
 * at index 1, paging results by pulling up, and refusing bad keywords. It also checks the
 * LitePal-backed history list, which keeps newest first, has no repeats, is capped at 20 and can
 * be cleared. setUp empties the SearchData table, so each test starts with no history. pullUpAtEnd
 * fakes the finger gesture that loads the next page, and count reads the adapter size, reading 0
 * while no adapter is set.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of the history table being emptied.
        Testing.startServer();
        LitePal.deleteAll(SearchData.class);
    }

    /** The complaint tab's search bar opens search; a keyword lists matching traders, 20 a page, then the rest; a new keyword starts over. */
    @Test
    public void searchFromTheComplaintTabListsTradersPageByPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tab_bar)).getTabAt(1).select();
        Testing.settle();
        // The search bar is a bound view, so the tap helper idles the looper after clicking. The
        // intent it starts is then built into SearchActivity.
        tap(main.findViewById(R.id.ll_frist_sreach));
        Intent started = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        ((EditText) search.findViewById(R.id.et_regulator_search_content)).setText("example");
        search.findViewById(R.id.tv_sousuo).performClick();
        RecyclerView list = search.findViewById(R.id.pl_shoucang_list);
        // The first page holds 20 rows, and the bottom layout stays hidden once results are shown.
        assertTrue(Testing.waitUntil(() -> count(list) == 20));
        assertEquals(View.GONE, search.findViewById(R.id.ll_bottom_layout).getVisibility());

        pullUpAtEnd(list);
        // The first pull-up loads the next page, which adds exactly one row, so the total becomes
        // 21.
        assertTrue(Testing.waitUntil(() -> count(list) == 21));
        // Advances the main looper by one second, so delayed tasks posted by the first load have
        // run before the second pull.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pullUpAtEnd(list);
        Testing.settle();
        // The second pull adds nothing. The count stays 21, a no-more-data toast is shown, and the
        // no-data view stays hidden because rows exist.
        assertEquals(21, count(list));
        assertEquals("没有更多数据了哦", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.rl_no_data).getVisibility());

        ((EditText) search.findViewById(R.id.et_regulator_search_content)).setText("Kestrel");
        search.findViewById(R.id.tv_sousuo).performClick();
        // A new keyword replaces the list rather than appending, so the count falls from 21 to the
        // 1 match.
        assertTrue(Testing.waitUntil(() -> count(list) == 1));
        assertEquals(View.GONE, search.findViewById(R.id.rl_no_data).getVisibility());
    }

    /** Too short a keyword or one with a special character is refused before any request. */
    @Test
    public void shortOrSpecialKeywordsAreRefused() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_regulator_search_content);
        // " N " has three characters but only one that isn't a space, and it is refused with the
        // minimum-length toast.
        box.setText(" N ");
        search.findViewById(R.id.tv_sousuo).performClick();
        assertEquals("至少输入2个关键字", ShadowToast.getTextOfLatestToast());
        // The '%' character is refused with the special-symbol toast.
        box.setText("Kestrel%");
        search.findViewById(R.id.tv_sousuo).performClick();
        assertEquals("不允许输入特殊符号！", ShadowToast.getTextOfLatestToast());
        Testing.settle();
        // After settling, the list has no rows, so neither refused keyword produced results.
        assertEquals(0, count(search.findViewById(R.id.pl_shoucang_list)));
    }

    /** Opening a result keeps its keyword on top of the history, once; the history is capped at 20, taps search again and can be cleared. */
    @Test
    public void historyKeepsKeywordsNewestFirstWithoutRepeatsUpToTwenty() {
        // Stores 20 keywords, old1 first and old20 last, all with code "0", so the history is
        // already at its cap before the test opens search.
        for (int i = 1; i <= 20; i++) {
            BasicUtils.InsertZixuan_histroy("old" + i, "0");
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("search_content", "Kestrel")).setup().get();
        // Lets the looper run one second of scheduled work before waiting for the single match.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = search.findViewById(R.id.pl_shoucang_list);
        assertTrue(Testing.waitUntil(() -> count(list) == 1));
        // The first click opens trader "T1004" and keeps "Kestrel" in the history.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("T1004", shadowOf(search).getNextStartedActivity().getStringExtra("code"));
        // Clicking the same row again must not add a second "Kestrel".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ListView shown = search.findViewById(R.id.my_listdata);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shown.getAdapter().getCount(); i++) {
            texts.add(((SearchData) shown.getAdapter().getItem(i)).getHistory_text());
        }
        // Traced: 20 old keywords plus "Kestrel" make 21. The cap drops the oldest, old1, and the
        // repeat click adds nothing, so the list reads Kestrel, old20 down to old2, which is 20
        // rows.
        assertEquals(20, texts.size());
        assertEquals("Kestrel", texts.get(0));
        assertEquals("old20", texts.get(1));
        assertFalse(texts.contains("old1"));

        EditText box = search.findViewById(R.id.et_regulator_search_content);
        box.setText("");
        // Position 1 is old20. Clicking it copies that keyword into the emptied box.
        shown.performItemClick(null, 1, 1);
        assertEquals("old20", box.getText().toString());

        box.setText("");
        // The clear icon asks for confirmation first. Confirming empties the shown list and the
        // SearchData table and hides the history header.
        search.findViewById(R.id.imageView).performClick();
        ((ShadowDialog) shadowOf(ShadowDialog.getLatestDialog())).clickOn(R.id.notice_dialog_confirm);
        assertEquals(0, shown.getAdapter().getCount());
        assertEquals(0, LitePal.findAll(SearchData.class).size());
        assertEquals(View.GONE, search.findViewById(R.id.ll_lishi).getVisibility());
    }

    /** Opened with no history, the header hides; the first keyword kept brings it back with its row when the box is emptied. */
    @Test
    public void historyHeaderShowsWithTheFirstKeptKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("search_content", "Kestrel")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The table is empty, so the header starts hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_lishi).getVisibility());
        RecyclerView list = search.findViewById(R.id.pl_shoucang_list);
        assertTrue(Testing.waitUntil(() -> count(list) == 1));
        // Opening the result stores "Kestrel" as the first history row.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) search.findViewById(R.id.et_regulator_search_content)).setText("");
        // Emptying the box shows the history again, now with its one kept row.
        Testing.settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_lishi).getVisibility());
        assertEquals(1, ((ListView) search.findViewById(R.id.my_listdata)).getAdapter().getCount());
    }

    /** Clicks a view bound by a _ViewBinding, then lets its click guard re-arm. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to its end and pulls it up there, as a finger does to load more. */
    private static void pullUpAtEnd(RecyclerView list) {
        // Scrolls well past any content so the list sits at its end before the drag starts.
        list.scrollBy(0, 100_000);
        // The events go to the list's parent, which handles pull gestures around the list.
        View layout = (View) list.getParent();
        // The y values fall from 400 to -200, an upward drag of 600 pixels. The events are DOWN,
        // three MOVEs and an UP at the final position.
        float[] ys = {400, 380, 0, -200, -200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Each event has down time 0 and an event time 20 ms after the one before, at x 100
            // with no meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], 100, ys[i], 0));
        }
    }

    private static int count(RecyclerView list) {
        // Reads 0 while no adapter is set, so waits can start before the first reply arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
