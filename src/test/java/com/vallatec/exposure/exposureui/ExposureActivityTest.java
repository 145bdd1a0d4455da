/*
 * Robolectric tests of ExposureActivity cover its two tabs, the complaint money figures, the
 * language switch on category lists, the layout when the server turns the rank off, and empty or
 * malformed replies. fromMainActivity reaches the screen as a user would, so
 * MainActivity.showRankOrDetail is filled from the server before the Intent is captured. Two
 * statics are shared across tests, showRankOrDetail and MyString.langType, and reset restores both
 * after each test so one test's language or rank setting does not leak into the next.
 */
package com.vallatec.exposure.exposureui;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.my.ShowRankOrDetailEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.view.firstpageslide.FirstPageSlideFragment;
import com.braredex.foreignexchangeeye.view.home.HomeTabFragmentTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallatec.exposure.exposureui.fragment.ExposureMediateFragment;
import com.vallatec.exposure.framework.http.ExposureCache;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExposureActivityTest {

    /**
     * The same case title in its original and translated form; the switch test expects the list to
     * show one or the other.
     */
    private static final String ORIGINAL = "平台更换域名后旧账户无法登录";
    private static final String TRANSLATED = "Old accounts cannot sign in since the platform changed its domain";

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @After
    public void reset() {
        MainActivity.showRankOrDetail = null;
        // langType 1 is the value the language test starts from, and the other tests run with it.
        MyString.langType = 1;
    }

    @Test
    public void exposureShowsLatestAndComplaintCentreWithTheServersFiguresAndIsMediateOpensComplaints() throws Exception {
        Intent intent = fromMainActivity();
        ExposureActivity activity = Robolectric.buildActivity(ExposureActivity.class, intent).setup().get();
        XTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("最新曝光", "投诉中心"), Arrays.asList(tabTitle(tabs, 0), tabTitle(tabs, 1)));
        assertEquals(0, tabs.getSelectedTabPosition());
        JsonObject stats;
        // The expected figures come from the server's own statistics endpoint, so the assertions
        // follow its data instead of copying numbers.
        try (InputStreamReader in = new InputStreamReader(new URL("http://localhost:" + server.ApiServer.PORT
                + "/Forum/append/statistics").openStream(), StandardCharsets.UTF_8)) {
            stats = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("result");
        }
        // The amount arrives with a USD suffix that the screen does not show; for example
        // "1,200USD" would be compared as "1,200".
        String money = stats.get("three_month_amount").getAsString().replace("USD", "");
        TextView solved = activity.findViewById(R.id.tv_solved_money);
        // tv_solved_money fills in asynchronously, so the test waits for it before reading
        // tv_money and tv_people.
        assertTrue(Testing.waitUntil(() -> money.equals(solved.getText().toString())));
        assertTrue(activity.findViewById(R.id.ll_resolve_money).isShown());
        assertEquals(money, ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(stats.get("count").getAsString(), ((TextView) activity.findViewById(R.id.tv_people)).getText().toString());

        // Reusing the Intent with isMediate true opens the screen on tab index 1, the complaint
        // centre.
        ExposureActivity mediate = Robolectric.buildActivity(ExposureActivity.class, intent.putExtra("isMediate", true)).setup().get();
        assertEquals(1, ((XTabLayout) mediate.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void theLanguageSwitchFlipsTitlesBetweenTranslatedAndOriginal() {
        MyString.langType = 1;
        ExposureActivity activity = Robolectric.buildActivity(ExposureActivity.class, fromMainActivity()).setup().get();
        XTabLayout categories = activity.findViewById(R.id.activity_exposure_slidingTabLayout);
        // Six category tabs appear once the list loads; the sixth is clicked through its custom
        // view's parent, which is the view that takes the click.
        assertTrue(Testing.waitUntil(() -> categories.getTabCount() == 6));
        ((View) categories.getTabAt(5).getCustomView().getParent()).performClick();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The page fragment at index 5 is the one whose rv_list titles are read once its view
        // exists.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(5);
        assertTrue(Testing.waitUntil(() -> page.getView() != null && titles(page).contains(TRANSLATED)));
        View languageSwitch = activity.findViewById(R.id.activity_exposure_sb);
        // Each switch click flips MyString.langType; after the first click it is 0, and the list
        // must show the original title and not the translated one.
        languageSwitch.performClick();
        assertEquals(0, MyString.langType);
        assertTrue(Testing.waitUntil(() -> titles(page).contains(ORIGINAL) && !titles(page).contains(TRANSLATED)));
        // A second click switches back, and the translated title returns.
        languageSwitch.performClick();
        assertTrue(Testing.waitUntil(() -> titles(page).contains(TRANSLATED)));
    }

    @Test
    public void withoutTheServersRankSwitchOnlyLatestExposuresShow() {
        // With mediate_rank "0", even an isMediate Intent gets a hidden tab bar with one tab, a
        // visible tv_hide_mediate and no money row.
        MainActivity.showRankOrDetail = new Gson().fromJson("{\"mediate_rank\":\"0\"}", ShowRankOrDetailEntity.class);
        ExposureActivity activity = Robolectric.buildActivity(ExposureActivity.class, new Intent().putExtra("isMediate", true))
                .setup().get();
        XTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertFalse(tabs.isShown());
        assertEquals(1, tabs.getTabCount());
        assertTrue(activity.findViewById(R.id.tv_hide_mediate).isShown());
        assertFalse(activity.findViewById(R.id.ll_resolve_money).isShown());
    }

    @Test
    public void anEmptyCachedCategoryListAndStatisticsRepliesWithoutDataLeaveTheScreenUsable() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty JSON array is stored as the cached category list under a key built from user id
        // and language string, so the screen starts with no cached categories.
        ExposureCache.get(app).put("trader_exposure_cate_" + MyString.getUserId(app) + BasicUtils.GetLanguageString(app), "[]");
        ExposureActivity activity = Robolectric.buildActivity(ExposureActivity.class, new Intent()).setup().get();
        // The wait on the loading view shows the screen gets past an empty category list.
        assertTrue(Testing.waitUntil(() -> !activity.findViewById(R.id.exposure_rl_loading).isShown()));
        TextView solved = activity.findViewById(R.id.tv_solved_money);
        assertTrue(Testing.waitUntil(() -> solved.getText().length() > 0));
        String money = solved.getText().toString();
        ExposureMediateFragment page = (ExposureMediateFragment) activity.getSupportFragmentManager().findFragmentByTag("exposureFragment");
        // Each reply goes to the fragment's handler as message what 1: an empty body, non-JSON,
        // success without data, and data without the figures. None of them may throw or change the
        // amount already shown.
        for (String reply : new String[]{"", "<html>", "{\"success\":true}", "{\"success\":true,\"data\":{\"succeed\":true}}"}) {
            page.handleMessage(Message.obtain(null, 1, reply));
        }
        assertEquals(money, solved.getText().toString());
    }

    /** The app's way in: MainActivity (which asks the server for showRankOrDetail), its first-page tab, the exposure button. */
    private static Intent fromMainActivity() {
        // Cleared first so the wait below sees the value MainActivity fetches, not one set by
        // another test.
        MainActivity.showRankOrDetail = null;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(Testing.waitUntil(() -> MainActivity.showRankOrDetail != null));
        ((TabLayout) main.findViewById(R.id.main_tab_bar)).getTabAt(4).select();
        Testing.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstPageSlideFragment) {
                // Every FirstPageSlideFragment found gets its exposure button clicked, and the
                // Intent it starts is then checked to target ExposureActivity.
                f.getView().findViewById(R.id.activity_exposure_float_layout).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExposureActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The tab's custom view is a TextView, so its text is the tab title.
     */
    private static String tabTitle(XTabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView()).getText().toString();
    }

    /** The rows of a list page as one text. */
    private static String titles(Fragment page) {
        return HomeTabFragmentTest.rows(page.getView().findViewById(R.id.rv_list)).toString();
    }
}
