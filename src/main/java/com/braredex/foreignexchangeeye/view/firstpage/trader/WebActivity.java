package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Web page screen: WebView with progress bar, loading and reload overlays, collect and share icons.
 */
public class WebActivity extends AppCompatActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // No caller opens this screen with a page or news item, so reload, collect and share have
        // nothing to act on.
    }
}
