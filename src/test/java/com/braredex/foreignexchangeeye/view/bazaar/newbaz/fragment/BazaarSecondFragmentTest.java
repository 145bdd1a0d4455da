/*
 * Tests BazaarSecondFragment both in BazaarSecondActivity, whose "type" extra is the category id,
 * and in the fourth tab of MainActivity. The fragment shows a category head, a tab and
 * BazaarSecondListFragment page per sub-item, and it caches the head in ACache under
 * ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD plus the id, for use when the server fails. Lists page 20
 * at a time. Collapsing or expanding the app bar posts "can_load_more" or "can_refresh" MsgEvents,
 * which the test collects through an EventBus subscription. The publish target depends on the
 * sub-items: several open the chooser, one opens that item's release URL, and none open the
 * category's own URL.
 */
package com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.acache.ACacheCons;
import com.braredex.foreignexchangeeye.view.bazaar.BazaarSearchAcivity;
import com.braredex.foreignexchangeeye.view.bazaar.ReleaseTypeActivity;
import com.braredex.foreignexchangeeye.view.bazaar.WebBazaarActivity;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.BazaarSecondActivity;
import com.cngold.zhongjinwang.util.MsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BazaarSecondFragmentTest {

    /**
     * Holds the date field of each MsgEvent received while this test object is registered.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void mainTabShowsTheDefaultCategoryWithAPagePerSubItem() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tab_bar)).getTabAt(3).select();
        // The main tab shows category 108001, as the cache key asserted below confirms, with three
        // rows and three tabs.
        assertTrue(Testing.waitUntil(() -> rows(main) == 3));
        TabLayout tabs = main.findViewById(R.id.tl_bazaar_second);
        assertEquals(3, tabs.getTabCount());
        assertEquals("外汇服务商", text(main, R.id.tv_bazaar_type_detail_name));
        assertEquals("交易软件、跟单社区与数据服务，一站找到可靠的服务商。", text(main, R.id.tv_bazaar_type_details_content));
        assertEquals("跟单社区", tabs.getTabAt(1).getText());
        assertEquals("MT4 交易插件：一键平仓与移动止损", text(shownList(main).getChildAt(0), R.id.tv_bazaar_second_list_title));
        assertTrue(ACache.get(main).getAsString(ACacheCons.ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD + "108001").contains("外汇服务商"));
        // The banner drawable is set asynchronously, so the test waits for it.
        assertTrue(Testing.waitUntil(() -> ((ImageView) main.findViewById(R.id.iv_bazaar_type_details_bg)).getDrawable() != null));
    }

    @Test
    public void aCachedHeadIsShownWhenTheServerCannotAnswer() {
        // The server does not know category 108999, so only this seeded head, in the
        // Content/succeed/result shape, can fill the screen.
        ACache.get(RuntimeEnvironment.getApplication()).put(ACacheCons.ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD + "108999",
                "{\"Content\":{\"succeed\":true,\"result\":{\"id\":\"108999\",\"name\":\"缓存的分类\",\"description\":\"上次的说明\","
                        + "\"banner\":\"\",\"url\":\"\",\"items\":[{\"id\":\"1\",\"name\":\"甲\",\"url\":\"\"},{\"id\":\"2\",\"name\":\"乙\",\"url\":\"\"}]}}}");
        Activity activity = host("108999");
        Testing.settle();
        assertEquals("缓存的分类", text(activity, R.id.tv_bazaar_type_detail_name));
        // Its two cached items become two tabs.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tl_bazaar_second)).getTabCount());
        // The lists of an unknown category fail too; the page in view says so.
        assertTrue(Testing.waitUntil(() -> activity.getString(R.string.no_network_content).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void listsPageAndTheAppBarSwitchesRefreshAndLoadMore() {
        Activity activity = host("108003");
        assertTrue(Testing.waitUntil(() -> rows(activity) == 20));
        // A category without sub-items shows a single page of 20 rows and hides the tab bar.
        assertEquals(View.GONE, activity.findViewById(R.id.tl_bazaar_second).getVisibility());
        EventBus.getDefault().register(this);
        AppBarLayout appBar = activity.findViewById(R.id.abl_bazaar_second);
        // The app bar collapses without animation; frames() lets the change run, after which
        // can_load_more must have been posted.
        appBar.setExpanded(false, false);
        frames();
        assertTrue(events.contains("can_load_more"));
        RecyclerView list = shownList(activity);
        list.scrollToPosition(19);
        frames();
        // With the last row in view, dragging up 400 px on the SmartRefreshLayout loads the next 2
        // rows.
        drag((View) list.getParent(), -400);
        assertTrue(Testing.waitUntil(() -> rows(activity) == 22));
        frames();
        list.scrollToPosition(0);
        appBar.setExpanded(true, false);
        frames();
        assertTrue(events.contains("can_refresh"));
        // Back at the top with the bar expanded, dragging down starts a refresh at once, and the
        // list is replaced by the first page of 20.
        drag((View) list.getParent(), 400);
        assertEquals(RefreshState.Refreshing, ((SmartRefreshLayout) list.getParent()).getState());
        assertTrue(Testing.waitUntil(() -> rows(activity) == 20));
        // Unregisters so the subscriber does not stay registered past this test.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void searchAndPublishOpenTheirScreens() {
        Activity several = host("108001");
        assertTrue(Testing.waitUntil(() -> rows(several) == 3));
        Testing.click(several.findViewById(R.id.ll_bazaar_search));
        assertEquals(BazaarSearchAcivity.class.getName(), shadowOf(several).getNextStartedActivity().getComponent().getClassName());
        // With several sub-items the publish button opens the chooser, passing the category id.
        Testing.click(several.findViewById(R.id.ll_bazaar_release));
        Intent chooser = shadowOf(several).getNextStartedActivity();
        assertEquals(ReleaseTypeActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("108001", chooser.getStringExtra("id"));

        Testing.signIn("u8");
        Activity none = host("108003");
        assertTrue(Testing.waitUntil(() -> rows(none) > 0));
        // Without sub-items the release URL holds only cid and the signed-in uid.
        Testing.click(none.findViewById(R.id.iv_bazaar_release));
        Intent release = shadowOf(none).getNextStartedActivity();
        assertTrue(release.getStringExtra("url").endsWith("/bazaar/release?cid=108003&uid=u8"));
        WebBazaarActivity web = Robolectric.buildActivity(WebBazaarActivity.class, release).setup().get();
        // WebBazaarActivity loads that URL into its WebView and shows the name in its title.
        assertEquals(release.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.wb_web)).getLastLoadedUrl());
        assertEquals("闲置转让", text(web, R.id.tv_web_bazaar_name));
    }

    @Test
    public void publishTargetFollowsTheSubItems() {
        Activity one = host("108004");
        assertTrue(Testing.waitUntil(() -> rows(one) == 2));
        Testing.click(one.findViewById(R.id.ll_bazaar_release));
        Intent item = shadowOf(one).getNextStartedActivity();
        // With one sub-item the URL targets it directly, and the intent carries the item's name.
        assertTrue(item.getStringExtra("url").endsWith("/bazaar/release?cid=108004&sid=108004001"));
        assertEquals("VPS 主机", item.getStringExtra("name"));

        Activity signedOut = host("108003");
        assertTrue(Testing.waitUntil(() -> rows(signedOut) > 0));
        Testing.click(signedOut.findViewById(R.id.ll_bazaar_release));
        // Signed out, uid is empty.
        assertTrue(shadowOf(signedOut).getNextStartedActivity().getStringExtra("url").endsWith("&uid="));
    }

    @Test
    public void backClosesTheHostButTheMainTabShowsNoBack() {
        Activity activity = host("108002");
        Toolbar toolbar = activity.findViewById(R.id.tb_bazaar_second_head);
        // The standalone host has a navigation icon, and clicking the toolbar's ImageButton child
        // finishes the activity.
        assertNotNull(toolbar.getNavigationIcon());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Testing.click(toolbar.getChildAt(i));
            }
        }
        assertTrue(activity.isFinishing());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tab_bar)).getTabAt(3).select();
        Testing.settle();
        // Inside MainActivity the toolbar has no navigation icon and the blue return bar is not
        // shown.
        assertNull(((Toolbar) main.findViewById(R.id.tb_bazaar_second_head)).getNavigationIcon());
        assertFalse(main.findViewById(R.id.rl_blue_return).isShown());
    }

    @Test
    public void theCategoryPagesGoWhenTheFragmentIsRemoved() {
        BazaarSecondActivity activity = (BazaarSecondActivity) host("108001");
        assertTrue(Testing.waitUntil(() -> rows(activity) == 3));
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        // Once the fragment is removed, the activity's manager holds no fragments.
        manager.beginTransaction().remove(manager.findFragmentById(android.R.id.content)).commitNow();
        assertEquals(0, manager.getFragments().size());
    }

    @Subscribe
    public void onMsgEvent(MsgEvent event) {
        events.add(event.date);
    }

    private static Activity host(String type) {
        return Robolectric.buildActivity(BazaarSecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BazaarSecondActivity.class).putExtra("type", type)).setup().get();
    }

    /** The list of the page in view. */
    private static RecyclerView shownList(Activity activity) {
        // Looping while the list grows appends each fragment's children, so nested fragments at
        // any depth are searched.
        List<Fragment> all = new ArrayList<>(((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        for (Fragment f : all) {
            // Picks the first list page that is visible to the user and has a view, which is the
            // page in view.
            if (f instanceof BazaarSecondListFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_bazaar_second_list);
            }
        }
        return null;
    }

    private static int rows(Activity activity) {
        RecyclerView list = shownList(activity);
        // Returns -1 while no list is visible yet, so waits keep polling.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Object parent, int id) {
        // Accepts an Activity or a View as the parent.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Lets layout and animations run. */
    private static void frames() {
        // Advances the main looper by one second so posted and delayed layout and animation work
        // runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger drag over the view by dy pixels (down when positive). */
    private static void drag(View view, int dy) {
        // Presses at the view's center, then sends ten moves 10 ms apart, each a tenth of dy
        // further, and releases at dy after 120 ms. For dy = -400 the moves go to y-40, y-80 and
        // so on up to y-400.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
