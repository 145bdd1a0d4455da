/*
 * Shows a document image whose address arrives as the "url" intent extra. onCreate sets the
 * layout, keeps the window out of screenshots, binds the views and reads url. It then starts a
 * frame animation over a loading overlay and calls loadImage, which fetches the image with Glide
 * into a zoomable SubsamplingScaleImageView. A Handler reruns loadImage when a request stalls or
 * fails, and success or onDestroy cancels it. initWeb sets up a WebView route for the same url,
 * with a reload panel driven by the isError flag and onViewClicked, and go2 shows a snapshot of
 * that WebView in a PhotoView.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

/**
 * 该 Activity 用于展示加载平台的证明文件
 */
public class AttachmentsActivity extends AppCompatActivity {

    /**
     * These view fields carry no annotations; AttachmentsActivity_ViewBinding assigns them during
     * ButterKnife.bind and sets them back to null on unbind.
     */
    ImageView ivBlueReturn;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    TextView tvBlueScreenTopState;
    ImageView tvBlueScreenTopMore;
    LinearLayout llTopNameStateMore;
    ImageView ivBlueScreenshot;
    RelativeLayout rlBlueScreenshot;
    RelativeLayout rlBlueShare;
    LinearLayout rlBlueTop;
    WebView wbAttachment;
    ProgressBar pbWeb;
    PhotoView pvWeb;
    SubsamplingScaleImageView ssivPhoto;
    RelativeLayout rlReloading;
    ImageView ivTraderLoading;
    View rlLoading;

    /**
     * A mutated frame animation started in initView and stopped once the image arrives or the
     * activity is destroyed.
     */
    private AnimationDrawable animationDrawable;
    private final String TOP_NAME = "汇信·证明文件";
    private String url;
    /**
     * Set by the WebView error callback and read in onPageFinished to decide whether the reload
     * panel stays up; a reload click resets it.
     */
    private boolean isError = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Binding must precede initView, which uses the view fields, and initIntentData must
        // precede loadImage, which needs url.
        ButterKnife.bind(this);
        initIntentData();
        initView();
        DUtils.eLog("Web_Log ===>>> url = " + url);
        loadImage();
    }

    /**
     * Created while the activity is constructed on the main thread, so posted tasks run there.
     * requestTimeOutTask below is posted as one shared instance, which lets removeCallbacks cancel
     * every pending run of it.
     */
    Handler mHandler = new Handler();
    // 加载超时后重新加载图片
    Runnable requestTimeOutTask = this::loadImage;

    /**
     * Loads the document image as a bitmap into ssivPhoto through this activity, so Glide clears
     * the load when the activity is destroyed. Another attempt with the same url starts after an
     * 8 second stall, or 8 seconds after a failure.
     */
    private void loadImage() {
        GlideApp
                .with(this)
                .asBitmap()
                .placeholder(R.mipmap.trader_default_logo)
                .error(R.mipmap.trader_default_logo)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // A retry is queued at every start and runs only if neither onLoadFailed
                        // nor onResourceReady removes it within 8000 ms; onLoadFailed replaces it
                        // with a fresh 8000 ms delay.
                        mHandler.postDelayed(requestTimeOutTask, 8000L);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        DUtils.eLog("Web_Log ===>>> onLoadFailed: url = " + url);
                        // Drops this load's timeout and retries with the same url 8 seconds later.
                        mHandler.removeCallbacks(requestTimeOutTask);
                        mHandler.postDelayed(requestTimeOutTask, 8000L);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DUtils.eLog("Web_Log ===>>> onResourceReady: url = " + url);
                        // Cancels the pending retry first so a finished load isn't started again 8
                        // seconds later.
                        mHandler.removeCallbacks(requestTimeOutTask);
                        ssivPhoto.setImage(ImageSource.bitmap(resource));
                        // Stopping is wrapped so an exception here can't skip hiding the loading
                        // overlay below.
                        try {
                            animationDrawable.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Hiding the overlay reveals ssivPhoto with the image.
                        rlLoading.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        // Drop queued timeouts and retries so they cannot start a new load after the activity is gone.
        mHandler.removeCallbacks(requestTimeOutTask);
        try {
            // The null check and reset let this cleanup run without a NullPointerException even
            // when no animation was assigned.
            if (animationDrawable != null) {
                animationDrawable.stop();
                animationDrawable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 初始化意图数据
     */
    private void initIntentData() {
        // There is no default value: a missing extra leaves url null, and that null goes unchanged
        // to Glide and to the WebView.
        url = getIntent().getStringExtra("url");
    }

    

    /**
     * 初始化控件
     */
    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Only the title stays in the top bar; the state text, the more icon, and the share and
        // screenshot controls are hidden.
        tvBlueTopName.setText(TOP_NAME);
        tvBlueScreenTopState.setVisibility(View.GONE);
        tvBlueScreenTopMore.setVisibility(View.GONE);
        rlBlueShare.setVisibility(View.GONE);
        ivBlueScreenshot.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the screenshot area still takes its space in the layout.
        rlBlueScreenshot.setVisibility(View.INVISIBLE);
        ivTraderLoading.setVisibility(View.VISIBLE);
        ivTraderLoading.setImageResource(R.drawable.xlistview_refreshing_frame);
        // mutate gives this ImageView its own drawable state, so starting and stopping the
        // animation doesn't affect other users of the same resource. The cast requires the
        // resource to be an animation-list.
        animationDrawable = (AnimationDrawable) (ivTraderLoading.getDrawable().mutate());
        animationDrawable.start();
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the WebView and its progress bar, then configures JavaScript, zoom, wide viewport,
     * caching and DOM storage before loading url.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        pbWeb.setVisibility(View.VISIBLE);
        wbAttachment.setVisibility(View.VISIBLE);
        WebSettings webSettings = wbAttachment.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置布局，适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);

        // Lets an https page load http subresources; the setting exists from Lollipop on, hence
        // the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        wbAttachment.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 means the page finished, so the bar is removed; below that the bar
                // shows the percentage.
                if (newProgress == 100) {
                    pbWeb.setVisibility(View.GONE);
                } else {
                    if (View.INVISIBLE == pbWeb.getVisibility())
                        pbWeb.setVisibility(View.VISIBLE);
                    pbWeb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }       //网页loading
        });

        wbAttachment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                DUtils.eLog("Web_Log ===>>> onPageStarted: url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                DUtils.eLog("Web_Log ===>>> shouldOverrideUrlLoading: url = " + url);
                // Returning true after loading the url in the same WebView keeps navigation inside
                // this screen instead of handing it to another app.
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // The superclass version forwards main-frame errors to the older onReceivedError
                // overload, which is where isError gets set.
                super.onReceivedError(view, req, rerr);
                DUtils.eLog("Web_Log ===>>> onReceivedError: url = " + req.getUrl() + "; error = " + rerr.toString());
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                DUtils.eLog("Web_Log ===>>> onReceivedHttpError: url = " + request.getUrl() + "; error = " + errorResponse.getData());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load hides the WebView, shows the reload panel and flags the error for
                // onPageFinished.
                view.setVisibility(View.GONE);
                DUtils.eLog("Web_Log ===>>> onReceivedError: url = " + failingUrl + "; description = " + description + "; errorCode = " + errorCode);
                rlReloading.setVisibility(View.VISIBLE);
                isError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished still fires after an error, so the flag decides whether the
                // reload panel survives the finish.
                if (isError) {
                    rlReloading.setVisibility(View.VISIBLE);
                } else {
                    rlReloading.setVisibility(View.GONE);
                }
            }
        });

        DUtils.eLog("Web_Log ===>>> url = " + url);
        wbAttachment.loadUrl(url);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids come from two different R classes, matching the ones the binding used for the
        // same views.
        if (id == R.id.iv_blue_return
                || id == com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) {//返回
            AppManager.getInstance().killActivity(this);
        } else if (id == R.id.rl_reloading) {//重新加载
            // Without a network connection only a toast appears and the page is not reloaded.
            if (!NetworkUtil.isNetworkConnected(this)) {
                DUtils.toastShow(R.string.wangluotishi);
            } else {
                wbAttachment.loadUrl(url);
                // isError is cleared so onPageFinished hides the reload panel unless the new load
                // fails again.
                isError = false;
                wbAttachment.setVisibility(View.VISIBLE);
                rlReloading.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 截屏并转到截屏界面
     */
    public void go2(Bitmap bitmap) {
        //获得webView的截图
        Bitmap bmp;
        // An enabled cache is rebuilt explicitly; otherwise enabling it lets getDrawingCache build
        // it on demand.
        if (wbAttachment.isDrawingCacheEnabled()) {
            wbAttachment.buildDrawingCache();
            bmp = wbAttachment.getDrawingCache();
        } else {
            wbAttachment.setDrawingCacheEnabled(true);
            bmp = wbAttachment.getDrawingCache();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The cache bitmap is passed through Bitmap.createBitmap before display because the
        // drawing cache is released at the end of this method.
        Bitmap cpbBmp = Bitmap.createBitmap(bmp);
        //创建对图片的处理
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(pvWeb);
        //设置要显示的图片
        pvWeb.setImageBitmap(cpbBmp);
        photoViewAttacher.update();// 需要更新
        wbAttachment.destroyDrawingCache();
    }

}
