/*
 * Lets a signed-in user add a text supplement to a topic and submit it, optionally with up to nine
 * pictures. The topic code arrives in the start intent. Picked paths go into pics, and a "pick"
 * placeholder tile stays at the end while fewer than nine are chosen. One background thread
 * encodes each picked picture into a SendPhotoBean in photoBeans. On commit the activity waits,
 * through delayed handler messages, until every picture has a bean. It then uploads the beans one
 * at a time, collects the returned URLs in upImages, and finally posts the text, the URLs and the
 * visibility switch, with every network reply handled in handleMessage on the main thread.
 */
package com.vallatec.exposure.exposureui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.zidingyi_view.SwitchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallatec.exposure.data.SendPhotoBean;
import com.vallatec.exposure.data.UploadImageBean;
import com.vallatec.exposure.framework.baseUi.BaseVcActivity;
import com.vallatec.exposure.framework.permission.EasyPermission;
import com.vallatec.exposure.framework.permission.PermissionCallBackM;
import com.vallatec.exposure.framework.utils.DefaultToast;
import com.vallatec.exposure.framework.utils.Logger;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.view.GlideImageLoaderGaley;
import com.vallatec.exposure.framework.view.MdStyleProgress;
import com.vallatec.exposure.gallerypick.config.GalleryConfig;
import com.vallatec.exposure.gallerypick.config.GalleryPick;
import com.vallatec.exposure.gallerypick.inter.IHandlerCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 1=====//开始上传图片 2=====//提交成功 -2=====//提交失败
 * 3=====//图片上传成功,data 返回地址 -3======//图片上传失败
 */

public class ReplenishActivity extends BaseVcActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Package-visible so ReplenishActivity_ViewBinding can assign them. They are null until
     * binding and again after unbind.
     */
    TextView tvTitle;
    RecyclerView rvPics;
    EditText etContent;
    TextView tvTextCounter;
    TextView sendTipTextView;
    LinearLayout sendLoad;
    SwitchView svVisibleSwitcher;
    MdStyleProgress mdStyleProgress;

    /**
     * All three must be held before the picker opens; otherwise they are requested under code
     * 1002.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private PickPicAdapter pickPicAdapter;
    /**
     * Besides paths it holds the literal "pick" placeholder, which the adapter draws as the add
     * tile and every consumer filters out. It is always last, and absent only when nine pictures
     * are picked.
     */
    private final ArrayList<String> pics = new ArrayList<>();//存放路径的list
    /**
     * Read from the start intent in initParams and sent with the text in commitMediate.
     */
    private String mTopicCode;
    /**
     * Routes every message to handleMessage; created in setHandler.
     */
    private Handler mHandler;

    // Filled on the encoding thread and read on the main thread; a bean is null where a picture
    // could not be encoded, so the list keeps the indexes of pics.
    private final List<SendPhotoBean> photoBeans = Collections.synchronizedList(new ArrayList<>());
    // One thread for all picks, so a later pick's rebuild runs after the earlier one.
    private static final ExecutorService ENCODER = Executors.newSingleThreadExecutor();
    /**
     * Index of the next bean to upload. upLoadBitmap increments it before sending, so by the time
     * a result arrives it already points past the picture just handled.
     */
    private int upLoadNum = 0;
    /**
     * URLs from successful uploads, in upload order. Failed or skipped pictures add nothing, so
     * this list can be shorter than photoBeans.
     */
    private final List<String> upImages = new ArrayList<>();

    /**
     * initParams reads the code back under the same "topicCode" key.
     */
    public static void start(Context context, String topicCode) {
        Intent starter = new Intent(context, ReplenishActivity.class);
        starter.putExtra("topicCode", topicCode);
        context.startActivity(starter);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.activity_mediate_replenish;
    }

    @Override
    protected void initParams() {
        DUtils.statusBarCompat(this, true, true);
        mTopicCode = getIntent().getStringExtra("topicCode");
    }

    @Override
    protected void initViews() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        // Sets both the top margin and the height of the title to the status bar height, so a 24
        // px bar gives a 24 px margin and a 24 px height.
        params.topMargin = params.height = DUtils.getStateBarHeight();
        tvTitle.setLayoutParams(params);

        // The list starts with only the add tile; onBackPressed treats a size of 1 as nothing
        // picked.
        pics.add("pick");
        pickPicAdapter = new PickPicAdapter(pics);
        rvPics.setAdapter(pickPicAdapter);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length, which commit checks against its 20-character minimum.
                tvTextCounter.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    protected void setHandler() {
        mHandler = new WeakRefHandler(this);
    }


    /**
     * Called by the debouncing listeners that ReplenishActivity_ViewBinding attaches to the back
     * area and the commit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click_back:
                onBackPressed();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // A second tap within 500 ms is ignored.
        if (DUtils.isDoubleClick(500)) {
            return;
        }
        //判断网络连接
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            DUtils.toastShow(R.string._018004);
            return;
        }
        //判断是否登录
        if (!UserController.isUserLogin(mContext)) {
            startActivity(new Intent(mContext, LoginDialogActivity.class));
            return;
        }
        // Content under 20 characters is rejected with a toast before any upload starts.
        if (etContent.getText().length() < 20) {
            DefaultToast.shortToast(mContext, "内容至少输入20个字");
        } else {
            // Works on a copy so pics keeps its placeholder. remove(Object) drops the one "pick"
            // entry.
            List<String> images = new ArrayList<>(pics);
            images.remove("pick");
            if (images.size() > 0) {
                sendLoad.setVisibility(View.VISIBLE);
                sendTipTextView.setText(R.string.HB_000054);
                if (photoBeans.size() < images.size()) {
                    // Beans are still encoding, so message 1 retries after 500 ms; onUploadStep
                    // then polls every second.
                    mHandler.sendEmptyMessageDelayed(1, 500);//等待图片处理完成
                } else {
                    // Resets the upload chain so a repeated commit starts again from the first
                    // bean.
                    upLoadNum = 0;
                    upImages.clear();
                    upLoadBitmap(upLoadNum);
                }
            } else {
                sendLoad.setVisibility(View.VISIBLE);
                sendTipTextView.setText(R.string.HB_000054);
                // With no pictures the text is posted at once, with an empty upImages.
                commitMediate();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            onUploadStep();
        }
        if (msg.what == 2 || msg.what == -2) {
            onCommitResult(msg.obj.toString(), msg.what == 2);
        }
        if (msg.what == 3 || msg.what == -3) {
            onUploadResult(msg.obj.toString(), msg.what == 3);
        }
    }

    //开始上传图片
    private void onUploadStep() {
        // Waits until every picked image has its bean, as commit does.
        if (photoBeans.size() < pics.size() - (pics.contains("pick") ? 1 : 0)) {
            // The target count is pics minus the placeholder; [a, b, pick] needs two beans. Until
            // it is met, message 1 is re-posted after one second.
            mHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            upLoadNum = 0;
            upImages.clear();
            upLoadBitmap(upLoadNum);
        }
    }

    //提交 -- 返回结果
    private void onCommitResult(String data, boolean success) {
        if (success) {
            try {
                // Shows the success state, returns RESULT_OK to the caller and closes. The reply
                // body is not read.
                mdStyleProgress.setStatus(MdStyleProgress.Status.LoadSuccess);
                mdStyleProgress.startAnima();
                sendTipTextView.setText("提交成功");
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.getLogger(getClass()).e("Json_error", e.toString());
            }
        } else {
            Logger.getLogger(getClass()).e("Json_error");
            // Hides the overlay so back and commit work again, since onBackPressed ignores back
            // presses while it is visible.
            sendLoad.setVisibility(View.GONE);
            DUtils.toastShow(R.string._018004);
        }
    }

    //上传图片 -- 结果
    private void onUploadResult(String data, boolean success) {
        if (success) {
            Type type = new TypeToken<UploadImageBean>() {
            }.getType();
            // Parses the upload reply into an UploadImageBean with Gson.
            UploadImageBean uploadBean = new Gson().fromJson(data, type);
            // A reply that parses but reports failure goes through the failure branch, so the
            // picture is skipped.
            if (uploadBean.isSucceed()) {
                upImages.add(uploadBean.getResult().getUrl());
                try {
                    // upLoadNum has already been advanced, so this uploads the next bean or, after
                    // the last one, posts the text. With three beans, the third result sees
                    // upLoadNum 3 and commits.
                    if (upLoadNum < photoBeans.size()) {
                        upLoadBitmap(upLoadNum);
                    } else {
                        commitMediate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onUploadResult(data, false);
            }
        } else {
            try {
                // A failed upload does not stop the chain: the next picture is tried, and the text
                // is still posted at the end without this picture's URL.
                if (upLoadNum < photoBeans.size()) {
                    upLoadBitmap(upLoadNum);
                } else {
                    commitMediate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while a submission is in progress.
        if (sendLoad.getVisibility() == View.VISIBLE) return;
        // With only the placeholder and no text the activity leaves directly; otherwise the user
        // is asked to confirm discarding the edits.
        if (pics.size() == 1 && etContent.getText().toString().isEmpty()) {
            super.onBackPressed();
        } else {
            final Dialog dialog = new Dialog(ReplenishActivity.this, R.style.dialog);
            View content = LayoutInflater.from(ReplenishActivity.this).inflate(R.layout.dialog_mediate, null);
            TextView tvTip = content.findViewById(R.id.tv_content);
            tvTip.setText("是否放弃已编辑的内容？");
            content.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            content.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            dialog.setContentView(content);
            dialog.show();
        }
    }


    /**
     * Draws pics as tiles: the "pick" entry as an add button that opens the picker, and each path
     * as a thumbnail with a delete icon.
     */
    class PickPicAdapter extends BaseAdapter<PickPicAdapter.PickPicVH, String> {

        public PickPicAdapter(List<String> list) {
            super(list, R.layout.item_pick_pic);
        }

        @Override
        protected PickPicVH getViewHolder(View view, int viewType) {
            return new PickPicVH(view);
        }

        @Override
        public void onBindViewHolder(PickPicVH holder, int position) {
            Context context = holder.itemView.getContext();
            super.onBindViewHolder(holder, position);
            // Reads the activity's pics, the same list given to the adapter.
            final String path = pics.get(position);
            if (TextUtils.equals("pick", path)) {
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivPick.setImageResource(R.drawable.layer_add_pic);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load("file://" + path)
                        .into(holder.ivPick);
                holder.ivDelete.setOnClickListener(v -> {
                    // Locks photoBeans so the encoder thread cannot append while a picture and its
                    // bean, which share an index, are removed together. A bean that is not yet
                    // encoded has nothing to remove.
                    synchronized (photoBeans) {
                        pics.remove(position);
                        if (photoBeans.size() > position) {
                            photoBeans.remove(position);
                        }
                    }
                    // Deleting from a full set of nine brings back the add tile, at the end.
                    if (!pics.contains("pick")) {
                        pics.add("pick");
                    }
                    notifyDataSetChanged();
                });
            }
            holder.ivPick.setOnClickListener(v -> {
                if (path.equals("pick")) {
                    if (EasyPermission.hasPermissions(context, PERMISSIONS)) {
                        getPhoto();
                    } else {
                        requestPermission(1002, PERMISSIONS, getString(R.string.HB_000098),
                                new PermissionCallBackM() {
                                    @Override
                                    public void onPermissionGrantedM(int requestCode, String... perms) {
                                        getPhoto();
                                    }

                                    @Override
                                    public void onPermissionDeniedM(int requestCode, String... perms) {
                                        DefaultToast.shortToast(mContext, getString(R.string.HB_000099));
                                    }
                                });
                    }
                } else {
                    // Opens the viewer on the real paths only. position is a valid index there
                    // because the placeholder is always last.
                    ArrayList<String> photoPaths = new ArrayList<>();
                    for (int i = 0; i < pics.size(); i++) {
                        if (!"pick".equals(pics.get(i))) {
                            photoPaths.add(pics.get(i));
                        }
                    }
                    Intent intent = new Intent(mContext, ImageShowActivity.class);
                    intent.putExtra("thisPicUrl", photoPaths);
                    intent.putExtra("number", position);
                    intent.putExtra("isSDCard", true);
                    startActivity(intent);
                }
            });
        }


        class PickPicVH extends RecyclerView.ViewHolder {

            private final ImageView ivPick;
            private final ImageView ivDelete;

            public PickPicVH(View view) {
                super(view);
                ivPick = view.findViewById(R.id.iv_pick);
                ivDelete = view.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Passes the current picks as the picker's preselection, with the selection capped at nine;
     * the result goes to iHandlerCallBack.onSuccess.
     */
    final void getPhoto() {
        ArrayList<String> photoPaths = new ArrayList<>();
        for (String aPic : pics) {
            if (!"pick".equals(aPic)) {
                photoPaths.add(aPic);
            }
        }
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoaderGaley())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)        // 监听接口
                .provider("com.braredex.foreignexchangelegitimate.fileProvider")   // provider
                .pathList(photoPaths)                        // 记录已选的图片
                .multiSelect(true, 9)   // 多选
                .maxSize(9)                   // 多选数量
                .crop(false)                             // 不裁剪
                .isShowCamera(true)                      // 显示相机按钮
                .build();
        //打开图片选择器
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(ReplenishActivity.this);
    }

    /**
     * Only onSuccess acts; the other callbacks are empty.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(final List<String> pathList, final boolean compress) {
            // The placeholder is removed first so that retainAll and the size check count only
            // real paths.
            pics.remove("pick");
            // The picker hands back the whole selection, so photos deselected there are dropped.
            pics.retainAll(pathList);
            // New paths are appended after the kept ones, so earlier picks keep their positions.
            for (int i = 0; i < pathList.size(); i++) {
                if (!pics.contains(pathList.get(i))) {
                    pics.add(pathList.get(i));
                }
            }
            // With fewer than nine pictures the add tile is restored at the end.
            if (pics.size() < 9) {
                pics.add("pick");
            }
            pickPicAdapter.notifyDataSetChanged();
            //开启线程
            ENCODER.execute(
                    () -> {
                        // Each pick rebuilds the bean list from scratch over the whole returned
                        // selection, in pathList order.
                        photoBeans.clear();
                        for (int i = 0; i < pathList.size(); i++) {
                            String path = pathList.get(i);
                            SendPhotoBean sendPhotoBean = null;
                            try {
                                // Resizes the image, then encodes it to a string, passing the
                                // picker's compress flag. Any exception leaves the bean null, so
                                // its slot still counts.
                                String base64 = PicUtil.bitmaptoString(PicUtil.revisionImageSize(path), compress);
                                String bitmapStyle = PicUtil.getBitmapStyle(path);
                                // The extension is the style string from index 6 on, or "png" when
                                // the string is empty or shorter than seven characters. A
                                // 10-character style yields its last four characters.
                                String styleName = TextUtils.isEmpty(bitmapStyle) || bitmapStyle.length() < 7 ? "png" : bitmapStyle.substring(6);
                                sendPhotoBean = new SendPhotoBean();
                                sendPhotoBean.setBase64(base64);
                                sendPhotoBean.setExt(styleName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Appends only if the path is still picked, so a picture deleted in
                            // the meantime gets no bean. The lock pairs with the delete handler.
                            synchronized (photoBeans) {
                                if (pics.contains(path)) {
                                    photoBeans.add(sendPhotoBean);
                                }
                            }
                        }
                    }
            );
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onError() {

        }
    };

    /**
     * Sends the bean at num after advancing upLoadNum. The reply comes back on mHandler as message
     * 3 or -3.
     */
    private void upLoadBitmap(int num) {
        upLoadNum += 1;
        // A picture that could not be encoded is skipped as a failed upload is.
        if (photoBeans.get(num) == null) {
            // Posts -3 with an empty body so that onUploadResult moves on just as it would after a
            // network failure.
            mHandler.obtainMessage(-3, "").sendToTarget();
            return;
        }
        NetworkConnectionIMController.uploadPicMediate(photoBeans.get(num), mHandler, 3);
    }

    private void commitMediate() {
        String content = etContent.getText().toString();
        boolean showEveryOne = svVisibleSwitcher.getState();
        // The reply arrives as message 2 or -2 and is handled in onCommitResult.
        NetworkConnectionIMController.replenishMediate(mTopicCode, content, upImages, showEveryOne, mHandler, 2);
    }

}
