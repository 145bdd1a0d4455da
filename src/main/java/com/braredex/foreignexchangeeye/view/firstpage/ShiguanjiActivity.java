package com.braredex.foreignexchangeeye.view.firstpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.InterceptLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The "time machine" of a trader's websites: a website and a date picker over a refreshable list.
 * Views are bound by ShiguanjiActivity_ViewBinding; the page loads no data.
 */
public class ShiguanjiActivity extends AppCompatActivity {
    PullableRecyclerView rv_sky_eye_list;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_return, longRlLoading;
    LinearLayout rl_wangzhi, rl_data, llNoData, llUrls;
    TextView tv_texturl, tv_texturl_right, tvTopName;
    RecyclerView rvUrls;
    InterceptLayout interceptLayout;
    ImageView ivTraderLoading, ivUrlArrow, ivDateArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiguanji);
        ButterKnife.bind(this);
    }

    /** Return closes; the website and date pickers have no lists to show without data. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_return) {
            finish();
        }
    }
}
