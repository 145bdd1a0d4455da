/*
 * Builds NewTraderActivity under Robolectric for several trader codes and checks how the page lays
 * itself out from what comes back. It covers two tabs, exposures alone, an empty page, the
 * field-survey strip and a cached reply. setUp clears the stored search history first, so the
 * first test reads back only the entry its own click stored. The first test reaches the page
 * through SearchActivity and then checks what was kept in LitePal and in ACache. The others open
 * the page directly with a "code" extra.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.vallatec.exposure.exposureui.PostSendActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewTraderActivityTest {

    @Before
    public void setUp() {
        Testing.startServer();
        // Empties the LitePal SearchData table, so "newest row" below can only be the entry the
        // click just stored.
        LitePal.deleteAll(SearchData.class);
    }

    /** A search result opens the trader page: header, risk block, complaint and exposure tabs from the server; history and cache kept. */
    @Test
    public void searchResultOpensTheTraderPageFilledFromTheServer() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("search_content", "Harborcrest")).setup().get();
        RecyclerView results = search.findViewById(R.id.pl_shoucang_list);
        // The keyword matches a single trader, so position 0 is the only row to click.
        assertTrue(Testing.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(search).getNextStartedActivity();

        // The page is built from the intent that the search row's click started, so it gets
        // exactly the extras SearchActivity sends.
        NewTraderActivity page = Robolectric.buildActivity(NewTraderActivity.class, started).setup().get();
        XTabLayout tabs = page.findViewById(R.id.tab_layout);
        // Two tabs means complaints and exposures were both present. Header fields are checked
        // only after this, once the reply has been applied.
        assertTrue(Testing.waitUntil(() -> tabs.getTabCount() == 2));
        assertEquals("Harborcrest Capital 港峰资本", text(page, R.id.tv_trader_head_name));
        assertEquals("Harborcrest Capital Ltd", text(page, R.id.tv_quancheng));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_trader_risk_bg).getVisibility());
        assertEquals("存在轻微风险", text(page, R.id.tv_trader_risk_content2));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("投诉中心", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_news_title)).getText().toString());

        ViewPager pager = page.findViewById(R.id.view_pager);
        // The complaint list is looked up inside the pager. It is filled before the second tab is
        // selected.
        RecyclerView complaints = pager.findViewById(R.id.rv_mediate_list);
        assertTrue(Testing.waitUntil(() -> complaints.getAdapter() != null && complaints.getAdapter().getItemCount() > 0));
        tabs.getTabAt(1).select();
        RecyclerView exposures = pager.findViewById(R.id.rv_trader_exposure);
        assertTrue(Testing.waitUntil(() -> exposures.getAdapter() != null && exposures.getAdapter().getItemCount() > 0));

        // Ordering by id descending makes element 0 the most recently stored history row.
        SearchData kept = LitePal.order("id desc").find(SearchData.class).get(0);
        assertEquals("Harborcrest Capital 港峰资本", kept.getHistory_text());
        assertEquals("T1003", kept.getHistory_code());
        // The cache key is the fixed prefix, the trader code and the country string joined
        // together. A missing entry gives null, and contains then throws.
        String cached = ACache.get(page).getAsString("cache_trader_info_new_1_T1003" + BasicUtils.GetCountryString(page));
        assertTrue(cached.contains("Harborcrest Capital Ltd"));
    }

    /** A trader with no complaints and no protection gets the exposure page alone, without the tab strip. */
    @Test
    public void traderWithoutComplaintsShowsOnlyExposures() {
        // The "T1004" trader gives a pager of exactly one page, with the tab strip gone and the
        // iv_absconded mark shown.
        NewTraderActivity page = open("T1004");
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertTrue(Testing.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
        assertEquals(View.GONE, page.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_absconded).getVisibility());
        RecyclerView exposures = pager.findViewById(R.id.rv_trader_exposure);
        assertTrue(Testing.waitUntil(() -> exposures.getAdapter() != null && exposures.getAdapter().getItemCount() > 0));
    }

    /** With neither exposures nor complaints the page offers to post an exposure or go back. */
    @Test
    public void traderWithNothingPostedOffersToExposeOrGoBack() {
        // For "T1008" the notice and no-data views appear and tv_bottom_tiaojie is hidden. ll_3
        // then finishes the page.
        NewTraderActivity page = open("T1008");
        assertTrue(Testing.waitUntil(() -> page.findViewById(R.id.rl_notice).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_bottom_tiaojie).getVisibility());
        tap(page.findViewById(R.id.ll_3));
        assertTrue(page.isFinishing());
    }

    /** The floating exposure button asks for sign-in first; signed in, it offers the server's categories and opens the post form for this trader. */
    @Test
    public void exposureLinkNeedsSignInThenOffersCategories() {
        NewTraderActivity page = open("T1004");
        assertTrue(Testing.waitUntil(() -> text(page, R.id.tv_trader_head_name).length() > 0));
        Testing.settle(); // the head may come from the page cache before the categories arrive
        // Nobody is signed in at this point, so the first tap must open LoginDialogActivity.
        tap(page.findViewById(R.id.activity_exposure_float_layout));
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After sign-in, the same tap shows a dialog, and getLatestDialog picks it up.
        Testing.signIn("u-trader-test");
        tap(page.findViewById(R.id.activity_exposure_float_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup categories = dialog.findViewById(R.id.dialog_exposure_flowlayout);
        assertTrue(categories.getChildCount() > 0);
        // The first category chip opens PostSendActivity with this page's code as "traderCode".
        categories.getChildAt(0).performClick();
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(PostSendActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("T1004", post.getStringExtra("traderCode"));
    }

    /** A trader with field surveys shows their strip. */
    @Test
    public void traderWithFieldSurveysShowsTheirStrip() {
        NewTraderActivity page = open("T1001");
        // Only "T1001" is expected to reveal the fs_trader strip. The test waits for it because
        // the data arrives after setup.
        assertTrue(Testing.waitUntil(() -> page.findViewById(R.id.fs_trader).getVisibility() == View.VISIBLE));
    }

    /** A trader whose images come without a logo still gets its head filled. */
    @Test
    public void traderWithoutLogoStillFillsItsHead() {
        // Seeds the cache under the same key form the page reads, with a lifetime argument of 600.
        // The page for "T9001" then fills from this reply, whose images hold only an ICO entry.
        ACache.get(RuntimeEnvironment.getApplication()).put("cache_trader_info_new_1_T9001" + BasicUtils.GetCountryString(RuntimeEnvironment.getApplication()),
                "{\"Content\":{\"result\":{\"part1\":{\"code\":\"T9001\",\"trader\":{\"englishName\":\"Nolo Markets\",\"company\":\"Nolo Markets Ltd\","
                        + "\"images\":{\"ICO\":{\"url\":\"http://localhost:18080/img/ico_T9001.png\"}}}},\"part2\":{}}}}", 600);
        NewTraderActivity page = open("T9001");
        // The full company name comes from the seeded reply, which shows the head was filled even
        // without a logo.
        assertTrue(Testing.waitUntil(() -> text(page, R.id.tv_quancheng).equals("Nolo Markets Ltd")));
    }

    /** Clicks a view bound by a _ViewBinding, then lets its click guard re-arm. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static NewTraderActivity open(String code) {
        // Each page gets only the "code" extra and is taken through create, start and resume.
        return Robolectric.buildActivity(NewTraderActivity.class, new Intent().putExtra("code", code)).setup().get();
    }

    private static String text(NewTraderActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
