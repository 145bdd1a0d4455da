/*
 * Robolectric tests open BrowserActivity the way the app does, through newActivity from a host
 * Activity, then call its WebViewClient directly to check the hooks that load pages and close the
 * screen. open builds the started Intent into a live screen, and web finds its WebView. The shadow
 * WebView records the last URL loaded, which the tests read instead of rendering pages.
 */
package com.telbelix.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.newmy.Zhifuentity;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /**
     * Returns the screen built from the Intent that newActivity started, so its extras match what
     * the app sends.
     */
    private BrowserActivity open(String url, Zhifuentity order) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.newActivity(host, url, order, 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static WebView web(Activity screen) {
        return screen.findViewById(com.braredex.foreignexchangeeye.R.id.wb_web);
    }

    @Test
    public void agreementLoadsWithItsTitleAndTheSuccessHookClosesWithoutPayment() {
        String agreement = UrlProxy.getInstance().xieYi();
        BrowserActivity screen = open(agreement, new Zhifuentity());
        assertEquals(agreement, shadowOf(web(screen)).getLastLoadedUrl());
        // The agreement URL gets its fixed title when the screen starts; other URLs leave the
        // title empty, as the second test shows.
        assertEquals("汇信赞助协议", ((TextView) screen.findViewById(R.id.tv_top_name)).getText().toString());

        WebViewClient client = shadowOf(web(screen)).getWebViewClient();
        String next = UrlProxy.getInstance().getHuibaUrl() + "/bazaar/item/B1";
        // A link within the site is overridden: the client returns true and loads it into the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(web(screen), next));
        assertEquals(next, shadowOf(web(screen)).getLastLoadedUrl());
        // A URL with the gwopenwebsiteSuccess marker finishes the screen, and the null check shows
        // that no other screen was started on the way out.
        client.shouldOverrideUrlLoading(web(screen), agreement + "?gwopenwebsiteSuccess");
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void otherPagesKeepNoTitleAndTheBackHookCloses() {
        BrowserActivity screen = open(UrlProxy.getInstance().getHuibaUrl() + "/bazaar/item/B1", null);
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_top_name)).getText().toString());
        // Mixed content is never allowed, so an https page cannot load plain http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web(screen).getSettings().getMixedContentMode());
        // A finished page whose URL carries gwbackwebsite closes the screen.
        shadowOf(web(screen)).getWebViewClient().onPageFinished(web(screen), "https://pay.example/return?gwbackwebsite=1");
        assertTrue(screen.isFinishing());
    }
}
