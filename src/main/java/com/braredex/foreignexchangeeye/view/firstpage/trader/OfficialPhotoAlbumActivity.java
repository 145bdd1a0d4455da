/*
 * Shows the official photo album: it inflates the album layout with a photo pager and caption and
 * binds its views, and its click handler closes the screen.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.PhotoViewPager;

/**
 * Official photo album: a swipeable photo pager with a caption.
 */
public class OfficialPhotoAlbumActivity extends AppCompatActivity {
    TextView tvWhitePhotoTopName;
    ImageView ivWhitePhotoTopImg;
    PhotoViewPager vpPhotoContent;
    TextView tvPhotoContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_photo_album);
        // Binding needs the layout set on the line above to exist first.
        ButterKnife.bind(this);
    }

    /**
     * The handler takes no view argument, so every view wired to it closes the screen the same
     * way.
     */
    public void onViewClicked() {//返回
        finish();
    }
}
