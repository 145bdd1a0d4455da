/*
 * Reads the picture list, the source flag and the start index from the launching intent, then
 * gives the pager an adapter that makes one zoomable PhotoView per page and loads it through
 * Glide. A page-change listener keeps the "n/total" counter in step with the pager. The counter is
 * also set directly at the end, because selecting page 0, which is already current, raises no
 * page-selected callback.
 */
package com.vallatec.exposure.exposureui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures in a pager, opened at "number": "thisPicUrl" holds web addresses, or file
 * paths when "isSDCard" is true. A tap on a picture closes the screen.
 */
public class ImageShowActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        List<String> pics = (List<String>) getIntent().getSerializableExtra("thisPicUrl");
        // A missing extra becomes an empty list, so the pager shows no pages rather than failing
        // on size().
        final List<String> urls = pics == null ? new ArrayList<>() : pics;
        final boolean isSDCard = getIntent().getBooleanExtra("isSDCard", false);
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager vpImages = findViewById(R.id.vp_images);
        vpImages.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext(), null);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = urls.get(position);
                // Local paths are wrapped in File objects for Glide; web addresses go through
                // BasicUtils.Url_data first.
                Object model = isSDCard ? new File(url) : BasicUtils.Url_data(url);
                Glide.with(ImageShowActivity.this).load(model).into(photoView);
                photoView.setOnClickListener(v -> finish());
                // The page must be added to the container and returned as its key, because
                // isViewFromObject matches pages by identity.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        // The index is clamped into range: 5 with three pictures gives min(5, 2) = 2, the third
        // page; a negative index gives 0; an empty list gives max(0, -1) = 0.
        int number = Math.max(0, Math.min(getIntent().getIntExtra("number", 0), urls.size() - 1));
        vpImages.setCurrentItem(number, false);
        // An empty list leaves the counter blank instead of showing "1/0".
        tvIndex.setText(urls.isEmpty() ? "" : (number + 1) + "/" + urls.size());
    }
}
