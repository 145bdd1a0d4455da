/*
 * Shows one bazaar web page in a WebView, using the url, name and release flag passed by
 * startActivityForResult. onCreate sets the title, hides collect and share for release forms,
 * starts the loading animation, configures the WebView and loads the url. The page clients share
 * the loadFailed flag: it is cleared when a page starts, set on an error, and read when the page
 * finishes to choose between the loaded page and the reload view. The reload button loads the same
 * url again, and share sends the page name and url.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.umeng.UMShareManager;

/**
 * A bazaar web page (an item's page or the release form): the WebView loads the given url and the
 * title bar shows the given name. A failed load offers a reload; an item page can be shared.
 */
public class WebBazaarActivity extends AppCompatActivity {

    /**
     * Extra keys, written by startActivityForResult and read in onCreate.
     */
    private static final String INTENT_URL = "url";
    private static final String INTENT_NAME = "name";
    private static final String INTENT_RELEASE = "isRelease";

    WebView wbWeb;
    ProgressBar pbWeb;
    ImageView ivWebLoading;
    RelativeLayout rlWebLoading;
    RelativeLayout rlReLoading;
    ImageView ivNewsCollect;
    ImageView ivNewsShare;
    RelativeLayout rlNewsWebBg;
    LinearLayout llWebActivityBg;
    LinearLayout llShowLogoName;

    /**
     * Kept for the reload button and for sharing.
     */
    private String url;
    private String name;
    /**
     * Cleared in onPageStarted, set in onReceivedError, read in onPageFinished; it only has
     * meaning for the current load.
     */
    private boolean loadFailed;

    /** isRelease: the page is a release form, which has nothing to collect or share. */
    public static void startActivityForResult(Activity activity, String url, String name, int requestCode, boolean isRelease) {
        // The caller's request code is passed through unchanged.
        Intent intent = new Intent(activity, WebBazaarActivity.class)
                .putExtra(INTENT_URL, url)
                .putExtra(INTENT_NAME, name)
                .putExtra(INTENT_RELEASE, isRelease);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_bazaar);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(INTENT_URL);
        name = getIntent().getStringExtra(INTENT_NAME);
        ((TextView) findViewById(R.id.tv_web_bazaar_name)).setText(name);
        // A missing flag counts as false, so collect and share stay visible.
        if (getIntent().getBooleanExtra(INTENT_RELEASE, false)) {
            ivNewsCollect.setVisibility(View.GONE);
            ivNewsShare.setVisibility(View.GONE);
        }
        ((AnimationDrawable) ivWebLoading.getDrawable()).start();
        initWeb();
        wbWeb.loadUrl(url);
    }

    private void initWeb() {
        // JavaScript and DOM storage are turned on before the first loadUrl, so the first page
        // already gets them.
        wbWeb.getSettings().setJavaScriptEnabled(true);
        wbWeb.getSettings().setDomStorageEnabled(true);
        wbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar stays visible below 100 and hides when loading is complete.
                pbWeb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        wbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clearing here means a reload that succeeds after a failure does not bring the
                // reload view back.
                loadFailed = false;
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Called for the main page only, on every API level.
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading overlay always goes away; the flag then decides whether the reload
                // view covers the page.
                rlWebLoading.setVisibility(View.GONE);
                rlReLoading.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_reloading:
                // The reload view is swapped back for the loading overlay before the same url
                // loads again.
                rlReLoading.setVisibility(View.GONE);
                rlWebLoading.setVisibility(View.VISIBLE);
                wbWeb.loadUrl(url);
                break;
            case R.id.iv_news_share:
                // Shares the page under its name with its url as the link.
                UMShareManager.UMSendShare(this, name, url, null, name, "", true);
                break;
            default:
                // iv_news_collect: the project holds no collection service.
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes its own teardown.
        wbWeb.destroy();
        super.onDestroy();
    }
}
