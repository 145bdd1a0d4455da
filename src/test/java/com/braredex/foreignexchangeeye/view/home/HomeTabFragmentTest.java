/*
 * Robolectric tests of the Home tab in MainActivity. They cover category tabs built from a cached
 * list and then refreshed from the server reply, category pages listing posts newest first, the
 * publish button routing by sign-in state, a published post refreshing the page on screen, and
 * pull-up paging. start() launches MainActivity and waits for tabs, and open() taps a tab and
 * waits for its page's list. rows() renders every adapter position to a "label|title|time" string,
 * so lists compare as plain strings.
 */
package com.braredex.foreignexchangeeye.view.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.vallatec.exposure.exposureui.ExposureDetailActivity;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;
import com.vallatec.exposure.framework.http.ExposureCache;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.http.TopicController;
import com.vallatec.exposure.framework.view.ExposureBroad;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabFragmentTest {

    /**
     * Post P1005's title, used to find its row and to check the detail screen's title.
     */
    private static final String P1005 = "出金被要求先缴纳 20% 的“风险保证金”";

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void homeShowsATabPerServerCategoryAndNextTimeTheCachedOnesThenRefreshesThem() throws Exception {
        MainActivity first = start();
        assertEquals(Arrays.asList("全部", "出金困难", "疑似诈骗", "严重滑点", "虚假宣传", "其他"), tabTitles(first));
        Context app = RuntimeEnvironment.getApplication();
        // The same key the app writes: the prefix, the user id and the language string.
        String key = "trader_exposure_cate_" + MyString.getUserId(app) + BasicUtils.GetLanguageString(app);
        ExposureCache cache = ExposureCache.get(app);
        String fromServer = cache.getAsString(key);
        // Removing indexes 4, 3 and 2, highest first so that no removal shifts an index still to
        // be removed, keeps the entries before index 2.
        JSONArray cut = new JSONArray(fromServer);
        cut.remove(4);
        cut.remove(3);
        cut.remove(2);
        cache.put(key, cut.toString());

        MainActivity second = start();
        // The second start shows the tabs from the cut cache, so the cache is read before any
        // refresh.
        assertEquals(Arrays.asList("全部", "出金困难", "疑似诈骗"), tabTitles(second));
        // The refresh then writes the server reply back over the cut list.
        assertTrue(Testing.waitUntil(() -> fromServer.equals(cache.getAsString(key))));

        // A cached list without categories: the refresh's loading overlay goes once the reply is in.
        cache.put(key, "[]");
        // An empty cached list gives no tabs, so the refresh must both fill them and clear its
        // loading overlay.
        MainActivity third = start();
        assertTrue(Testing.waitUntil(() -> fromServer.equals(cache.getAsString(key))));
        Testing.settle();
        assertEquals(View.GONE, third.findViewById(R.id.exposure_rl_loading).getVisibility());
    }

    @Test
    public void aCategoryPageListsItsPostsNewestFirstAndATapOpensThePost() {
        MainActivity activity = start();
        RecyclerView list = open(activity, 1);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.stream().allMatch(r -> r.startsWith("出金困难|")));
        List<String> titles = rows.stream().map(r -> r.split("\\|")[1]).collect(Collectors.toList());
        int p1001 = titles.indexOf("申请出金 3 周仍未到账，客服已读不回"), p1005 = titles.indexOf(P1005),
                p1009 = titles.indexOf("出金比承诺时间晚了 5 个工作日"), p1014 = titles.indexOf("出金通道关闭已一个多月");
        // Each index must be found (not -1) and the four posts must appear newest first.
        assertTrue(titles.toString(), 0 <= p1001 && p1001 < p1005 && p1005 < p1009 && p1009 < p1014);
        // A row shows the category label, the title and a relative time; P1005's is hours old,
        // P1009's days old, consistent with the order.
        assertEquals("出金困难|" + P1005 + "|5小时前", rows.get(p1005));
        assertEquals("出金困难|出金比承诺时间晚了 5 个工作日|2天前", rows.get(p1009));

        // Scrolling binds a view holder for the row so it can be clicked.
        list.scrollToPosition(p1005);
        Testing.settle();
        list.findViewHolderForAdapterPosition(p1005).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExposureDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P1005", next.getStringExtra("topicCode"));
        // The default passed is true, so false proves the extra was set to false.
        assertFalse(next.getBooleanExtra("IsCommentClosed", true));
        ExposureDetailActivity detail = Robolectric.buildActivity(ExposureDetailActivity.class, next).setup().get();
        assertTrue(Testing.waitUntil(() -> P1005.equals(text(detail.getWindow().getDecorView(), R.id.tv_topic_title))));
    }

    @Test
    public void publishSendsSignedOutUsersToSignInAndShowsSignedInUsersTheCategories() {
        MainActivity activity = start();
        View send = activity.findViewById(R.id.activity_exposure_float_layout);
        // Idles 100 ms per poll, since the button is not shown until the looper has run.
        assertTrue(Testing.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return send.isShown();
        }));
        send.performClick();
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same button tapped after sign-in shows the category sheet instead of the sign-in
        // screen.
        Testing.signIn("49001");
        ShadowLooper.idleMainLooper();
        send.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup flow = sheet.findViewById(R.id.dialog_exposure_flowlayout);
        // Five categories; the child at index 2 carries id "3", and choosing it closes the sheet.
        assertEquals(5, flow.getChildCount());
        View item = flow.getChildAt(2);
        assertEquals("严重滑点", text(item, R.id.activity_exposure_induce_tv));
        item.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExposurePlatSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("cid"));
        assertEquals("严重滑点", next.getStringExtra("name"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aPublishedPostRefreshesTheCategoryPageOnScreen() {
        MainActivity activity = start();
        RecyclerView list = open(activity, 5);
        String title = "返佣账户被冻结，申诉一周无回复";
        int[] reply = {0};
        Testing.signIn("49002");
        // The handler records each message's what and reports it handled only when it is nonzero;
        // 1 marks the published post.
        TopicController.sendTopic("5", "", "北岸资本", title, "代理返佣账户突然冻结。", new ArrayList<>(),
                new Handler(Looper.getMainLooper(), m -> (reply[0] = m.what) != 0), 1);
        assertTrue(Testing.waitUntil(() -> reply[0] == 1));
        // what PostSendActivity sends once a post is published
        activity.sendBroadcast(new Intent(ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN));
        assertTrue(Testing.waitUntil(() -> rows(list).get(0).contains(title)));
    }

    @Test
    public void pullingUpAtTheEndOfTheAllPageLoadsTheNextPage() {
        RecyclerView list = open(start(), 0);
        List<String> firstPage = rows(list);
        assertEquals(10, firstPage.size());
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        // The list's parent receives the drag.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // x stays at 100 while y goes 300, 280, 40 and ends at 40, an upward drag of 260 pixels at
        // the list's last row; every event carries the same time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 280}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_UP, 40}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() > 10));
        List<String> all = rows(list);
        // The next page is appended: the first ten rows are unchanged, at least 16 rows exist, and
        // the HashSet size shows no row repeats.
        assertEquals(firstPage, all.subList(0, 10));
        assertTrue(all.size() >= 16);
        assertEquals(all.size(), new HashSet<>(all).size());
    }

    /** MainActivity as the launcher starts it, once the Home tab has built its category tabs. */
    private static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(Testing.waitUntil(() -> !tabTitles(activity).isEmpty()));
        return activity;
    }

    private static List<String> tabTitles(MainActivity activity) {
        XTabLayout tabs = activity.findViewById(R.id.activity_exposure_slidingTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return titles;
    }

    /** Taps tab index of the Home tab and returns its list once the first page is in. */
    private static RecyclerView open(MainActivity activity, int index) {
        XTabLayout tabs = activity.findViewById(R.id.activity_exposure_slidingTabLayout);
        ((View) tabs.getTabAt(index).getCustomView().getParent()).performClick();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(index, pager.getCurrentItem());
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Testing.waitUntil(() -> {
            // Polls the page's fragment view, which is null until it is created, then its list
            // until the first page's rows are bound.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
            list[0] = page == null ? null : page.findViewById(R.id.rv_list);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        }));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list[0];
    }

    /** What each row of the list shows: "label|title|time". */
    @SuppressWarnings("unchecked")
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for each position, so rows off screen are read as
            // well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.tv_topic_label) + "|" + text(holder.itemView, R.id.tv_topic_title) + "|"
                    + text(holder.itemView, R.id.tv_topic_time));
        }
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
