/*
 * Keeps the chosen file paths in pics, shown by a grid adapter whose extra last cell opens the
 * gallery picker; each picker result replaces the whole list. send() checks the form, then on a
 * background thread turns each picture into a bean holding base64 data and an extension, and hands
 * the beans to the main thread. uploadNext() uploads the beans one at a time: each message-3 reply
 * adds the returned address to uploaded and starts the next upload. Once every bean is uploaded,
 * the post is published with those addresses and the reply arrives as message 2. The loading view
 * doubles as the busy flag: it blocks a second send, and failed() hides it on any error.
 */
package com.vallatec.exposure.exposureui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallatec.exposure.data.SendPhotoBean;
import com.vallatec.exposure.data.UploadImageBean;
import com.vallatec.exposure.framework.http.TopicController;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.view.ExposureBroad;
import com.vallatec.exposure.framework.view.GlideImageLoaderGaley;
import com.vallatec.exposure.gallerypick.config.GalleryConfig;
import com.vallatec.exposure.gallerypick.config.GalleryPick;
import com.vallatec.exposure.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Writes a new exposure post in category "categoryId" ("name") about trader "traderCode"
 * ("shortName"): title, text and up to nine pictures. Sending (signed-in users only) uploads the
 * pictures one by one, then publishes the post and asks the exposure list to reload.
 */
public class PostSendActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Caps the picker's selection and removes the add cell once reached.
     */
    private static final int MAX_PICS = 9;
    /**
     * Receives the network replies in handleMessage: 3 and -3 for a picture upload, 2 and -2 for
     * publishing.
     */
    private final WeakRefHandler mHandler = new WeakRefHandler(this);
    private final ArrayList<String> pics = new ArrayList<>();
    /**
     * Beans of the current send, in the order they are uploaded.
     */
    private final List<SendPhotoBean> photoBeans = new ArrayList<>();
    /**
     * Addresses returned so far; its size is also the index of the next bean to upload.
     */
    private final List<String> uploaded = new ArrayList<>();
    private String categoryId, traderCode, traderName;
    private EditText etTitle, etContent;
    private View loadingView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_send);
        categoryId = getIntent().getStringExtra("categoryId");
        traderCode = getIntent().getStringExtra("traderCode");
        traderName = getIntent().getStringExtra("shortName");
        ((TextView) findViewById(R.id.tv_category)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_trader)).setText(traderName);
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
        picAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_pic, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView ivPick = holder.itemView.findViewById(R.id.iv_pick);
                View ivDelete = holder.itemView.findViewById(R.id.iv_delete);
                // The trailing add cell sits at index pics.size() and exists only while fewer than
                // MAX_PICS pictures are chosen.
                if (position == pics.size()) {
                    ivDelete.setVisibility(View.GONE);
                    ivPick.setImageResource(R.drawable.layer_add_pic);
                    ivPick.setOnClickListener(v -> pickPhotos());
                    return;
                }
                ivDelete.setVisibility(View.VISIBLE);
                Glide.with(PostSendActivity.this).load(new File(pics.get(position))).into(ivPick);
                ivDelete.setOnClickListener(v -> {
                    // The position is read at click time, because earlier deletions shift rows and
                    // the bound position would point at the wrong picture.
                    pics.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                });
                ivPick.setOnClickListener(v -> {
                    Intent intent = new Intent(PostSendActivity.this, ImageShowActivity.class);
                    // The path list and isSDCard=true make ImageShowActivity load local files,
                    // opened at the tapped picture.
                    intent.putExtra("thisPicUrl", pics);
                    intent.putExtra("number", holder.getAdapterPosition());
                    intent.putExtra("isSDCard", true);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                // Three pictures give four cells, the last being the add cell; nine pictures give
                // exactly nine cells.
                return pics.size() < MAX_PICS ? pics.size() + 1 : pics.size();
            }
        };
        ((RecyclerView) findViewById(R.id.rv_pics)).setAdapter(picAdapter);
    }

    private void pickPhotos() {
        GalleryConfig config = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoaderGaley())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean compress) {
                        // The picker was given the current list through pathList, and its result
                        // replaces pics, so deselected pictures drop out.
                        pics.clear();
                        pics.addAll(photoList);
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                        DUtils.toastShow("图片读取失败");
                    }
                })
                .provider("com.braredex.foreignexchangelegitimate.fileProvider")
                .pathList(pics)
                .multiSelect(true, MAX_PICS)
                .crop(false)
                .isShowCamera(true)
                .build();
        GalleryPick.getInstance().setGalleryConfig(config).open(this);
    }

    private void send() {
        // A visible loading view means a send is running, so repeated taps are ignored.
        if (loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (etTitle.getText().toString().trim().isEmpty()) {
            DUtils.toastShow("请填写标题");
            return;
        }
        if (etContent.getText().toString().trim().isEmpty()) {
            DUtils.toastShow("请填写曝光内容");
            return;
        }
        // A signed-out user is sent to sign in with the form kept; send must then be tapped again.
        if (!UserController.isUserLogin(this)) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return;
        }
        if (!NetworkUtil.isNetworkConnected(this)) {
            DUtils.toastShow(getString(R.string.wangluotishi));
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        // Clearing uploaded makes a retry after a failure upload every picture again from the
        // first.
        uploaded.clear();
        // The snapshot keeps the background loop independent of pics, which can change while
        // encoding runs.
        final List<String> paths = new ArrayList<>(pics);
        // Pictures are scaled and encoded off the main thread, then uploaded one at a time.
        Executors.newSingleThreadExecutor().execute(() -> {
            List<SendPhotoBean> beans = new ArrayList<>();
            try {
                for (String path : paths) {
                    String style = PicUtil.getBitmapStyle(path);
                    SendPhotoBean bean = new SendPhotoBean();
                    bean.setBase64(PicUtil.bitmaptoString(PicUtil.revisionImageSize(path), true));
                    // The text after the first six characters is the extension; for a value like
                    // "image/jpeg" that is "jpeg". A null value, an empty value or one shorter
                    // than seven characters falls back to "png".
                    bean.setExt(TextUtils.isEmpty(style) || style.length() < 7 ? "png" : style.substring(6));
                    beans.add(bean);
                }
                // Results are posted back so that photoBeans and the upload chain are touched only
                // on the main thread; with no pictures, uploadNext publishes at once.
                mHandler.post(() -> {
                    photoBeans.clear();
                    photoBeans.addAll(beans);
                    uploadNext();
                });
            } catch (IOException e) {
                // One unreadable picture aborts the whole send before any upload starts.
                mHandler.post(() -> failed("图片读取失败"));
            }
        });
    }

    private void uploadNext() {
        // With two beans, bean 0 and then bean 1 are uploaded; after the second success
        // uploaded.size() is 2, so the post is published.
        if (uploaded.size() < photoBeans.size()) {
            NetworkConnectionIMController.uploadPicMediate(photoBeans.get(uploaded.size()), mHandler, 3);
        } else {
            // Title and text are read again here, so edits made during the uploads are what gets
            // published.
            TopicController.sendTopic(categoryId, traderCode, traderName, etTitle.getText().toString().trim(),
                    etContent.getText().toString().trim(), uploaded, mHandler, 2);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the screen starts closing are dropped.
        if (isFinishing()) {
            return;
        }
        Gson gson = new Gson();
        try {
            if (msg.what == 3) {
                UploadImageBean image = gson.fromJson(msg.obj.toString(), UploadImageBean.class);
                // An upload counts only with a success flag, a result and a non-empty address;
                // otherwise the chain stops and the user can send again.
                if (image.isSucceed() && image.getResult() != null && !TextUtils.isEmpty(image.getResult().getUrl())) {
                    uploaded.add(image.getResult().getUrl());
                    uploadNext();
                } else {
                    failed("图片上传失败");
                }
            } else if (msg.what == -3) {
                failed("图片上传失败");
            } else if (msg.what == 2) {
                BaseWrapper<BaseResponse<String>> reply = gson.fromJson(msg.obj.toString(),
                        new TypeToken<BaseWrapper<BaseResponse<String>>>() {
                        }.getType());
                if (reply.isSuccess() && reply.getData().isSucceed()) {
                    DUtils.toastShow("发布成功");
                    sendBroadcast(new Intent(ExposureBroad.EXPOSURE_SHARE_FRESH_MAIN));
                    finish();
                } else {
                    failed("发布失败");
                }
            } else if (msg.what == -2) {
                failed("发布失败");
            }
        } catch (RuntimeException e) {
            failed("发布失败");
        }
    }

    private void failed(String text) {
        // Hiding the loading view is what lets send run again.
        loadingView.setVisibility(View.GONE);
        DUtils.toastShow(text);
    }
}
