/*
 * Shows a web page inside the app and closes itself when the page reaches one of two marker URLs.
 * A caller starts it through newActivity, which puts the URL, an optional Zhifuentity and a
 * typeCode into the intent. onCreate binds the views, reads those extras, configures the WebView
 * and loads the URL. Every navigation and every finished page goes through shouldOverrideFun. A
 * URL containing "gwbackwebsite" just closes the screen. A URL containing "gwopenwebsiteSuccess"
 * first hands the stored Zhifuentity and typeCode to BasicUtils.jumpZhifuActivity, then closes.
 */
package com.telbelix.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.Zhifuentity;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;

import java.io.Serializable;

/**
 * 类的功能说明:WEB
 */

public class BrowserActivity extends AppCompatActivity {
    private static final String INTENT_URL = "Url";
    private static final String INTENT_OBJECT = "object";

    private String url;

    /**
     * Packs the launch arguments as intent extras. typeCode is not read in onCreate;
     * shouldOverrideFun reads it later with a default of 0, so a missing extra becomes 0.
     */
    public static void newActivity(Context context, String url, Zhifuentity obj, int typeCode) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_OBJECT, obj);
        intent.putExtra("typeCode", typeCode);
        context.startActivity(intent.putExtra(INTENT_URL, url));
    }

    WebView wbWeb;
    View vViewStatue;
    ImageView ivReturn;
    RelativeLayout rlReturn;
    TextView tvTopName;
    View vWebLine;
    TextView tvTopRelease;
    RelativeLayout rlTopRelease;
    LinearLayout llTopInform;
    RelativeLayout rlTop;
    ProgressBar pbWeb;

    /**
     * Stays null unless the "object" extra is a Zhifuentity. In that case the success marker
     * closes the screen without calling jumpZhifuActivity.
     */
    private Zhifuentity zhifuentity;

    /**
     * Must run after ButterKnife.bind, because it writes to tvTopName. The title changes only when
     * the URL equals UrlProxy's xieYi() address. equals is called on that address, so a null url
     * cannot throw here.
     */
    private void initIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra(INTENT_URL);
        Serializable serializableExtra = intent.getSerializableExtra(INTENT_OBJECT);
        if (serializableExtra instanceof Zhifuentity) {
            zhifuentity = (Zhifuentity) serializableExtra;
        }
        if (UrlProxy.getInstance().xieYi().equals(url)) {
            tvTopName.setText("汇信赞助协议");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, and binding must happen before
        // initIntent and initWeb touch the bound views. url must be read before loadUrl.
        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);
        DUtils.statusBarCompat(this, true, true);
        initIntent();
        initWeb();
        wbWeb.loadUrl(url);
    }

    /**
     * Bound by BrowserActivity_ViewBinding to clicks on rl_return.
     */
    public void onViewClicked() {
        AppManager.getInstance().killActivity(BrowserActivity.this);
    }

    /**
     * 初始化web
     */
    private void initWeb() {
        // The progress bar is hidden once, and none of the clients set here show it again.
        pbWeb.setVisibility(View.GONE);
        WebSettings webSettings = wbWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        String userAgent = webSettings.getUserAgentString();
        // Adds two tags to the default user agent. Only the value set last, which carries both
        // tags, stays in effect.
        String userAgentAddERP1 = String.format("%s %s", userAgent, "BRAREDEX-BIB-ANDROID");
        String userAgentAddERP2 = String.format("%s %s", userAgentAddERP1, "BRAREDEX-TYQ-ANDROID");
        webSettings.setUserAgentString(userAgentAddERP1);
        webSettings.setUserAgentString(userAgentAddERP2);

        webSettings.setLoadsImagesAutomatically(true);
        // File access stays on, but scripts from file URLs get no access to other file or
        // universal origins. On API 21 and above, HTTP content on HTTPS pages is blocked.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持本地缓存html5
        webSettings.setDomStorageEnabled(true);
        wbWeb.setWebChromeClient(new WebChromeClient() {
        });
        // Both overrides load non-marker URLs in this same WebView and return true, so navigation
        // never leaves the app. The String overload serves older platforms; the WebResourceRequest
        // overload is used from API 24.
        wbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (shouldOverrideFun(url)) {
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (shouldOverrideFun(requestUrl)) {
                    return true;
                } else {
                    view.loadUrl(requestUrl);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs the same marker check on every finished page, including the first load
                // started by loadUrl, which does not pass through shouldOverrideUrlLoading. The
                // return value is ignored.
                shouldOverrideFun(url);
                super.onPageFinished(view, url);
            }

        });
    }

    /**
     * "gwbackwebsite" is checked first. So a URL like ".../gwbackwebsite?gwopenwebsiteSuccess"
     * only closes the screen and skips the payment jump. Returns false for null, empty or unmarked
     * URLs, letting the caller load them.
     */
    private boolean shouldOverrideFun(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("gwbackwebsite")) {
            AppManager.getInstance().killActivity(BrowserActivity.this);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("gwopenwebsiteSuccess")) {
            if (zhifuentity != null) {
                int typeCode = getIntent().getIntExtra("typeCode",0);
                BasicUtils.jumpZhifuActivity(BrowserActivity.this, zhifuentity, typeCode,"");
            }
            AppManager.getInstance().killActivity(BrowserActivity.this);
            return true;
        }
        return false;
    }
}
