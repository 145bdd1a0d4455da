/*
 * Robolectric tests of the merged trader page. Each test opens MergeTraderActivity for a trader
 * code through its static launcher and waits until the page shows loaded data. It then taps the
 * page's blocks and checks which activity starts, what extras it carries, or which dialog is
 * shown. start turns the launcher's intent into a set-up activity, and both tap helpers click and
 * then idle the main looper; the three-argument one also takes the next started intent and asserts
 * its target class. Started intents queue up and getNextStartedActivity removes one per call, so
 * each tap's intent is checked before the next tap.
 */
package com.braredex.foreignexchangeeye.view.firstpage.mergetrader;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderSecond;
import com.braredex.foreignexchangeeye.umeng.CustomShareBoard;
import com.braredex.foreignexchangeeye.view.firendcircle.WikiFxDialog;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.MyPhotoActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeGradeActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeGradeRoundActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeRiskActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.TraderRegulationActivity;
import com.braredex.foreignexchangeeye.view.vr.VRListActivity;
import com.braredex.foreignexchangeeye.view.zidingyi_view.NewTraderDialog;
import com.telbelix.view.activity.fieldsurvey.DetailActivity;
import com.telbelix.view.activity.fieldsurvey.FieldSurveyActivity;
import com.vallatec.exposure.exposureui.TraderMediateActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MergeTraderActivityTest {

    /**
     * Runs before every test, ahead of any activity the test builds and whose loaded data it
     * asserts.
     */
    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void eachTapNamingAScreenOpensItWithTheTradersData() {
        MergeTraderActivity page = start("T1004");
        // Taps before the data is in start nothing, as the failing-load test shows, so the head
        // name is awaited first.
        assertTrue(Testing.waitUntil(() -> "Kestrel Bay FX 隼湾外汇".equals(page.tvTraderHeadName.getText().toString())));

        Intent grade = tap(page, R.id.tglv_trader_grade, SkyEyeGradeRoundActivity.class);
        assertEquals("T1004", grade.getStringExtra("code"));
        // The grade intent holds a Bundle extra named "traderM1" whose entry under the same key is
        // the trader's first part; its trader entry carries the English name.
        TraderFirst.ContentBean.ResultBean traderM1 =
                (TraderFirst.ContentBean.ResultBean) grade.getBundleExtra("traderM1").getSerializable("traderM1");
        assertEquals("Kestrel Bay FX", traderM1.getTrader().getEnglishName());
        Intent risk = tap(page, R.id.rl_trader_risk_bg, SkyEyeRiskActivity.class);
        assertEquals("Kestrel Bay FX 隼湾外汇", risk.getStringExtra("name"));
        assertEquals(3, ((TraderSecond.ContentBean.ResultBean.SkyRiskBean) risk.getBundleExtra("skyRiskList")
                .getSerializable("skyRiskList")).getItems().size());
        Intent complaints = tap(page, R.id.rl_trader_complaint, TraderMediateActivity.class);
        assertEquals("T1004", complaints.getStringExtra("TraderCode"));
        assertEquals("Kestrel Bay FX 隼湾外汇", complaints.getStringExtra("TraderName"));
        assertTrue(complaints.getStringExtra("TraderIcon").startsWith("http"));
        // For T1004 the survey block opens DetailActivity with a survey id, while for T1001 it
        // opens FieldSurveyActivity, so the target follows the trader's data.
        assertEquals("S304", tap(page, R.id.rl_trader_field_survey, DetailActivity.class).getStringExtra("sid"));
        tap(page, R.id.iv_vr_icon, VRListActivity.class);
        // The path extra must already name an existing file when the intent is read.
        assertTrue(new File(tap(page, R.id.rl_trader_blue_screenshot, MyPhotoActivity.class).getStringExtra("filepath")).isFile());

        // A bare click without idling, then a tap: the second click lands while the shared click
        // guard is still closed, so only one TraderRegulationActivity starts and the queue is
        // empty afterwards.
        page.findViewById(R.id.tv_trader_supervise_content).performClick();
        tap(page, R.id.tv_trader_supervise_content, TraderRegulationActivity.class);
        assertNull(shadowOf(page).getNextStartedActivity());
        // The same double click on the mediation icon: exactly one NewTraderDialog among all shown
        // dialogs proves that the second click was dropped.
        page.findViewById(R.id.iv_exposure_mediate).performClick();
        tap(page, R.id.iv_exposure_mediate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewTraderDialog);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NewTraderDialog).count());
        tap(page, R.id.rl_trader_blue_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomShareBoard);
        tap(page, R.id.rl_trader_kefu_float_menu_white);
        assertTrue(Testing.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WikiFxDialog));
    }

    /** The rating follows the trader; the grade tap carries it to the trade-environment tab, which opens the score page; the rate block opens on that tab. */
    @Test
    public void gradeTapCarriesTheRatingToTheTradeEnvironmentTab() {
        MergeTraderActivity page = start("T1001");
        assertTrue(Testing.waitUntil(() -> "AA".equals(page.tvTraderRateLevel.getText().toString())));
        assertEquals("交易环境良好", page.tvTraderRateLevelType.getText().toString());
        // The intent the grade tap started builds the real score container, so its extras are
        // tested as the container reads them.
        SkyEyeGradeRoundActivity round = Robolectric.buildActivity(SkyEyeGradeRoundActivity.class,
                tap(page, R.id.tglv_trader_grade, SkyEyeGradeRoundActivity.class)).setup().get();
        assertEquals(2, ((ViewPager) round.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(Testing.waitUntil(() -> round.findViewById(R.id.tv_trader_rate_title_1) != null));
        assertEquals("执行速度", ((TextView) round.findViewById(R.id.tv_trader_rate_title_1)).getText().toString());
        round.findViewById(R.id.iv_trader_rate_question).performClick();
        assertEquals(SkyEyeGradeActivity.class.getName(), shadowOf(round).getNextStartedActivity().getComponent().getClassName());
        // The question-mark click on round was not followed by an idle; idling here re-arms the
        // shared guard so the next tap on page is not swallowed.
        ShadowLooper.idleMainLooper();
        SkyEyeGradeRoundActivity fromRateBlock = Robolectric.buildActivity(SkyEyeGradeRoundActivity.class,
                tap(page, R.id.rl_trader_rate_root, SkyEyeGradeRoundActivity.class)).setup().get();
        // Opened from the rate block, the container starts on index 1, the trade-environment tab.
        assertEquals(1, ((ViewPager) fromRateBlock.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** The company and the risk block are filled from the trader's data as on NewTraderActivity. */
    @Test
    public void headAndRiskBlockShowTheTradersData() {
        MergeTraderActivity page = start("T1004");
        assertTrue(Testing.waitUntil(() -> page.tvTraderRiskContent2.getText().length() > 0));
        assertEquals("Kestrel Bay Holdings Ltd", page.tvTraderHeadEnglish.getText().toString());
        assertEquals("平台已无法出金，疑似跑路", page.tvTraderRiskContent2.getText().toString());
        assertEquals("3条", page.tvTraderRiskCount2.getText().toString());
        assertTrue(page.tvTraderRiskTime2.getText().toString().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
    }

    /** The survey list gets this trader's icon, not that of the trader page opened before. */
    @Test
    public void fieldSurveyListGetsThisTradersIcon() {
        // Loads the plain trader page for another trader first, so whatever it leaves behind
        // exists before T1001's merged page starts and must not leak into its survey intent.
        NewTraderActivity other = Robolectric.buildActivity(NewTraderActivity.class, new Intent().putExtra("code", "T1004")).setup().get();
        assertTrue(Testing.waitUntil(() -> ((TextView) other.findViewById(R.id.tv_trader_head_name)).getText().length() > 0));
        MergeTraderActivity page = start("T1001");
        assertTrue(Testing.waitUntil(() -> page.tvTraderHeadName.getText().length() > 0));
        assertTrue(tap(page, R.id.rl_trader_field_survey, FieldSurveyActivity.class).getStringExtra("iconUrl").endsWith("/ico_T1001.png"));
    }

    /**
     * A code with no trader: the page shows its reload view, ignores taps that need data, and
     * reloads on request.
     */
    @Test
    public void aTraderThatFailsToLoadOffersReloadAndItsTapsWait() {
        MergeTraderActivity page = start("T0000");
        assertTrue(Testing.waitUntil(() -> page.showView.getVisibility() == View.VISIBLE));
        tap(page, R.id.rl_trader_risk_bg);
        tap(page, R.id.rl_trader_contact);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        // The click hides the reload view and shows the loading view within the same call, before
        // the looper runs; the retry fails again and the reload view returns.
        page.findViewById(R.id.rl_reloading).performClick();
        assertEquals(View.GONE, page.showView.getVisibility());
        assertEquals(View.VISIBLE, page.rlTraderLoading.getVisibility());
        assertTrue(Testing.waitUntil(() -> page.showView.getVisibility() == View.VISIBLE));
    }

    private static MergeTraderActivity start(String code) {
        MergeTraderActivity.newTraderActivity(RuntimeEnvironment.getApplication(), code, null);
        // The launcher was given the application as context, so its intent is read from the
        // application's queue, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MergeTraderActivity.class, intent).setup().get();
    }

    private static Intent tap(MergeTraderActivity page, int id, Class<?> opens) {
        tap(page, id);
        Intent started = shadowOf(page).getNextStartedActivity();
        // If nothing was started, started is null and getComponent throws, so the test fails here.
        assertEquals(opens.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Clicks, then runs the looper so the bindings' shared debounce lets the next click through. */
    private static void tap(MergeTraderActivity page, int id) {
        page.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
