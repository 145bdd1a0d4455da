/*
 * Shows one exposure post. onCreate reads the extras and wires up back and retry, then load shows
 * the spinner and asks TopicController for the detail. The reply arrives in handleMessage. A what
 * of 1 carries JSON that is parsed into a ResultBean; anything else, or any parse or success
 * failure, shows the tappable error view. On success, show fills the views and sets up a
 * three-column picture grid whose taps open ImageShowActivity.
 */
package com.vallatec.exposure.exposureui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallatec.exposure.adapter.ExposureDetailPhotoAdapter;
import com.vallatec.exposure.data.ExposureListBean;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.http.TopicController;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.ArrayList;

/**
 * One exposure post (extra "topicCode"): category badge, title, trader, flag, country and time,
 * text and pictures (a tap opens them full screen). "IsCommentClosed" marks the post as closed to
 * comments.
 */
public class ExposureDetailActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Replies from TopicController are delivered to handleMessage through this handler.
     */
    private final WeakRefHandler mHandler = new WeakRefHandler(this);
    private String topicCode;
    private View loadingView, contentView;
    private TextView tvError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exposure_detail);
        topicCode = getIntent().getStringExtra("topicCode");
        // The comment-closed notice comes only from the launching intent, not from the fetched
        // post.
        findViewById(R.id.tv_comment_closed).setVisibility(getIntent().getBooleanExtra("IsCommentClosed", false) ? View.VISIBLE : View.GONE);
        loadingView = findViewById(R.id.loading_view);
        contentView = findViewById(R.id.sv_content);
        tvError = findViewById(R.id.tv_error);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Tapping the error view retries the same request.
        tvError.setOnClickListener(v -> load());
        load();
    }

    /**
     * Hides the error and shows the spinner. The content view is not hidden, so a retry after
     * success keeps the old content visible underneath.
     */
    private void load() {
        tvError.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        TopicController.getTopicDetail(topicCode, mHandler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive while the activity is finishing are ignored, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        // The spinner hides for every reply, whether it succeeded or failed.
        loadingView.setVisibility(View.GONE);
        ExposureListBean.ResultBean topic = null;
        if (msg.what == 1) {
            try {
                // The expected shape is a BaseWrapper around a BaseResponse whose result is one
                // post. Malformed JSON, or a null field reached in the success check, throws a
                // RuntimeException that the catch turns into the error view.
                BaseWrapper<BaseResponse<ExposureListBean.ResultBean>> reply = new Gson().fromJson(msg.obj.toString(),
                        new TypeToken<BaseWrapper<BaseResponse<ExposureListBean.ResultBean>>>() {
                        }.getType());
                // Both levels must report success. Otherwise topic stays null.
                if (reply.isSuccess() && reply.getData().isSucceed()) {
                    topic = reply.getData().getResult();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (topic == null) {
            tvError.setVisibility(View.VISIBLE);
            return;
        }
        show(topic);
    }

    private void show(ExposureListBean.ResultBean topic) {
        contentView.setVisibility(View.VISIBLE);
        // Title and content each fall back to the original separately when their translation is
        // empty.
        boolean translated = MyString.langType == 1;
        TextView tvLabel = findViewById(R.id.tv_topic_label);
        tvLabel.setVisibility(TextUtils.isEmpty(topic.getLabel()) ? View.GONE : View.VISIBLE);
        tvLabel.setText(topic.getLabel());
        ((GradientDrawable) tvLabel.getBackground().mutate())
                .setColor(Color.parseColor(TraderController.getTraderNewsLabelBgColor(topic.getBgcolor())));
        ((TextView) findViewById(R.id.tv_topic_title)).setText(translated && !TextUtils.isEmpty(topic.getTranslateTitle())
                ? topic.getTranslateTitle() : topic.getTitle());
        ((TextView) findViewById(R.id.tv_topic_content)).setText(translated && !TextUtils.isEmpty(topic.getTranslateContent())
                ? topic.getTranslateContent() : topic.getContent());
        // An empty trader name hides the trader line.
        TextView tvTrader = findViewById(R.id.tv_topic_trader);
        tvTrader.setVisibility(TextUtils.isEmpty(topic.getTraderName()) ? View.GONE : View.VISIBLE);
        tvTrader.setText(topic.getTraderName());
        Glide.with(this).load(BasicUtils.Url_data(topic.getFlag())).apply(PicUtil.getWikiRequest())
                .into((ImageView) findViewById(R.id.iv_topic_flag));
        ((TextView) findViewById(R.id.tv_topic_country)).setText(topic.getCountryName());
        ((TextView) findViewById(R.id.tv_topic_time)).setText(MyString.getExposureTime(topic.getTime(), this));

        // Copied into a new ArrayList so that a null list becomes empty and the list can go into
        // the intent below.
        ArrayList<String> images = topic.getImages() == null ? new ArrayList<>() : new ArrayList<>(topic.getImages());
        RecyclerView rvImages = findViewById(R.id.rv_images);
        // With no pictures the grid is hidden, but it still gets an adapter with the empty list.
        rvImages.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        ExposureDetailPhotoAdapter adapter = new ExposureDetailPhotoAdapter(this);
        adapter.setData(images);
        // A tap passes the whole list and the tapped index, so the full-screen viewer can start at
        // that picture. isSDCard is passed as false.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ImageShowActivity.class);
            intent.putExtra("thisPicUrl", images);
            intent.putExtra("number", position);
            intent.putExtra("isSDCard", false);
            startActivity(intent);
        });
        // Three columns.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.setAdapter(adapter);
    }
}
