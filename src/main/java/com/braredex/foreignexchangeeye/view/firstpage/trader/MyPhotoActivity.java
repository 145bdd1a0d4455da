/*
 * Shows an image file whose path arrives in the launching intent, and lets the user zoom it, save
 * a copy or share it. initView reads the "filepath" and "maidian" extras. It decodes the file once
 * into a Bitmap kept for saving and sharing, and separately hands the file's URI to the
 * subsampling view for display. onViewClicked is wired by the generated binder and handles the
 * return, save and share views. The activity registers itself with AppManager in onCreate and
 * passes itself to killActivity on destroy, on the back key, on return and after saving.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.umeng.CustomShareBoard;
import com.braredex.foreignexchangeeye.umeng.UMShareManager;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.BitmapUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 显示图片
 */

public class MyPhotoActivity extends AppCompatActivity {
    public static final String MAI_DIAN_TYPE = "yuqing";
    private File file;
    /**
     * Decoded copy of the whole image, used by save and share. It stays null when the path is
     * missing or the file cannot be decoded.
     */
    private Bitmap bitmap;
    private String maidian;
    /**
     * Board from the most recent share click, kept so onResume can dismiss it.
     */
    private CustomShareBoard customShareBoard;
    PhotoView ivPhoto;
    ImageView ivPhotoReturn;
    TextView tvPhotoTopName;
    LinearLayout btnPhotoSave;
    LinearLayout btnPhotoShare;
    ImageView ivPhotoTest;
    SubsamplingScaleImageView ssivPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_my_photo);
        //适配沉浸式状态栏
        DUtils.statusBarCompat(this, true, true);
        // Binding must follow setContentView, because the binder searches the decor view. It must
        // also precede initView, which uses ssivPhoto.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the addActivity call in onCreate and runs before the superclass teardown.
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    private void initView() {
        Intent intent = getIntent();
        String filepath = intent.getStringExtra("filepath");
        maidian = intent.getStringExtra("maidian");
        Log.i("test", "1111---11:" + filepath);
        try {
            // A null filepath extra makes the File constructor throw NullPointerException. The
            // catch below logs it, leaving bitmap null and the viewer empty.
            file = new File(filepath);
            InputStream inputStream = new FileInputStream(file);
            // decodeStream returns null for data it cannot decode, which also leaves bitmap null.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // The viewer loads the image from the URI on its own rather than from bitmap, so the
            // displayed image and the saved or shared bitmap are decoded separately.
            ssivPhoto.setImage(ImageSource.uri(Uri.fromFile(file)));
            // A double tap zooms to a scale of 0.5.
            ssivPhoto.setDoubleTapZoomScale(0.5f);
        } catch (Exception e) {
            e.printStackTrace();
            DUtils.logI(getClass().getSimpleName() + ":" + e.toString());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_return:
                AppManager.getInstance().killActivity(this);
                break;
            case R.id.ll_photo_save:
                // Without a decoded bitmap, save does nothing and the screen stays open.
                if (bitmap == null) {
                    return;
                }
                // The path that savePic returns is shown in the toast, and then the activity
                // passes itself to killActivity.
                String path = BitmapUtils.savePic(bitmap, false, null, this);
                DUtils.toastShow("已保存到:" + path);
                AppManager.getInstance().killActivity(this);
                if (!TextUtils.isEmpty(maidian)) {
                    switch (maidian) {
                        case MAI_DIAN_TYPE:
                            break;
                    }
                }
                break;
            case R.id.ll_photo_share:
                // When BasicUtils.isApp returns true for the application context, a
                // string-resource toast is shown and no share board opens.
                if (BasicUtils.isApp(MyApplication.getContext())) {
                    DUtils.toastShow(R.string._017106);
                    return;
                }
                // The decoded bitmap is passed as the share content together with the fixed
                // argument "11". The returned board is stored so onResume can find it.
                customShareBoard = UMShareManager.UMSendShare(this, "", "",
                        bitmap, "", "", "", "11", "", false);
                customShareBoard.setMaiDianCallBack(new CustomShareBoard.MaiDianCallBack() {
                    @Override
                    public void onMaiDianCallBack(String type) {
                        setMaiDian(type);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setMaiDian(String type) {
        if (!TextUtils.isEmpty(maidian)) {
            switch (maidian) {
                case MAI_DIAN_TYPE:
                    switch (type) {
                        case "1":
                            break;
                        case "2":
                            break;
                        case "3":
                            break;
                        case "4":
                            break;
                        case "5":
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AppManager.getInstance().killActivity(this);
                break;

        }
        // Keys other than back do nothing here, false is returned for every key, and
        // super.onKeyDown is not called.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a share board that is still showing when the activity returns to the foreground.
        if (customShareBoard != null && customShareBoard.isShowing()) {
            customShareBoard.dismiss();
        }
    }
}
