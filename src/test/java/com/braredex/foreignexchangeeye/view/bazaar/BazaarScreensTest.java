/*
 * Robolectric tests of the bazaar screens. The screens that only bind views finish from their
 * return button. BazaarFragment, hosted in a plain activity, opens search and the release-type
 * chooser. ReleaseTypeActivity loads a category's sub-items from the test server and opens
 * WebBazaarActivity with a release URL. BazaarSearchAcivity rejects empty input, pages results 20
 * at a time and keeps a clickable, clearable history.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BazaarScreensTest {

    @Test
    public void bindingOnlyScreensOpenWithTheirViewsAndCloseOnReturn() {
        // A raw Class array holds the two screens. Their return button id comes from the
        // com.braredex.foreignexchangelegitimate R class.
        for (Class<? extends Activity> screen : new Class[]{BazaarSearchAcivity.class, ReleaseTypeActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            Testing.click(activity.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_return));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // commitNow adds the fragment synchronously, so its views exist before the clicks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BazaarFragment()).commitNow();
        Testing.click(host.findViewById(R.id.ll_bazaar_search));
        assertEquals(BazaarSearchAcivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Testing.click(host.findViewById(R.id.iv_bazaar_release));
        assertEquals(ReleaseTypeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The fragment's own return button finishes its host.
        Testing.click(host.findViewById(R.id.rl_bazaar_return));
        assertTrue(host.isFinishing());
    }

    @Test
    public void theReleaseTypeChooserListsTheCategorysSubItemsAndOpensTheReleaseOfThePickedOne() {
        Testing.startServer();
        Testing.signIn("u8");
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ReleaseTypeActivity.newInstance(host, "108001");
        // The intent started by newInstance is used to build the chooser, so it receives the
        // category id as an extra.
        Activity chooser = Robolectric.buildActivity(ReleaseTypeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView types = chooser.findViewById(R.id.rv_release_type);
        // The three sub-items of category 108001 arrive asynchronously, which is why the test
        // waits for them.
        assertTrue(Testing.waitUntil(() -> types.getChildCount() == 3));
        assertEquals("外汇服务商", ((TextView) chooser.findViewById(R.id.tv_blue_top_name)).getText().toString());
        Testing.click(types.getChildAt(1));
        Intent release = shadowOf(chooser).getNextStartedActivity();
        assertEquals(WebBazaarActivity.class.getName(), release.getComponent().getClassName());
        // The second item yields sid 108001002, and uid u8 comes from the signed-in user.
        assertTrue(release.getStringExtra("url").endsWith("/bazaar/release?cid=108001&sid=108001002&uid=u8"));
        assertEquals("跟单社区", release.getStringExtra("name"));
    }

    @Test
    public void searchPagesTheMatchesOfEveryCategoryAndKeepsItsHistory() {
        Testing.startServer();
        Activity search = Robolectric.setupActivity(BazaarSearchAcivity.class);
        // Searching with empty input only shows this toast.
        Testing.click(search.findViewById(R.id.tv_bazaar_search_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // 32 titles of three categories hold a full-width colon: a page of 20, then the rest.
        ((TextView) search.findViewById(R.id.et_bazaar_search_content)).setText("：");
        Testing.click(search.findViewById(R.id.tv_bazaar_search_btn));
        RecyclerView results = search.findViewById(R.id.prv_bazaar_search_content);
        // The first page holds 20 results; pulling up loads the remaining 12 for a total of 32.
        assertTrue(Testing.waitUntil(() -> results.getAdapter().getItemCount() == 20));
        Testing.pullUp(results);
        assertTrue(Testing.waitUntil(() -> results.getAdapter().getItemCount() == 32));
        Testing.click(results.getChildAt(results.getChildCount() - 1));
        assertEquals(WebBazaarActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        RecyclerView history = search.findViewById(R.id.rv_bazaar_search_history);
        // The term searched for is stored once in the history.
        assertTrue(Testing.waitUntil(() -> history.getChildCount() == 1));
        assertEquals("：", ((TextView) history.getChildAt(0)).getText().toString());
        Testing.click(history.getChildAt(0));
        // Clicking the history entry runs the search again from the first page.
        assertTrue(Testing.waitUntil(() -> results.getAdapter().getItemCount() == 20));
        Testing.click(search.findViewById(R.id.rl_bazaar_search_history_clear));
        // Clearing empties the history adapter.
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
