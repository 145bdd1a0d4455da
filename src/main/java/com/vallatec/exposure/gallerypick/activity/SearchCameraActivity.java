/*
 * Opens the photo picker on start, asking for the camera permission first when it is missing, and
 * shows the chosen picture. The search itself uses only the text typed into etWord: it sends that
 * word to SearchActivity as "search_content" and closes this screen.
 */
package com.vallatec.exposure.gallerypick.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.view.firstpage.SearchActivity;
import com.bumptech.glide.Glide;
import com.vallatec.exposure.framework.view.GlideImageLoaderGaley;
import com.vallatec.exposure.gallerypick.config.GalleryConfig;
import com.vallatec.exposure.gallerypick.config.GalleryPick;
import com.vallatec.exposure.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Search from a photo: the user takes (or picks) a picture of a trader's name or logo, reads the
 * name off it and searches it in SearchActivity ("search_content"). The project holds no picture
 * recognition, so the name is typed.
 */
public class SearchCameraActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1;
    private ImageView ivPhoto;
    private EditText etWord;
    /**
     * True once a picture has arrived; it decides whether cancelling the picker closes this
     * screen.
     */
    private boolean hasPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_camera);
        ivPhoto = findViewById(R.id.iv_photo);
        etWord = findViewById(R.id.et_search_word);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivPhoto.setOnClickListener(v -> openPicker());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // On recreation the picker is not opened again.
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the camera the picker still offers the gallery.
        if (requestCode == REQUEST_CAMERA) {
            // The picker opens whatever the answer is; GalleryPickActivity checks the permission
            // itself and leaves the camera out when it is denied.
            openPicker();
        }
    }

    private void openPicker() {
        // Each opening builds a fresh config and installs it in the GalleryPick singleton, which
        // replaces any earlier one.
        GalleryConfig config = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoaderGaley())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean compress) {
                        // With multi-select off and a maximum of 1, only the first path is loaded,
                        // with Glide, from the file.
                        hasPhoto = true;
                        Glide.with(SearchCameraActivity.this).load(new File(photoList.get(0))).into(ivPhoto);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the first pick leaves the screen; once a photo is shown, the
                        // screen stays so the user can type.
                        if (!hasPhoto) {
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                        // Reading or copying the picture failed, and a toast tells the user.
                        DUtils.toastShow("图片读取失败");
                    }
                })
                .provider("com.braredex.foreignexchangelegitimate.fileProvider")
                .pathList(new ArrayList<>())
                .multiSelect(false, 1)
                .crop(false)
                .isShowCamera(true)
                .build();
        GalleryPick.getInstance().setGalleryConfig(config).open(this);
    }

    private void search() {
        String word = etWord.getText().toString().trim();
        // Fewer than two characters after trimming gives a toast and no search; for example, " a "
        // trims to "a" and is refused.
        if (word.length() < 2) {
            DUtils.toastShow("至少输入2个关键字");
            return;
        }
        // This screen closes, so going back from the results skips it.
        startActivity(new Intent(this, SearchActivity.class).putExtra("search_content", word));
        finish();
    }
}
