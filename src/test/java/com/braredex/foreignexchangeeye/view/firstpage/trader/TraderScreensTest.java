/*
 * Robolectric tests of the screens the trader page leads to: the risk list, the score container
 * with its trade-environment tab, the score page, photo and page sharing, the proof-image viewer
 * with its retry, and the MT4 identification and speed-test flow. Most tests open
 * NewTraderActivity for a code and wait for its head name. Each following screen is built from the
 * intent the previous one started, read with next(). part1 reads the trader from the reply the
 * trader page cached, so it must run after trader(). tap idles the main looper after each click so
 * that the next click is not swallowed.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.trader.MT4Response;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.rate.TraderRateResponse;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TraderScreensTest {

    /**
     * Rate reply with a level, a level type, one item and two costs; parsed into
     * TraderRateResponse and handed to the score container, whose tab shows the level and the
     * item's name.
     */
    private static final String RATE = "{\"Content\":{\"result\":{\"level\":\"AA\",\"levelType\":\"交易环境良好\","
            + "\"items\":[{\"name\":\"执行速度\",\"score\":\"8.6\",\"desc\":\"平均成交 120 毫秒\"}],"
            + "\"costs\":[{\"name\":\"滑点\",\"score\":\"0.3\"},{\"name\":\"点差\",\"score\":\"1.2\"}]}}}";
    /**
     * Two servers, so both the identification list and the speed-test count expect 2.
     */
    private static final String MT4 = "{\"Content\":{\"result\":{\"annotation\":\"已核实\",\"description\":\"服务器归属本公司\","
            + "\"image\":\"http://localhost:18080/img/mt4_ok.png\",\"servers\":[{\"name\":\"Northbay-Live\",\"type\":\"1\",\"country\":\"中国香港\"},"
            + "{\"name\":\"Northbay-Live5\",\"type\":\"2\",\"country\":\"英国\"}]}}}";

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** The trader page's risk block opens the risk list of that trader. */
    @Test
    public void riskBlockOpensTheRiskList() {
        NewTraderActivity page = trader("T1004");
        assertTrue(Testing.waitUntil(() -> page.findViewById(R.id.rl_trader_risk_bg).getVisibility() == View.VISIBLE));
        tap(page.findViewById(R.id.rl_trader_risk_bg));
        // The risk screen is built from the exact intent the block's tap started.
        SkyEyeRiskActivity risk = Robolectric.buildActivity(SkyEyeRiskActivity.class, next(page)).setup().get();
        // The header prefixes the trader's full name, and the count in parentheses is T1004's 3
        // risk items.
        assertEquals("风险来自：Kestrel Bay FX 隼湾外汇", text(risk, R.id.tv_sky_eye_risk_name));
        assertEquals("风险内容(3)", text(risk, R.id.tv_sky_eye_risk_num));
        RecyclerView rows = risk.findViewById(R.id.rv_sky_eye_list);
        assertEquals("近 30 天收到大量出金投诉，客服已失联",
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_iv_sky_sys_content)).getText().toString());
    }

    /** The score container shows the score tab and the trade-environment tab; its question mark opens the score page with radar, dimensions and rules. */
    @Test
    public void skyEyeScoreWithTradeEnvironmentTab() throws Exception {
        NewTraderActivity page = trader("T1001");
        // Launches with page as context, the trader's cached first part and the parsed RATE; with
        // true as the last argument the container opens on index 1, as asserted below.
        SkyEyeGradeRoundActivity.newActivity(page, "T1001", part1(page, "T1001"), new Gson().fromJson(RATE, TraderRateResponse.class), true);
        SkyEyeGradeRoundActivity round = Robolectric.buildActivity(SkyEyeGradeRoundActivity.class, next(page)).setup().get();
        Testing.settle();
        ViewPager pager = round.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The screenshot button comes from the other package's R and is visible on this tab.
        assertEquals(View.VISIBLE, round.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot).getVisibility());
        assertEquals("8.70", text(round, R.id.sky_round_score));
        assertEquals(5, ((android.view.ViewGroup) round.findViewById(R.id.sky_round_rules)).getChildCount());
        assertEquals("AA", text(round, R.id.tv_trader_rate_level));
        assertEquals("执行速度", text(round, R.id.tv_trader_rate_title_1));

        tap(round.findViewById(R.id.iv_trader_rate_question));
        SkyEyeGradeActivity grade = Robolectric.buildActivity(SkyEyeGradeActivity.class, next(round)).setup().get();
        // The title joins the trader's name with the score-page suffix; the score matches the
        // container's 8.70.
        assertEquals("Northbay Markets北湾金融·天眼评分", text(grade, R.id.tv_blue_top_name));
        assertEquals("8.70", text(grade, R.id.tv_sky_eye_grade));
        assertEquals("监管指数", text(grade, R.id.tv_text27));
        assertEquals("9.10", text(grade, R.id.tv_sky_eye_index1));
        assertEquals(6, ((RecyclerView) grade.findViewById(R.id.rv_sky_eye_list)).getAdapter().getItemCount());
    }

    /** The trade-environment screenshot opens the photo screen, whose share board sends the picture, and which saves it to a file. */
    @Test
    public void screenshotIsSharedAndSaved() throws Exception {
        NewTraderActivity page = trader("T1002");
        SkyEyeGradeRoundActivity.newActivity(page, "T1002", part1(page, "T1002"), new Gson().fromJson(RATE, TraderRateResponse.class), true);
        SkyEyeGradeRoundActivity round = Robolectric.buildActivity(SkyEyeGradeRoundActivity.class, next(page)).setup().get();
        Testing.settle();
        tap(round.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_screenshot));
        MyPhotoActivity photo = Robolectric.buildActivity(MyPhotoActivity.class, next(round)).setup().get();

        tap(photo.findViewById(R.id.ll_photo_share));
        Dialog board = ShadowDialog.getLatestDialog();
        RecyclerView platforms = board.findViewById(R.id.gr_list);
        // Five platforms, and the bottom row is hidden for a picture share; a page share (next
        // test) shows that row with an open-link entry.
        assertEquals(5, platforms.getAdapter().getItemCount());
        assertEquals(View.GONE, board.findViewById(R.id.gr_list_bottom).getVisibility());
        // The first platform starts an intent wrapping, under EXTRA_INTENT, a SEND of a png
        // stream, and choosing it closes the board.
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent send = next(photo).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        assertTrue(!board.isShowing());

        tap(photo.findViewById(R.id.ll_photo_save));
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is a prefix followed by an absolute path; cutting off the prefix gives the
        // saved file, which must be non-empty, and the photo screen then finishes.
        assertTrue(toast, toast.startsWith("已保存到:/"));
        assertTrue(new File(toast.substring("已保存到:".length())).length() > 0);
        assertTrue(photo.isFinishing());
    }

    /** A page share (the score page's) also offers opening its link, and a platform gets the title and the link. */
    @Test
    public void pageShareSendsItsLinkOrOpensIt() throws Exception {
        // "SkyEyeGradle" names both the intent extra and the bundle entry that holds the trader.
        NewTraderActivity page = trader("T1006");
        Bundle bundle = new Bundle();
        bundle.putSerializable("SkyEyeGradle", part1(page, "T1006").getTrader());
        SkyEyeGradeActivity grade = Robolectric.buildActivity(SkyEyeGradeActivity.class,
                new Intent().putExtra("SkyEyeGradle", bundle)).setup().get();
        String link = "http://localhost:18080/share/skyeye/grade?code=T1006";

        tap(grade.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_share));
        // The first entry of the bottom row opens the share link with ACTION_VIEW.
        RecyclerView open = ShadowDialog.getLatestDialog().findViewById(R.id.gr_list_bottom);
        open.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = next(grade);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());

        tap(grade.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_share));
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.gr_list);
        // The third platform's shared text contains the trader's name and ends with the link.
        platforms.findViewHolderForAdapterPosition(2).itemView.performClick();
        String text = ((Intent) next(grade).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Ottoline Futures奥托期货") && text.endsWith(link));
    }

    /** The proof document is fetched from its url and shown in the zoomable view. */
    @Test
    public void attachmentShowsTheProofImage() {
        Activity shown = Robolectric.buildActivity(AttachmentsActivity.class,
                new Intent().putExtra("url", "http://localhost:18080/img/proof_T1001.png")).setup().get();
        assertTrue(Testing.waitUntil(() -> shown.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
        assertTrue(((SubsamplingScaleImageView) shown.findViewById(R.id.ssiv_photo)).hasImage());
    }

    /** A proof image that fails to load is tried again 8 seconds after the failure, one load at a time, and no more once the screen is closed. */
    @Test
    public void failedAttachmentIsRetriedOneAtATimeUntilClosed() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        AtomicBoolean answer = new AtomicBoolean();
        // Binds the loopback address on port 0 so the system picks a free port. Each request is
        // counted and held until answer is true, then refused with 404, so the test chooses the
        // virtual time at which a load fails.
        HttpServer missing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        missing.createContext("/", x -> {
            hits.incrementAndGet();
            while (!answer.get()) {
                LockSupport.parkNanos(20_000_000); // held until the test lets the load fail
            }
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        missing.start();
        try {
            ActivityController<AttachmentsActivity> screen = Robolectric.buildActivity(AttachmentsActivity.class,
                    new Intent().putExtra("url", "http://localhost:" + missing.getAddress().getPort() + "/proof.png")).setup();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            answer.set(true); // the first load fails 4 seconds after it started
            // A real sleep lets the server thread send the 404, which runs outside the looper's
            // control.
            Thread.sleep(1000);
            Testing.settle();
            int perLoad = hits.get(); // Glide asks more than once per load for an http url
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the failed load's own 8 seconds
            Testing.settle();
            // Eight virtual seconds after the load began but only four after it failed, no new
            // request has come: the retry delay counts from the failure.
            assertEquals(perLoad, hits.get());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // 8 seconds after the failure
            assertTrue(Testing.waitUntil(() -> hits.get() == 2 * perLoad));
            Testing.settle();
            // After settling there are still exactly two loads' worth of requests, so the retry
            // did not start an overlapping load.
            assertEquals(2 * perLoad, hits.get());

            answer.set(false);
            // The second load failed at once, so eight seconds later the third load starts and is
            // held in flight until after the screen is destroyed.
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            assertTrue(Testing.waitUntil(() -> hits.get() > 2 * perLoad));
            screen.pause().stop().destroy(); // closed while the third load is under way
            answer.set(true);
            Thread.sleep(1000);
            Testing.settle();
            // Twenty virtual seconds would cover two more retries if any were still scheduled
            // after the third failure; at most three loads' worth of requests shows none ran.
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            Testing.settle();
            assertTrue(hits.get() <= 3 * perLoad);
        } finally {
            // Releases any held handler thread and stops the server even when an assertion failed.
            answer.set(true);
            missing.stop(0);
        }
    }

    /** Trader data without its trader entry still opens the score container, and its share does nothing. */
    @Test
    public void scoreContainerOpensWithoutTraderEntry() {
        Bundle bundle = new Bundle();
        // A default ResultBean has no trader entry, while the rate is still given.
        bundle.putSerializable("traderM1", new TraderFirst.ContentBean.ResultBean());
        bundle.putSerializable("traderRateResponse", new Gson().fromJson(RATE, TraderRateResponse.class));
        SkyEyeGradeRoundActivity round = Robolectric.buildActivity(SkyEyeGradeRoundActivity.class,
                new Intent().putExtra("traderM1", bundle)).setup().get();
        Testing.settle();
        assertEquals("AA", text(round, R.id.tv_trader_rate_level));
        tap(round.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_share));
        // The share tap shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** MT4 identification lists the servers; the speed test and its result screen follow. */
    @Test
    public void mt4IdentificationSpeedTestAndResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mt4Response", new Gson().fromJson(MT4, MT4Response.class));
        MT4Activity mt4 = Robolectric.buildActivity(MT4Activity.class,
                new Intent().putExtra("mt4Response", bundle).putExtra("name", "Northbay Markets")).setup().get();
        assertEquals("Northbay Markets·MT4/5鉴定", text(mt4, R.id.tv_top_name));
        assertEquals("已核实", text(mt4, R.id.tv_mt4_state));
        RecyclerView servers = mt4.findViewById(R.id.tv_mt4_list);
        assertEquals(2, servers.getAdapter().getItemCount());
        assertEquals("Northbay-Live", ((TextView) servers.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_item_mt4_ipname)).getText().toString());

        tap(mt4.findViewById(R.id.ll_speed_test));
        MT4SpeedTestActivity test = Robolectric.buildActivity(MT4SpeedTestActivity.class, next(mt4)).setup().get();
        // The count text comes from the two servers in MT4.
        assertEquals("服务器 2 个", text(test, R.id.tv_server_count));
        tap(test.findViewById(R.id.btn_start));
        MT4SpeedResultActivity result = Robolectric.buildActivity(MT4SpeedResultActivity.class, next(test)).setup().get();
        assertEquals("Northbay Markets", text(result, R.id.refer9));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        tap(result.findViewById(R.id.tv_retest));
        // Retest finishes the result screen.
        assertTrue(result.isFinishing());
    }

    /** Clicks a view bound by a _ViewBinding, then lets its click guard re-arm. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static NewTraderActivity trader(String code) {
        NewTraderActivity page = Robolectric.buildActivity(NewTraderActivity.class, new Intent().putExtra("code", code)).setup().get();
        // The head name is set only once the trader has loaded.
        assertTrue(Testing.waitUntil(() -> text(page, R.id.tv_trader_head_name).length() > 0));
        return page;
    }

    /** The trader as the trader page received it (part1 of its cached reply). */
    private static TraderFirst.ContentBean.ResultBean part1(NewTraderActivity page, String code) throws Exception {
        // The key is the prefix plus the code plus the country string, the entry the trader page
        // wrote; without it, body is null and parsing fails, so call this only after trader().
        String body = ACache.get(page).getAsString("cache_trader_info_new_1_" + code + BasicUtils.GetCountryString(page));
        String part1 = new JSONObject(body).getJSONObject("Content").getJSONObject("result").getJSONObject("part1").toString();
        return new Gson().fromJson(part1, TraderFirst.ContentBean.ResultBean.class);
    }

    private static Intent next(Activity from) {
        // Removes and returns the oldest intent started from this activity, or null if there is
        // none.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
