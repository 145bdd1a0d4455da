/*
 * Shows the outcome of an MT4 speed test for one trader. onCreate first sets the trader name from
 * the "name" extra. It then unpacks the MT4Response stored under "mt4Response" inside the bundle
 * extra of the same key. If any link of bundle, response, content or result is missing, it stops
 * and the layout's own text stays. Otherwise it fills the verdict, the description and the status
 * image, and lists the servers through a list adapter.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.MT4Response;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * The MT4 speed test result, opened by the speed test with its extras ("mt4Response" bundle and
 * "name"): the trader, the identification verdict and its servers. Views are bound by
 * MT4SpeedResultActivity_ViewBinding.
 */
public class MT4SpeedResultActivity extends AppCompatActivity {
    View viewStatusBar;
    RecyclerView rvList;
    ImageView ivTestResultTop;
    TextView tvMT4ResultTop, tvMT4Desc, tvDesc, tvTraderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt4_speed_result);
        // ButterKnife binds against the view tree set on the line above, so setContentView has to
        // run first or the view fields stay unset.
        ButterKnife.bind(this);
        // The name is set before the null checks below, so it shows even when the response is
        // missing.
        tvTraderName.setText(getIntent().getStringExtra("name"));
        Bundle bundle = getIntent().getBundleExtra("mt4Response");
        MT4Response response = bundle == null ? null : (MT4Response) bundle.getSerializable("mt4Response");
        if (response == null || response.getContent() == null || response.getContent().getResult() == null) {
            return;
        }
        MT4Response.ContentBean.ResultBean result = response.getContent().getResult();
        tvMT4ResultTop.setText(result.getAnnotation());
        tvMT4Desc.setText(result.getDescription());
        // The same drawable serves as placeholder and error image, so the status icon shows it
        // while loading and when the image cannot be loaded.
        GlideApp.with(this).load(result.getImage()).placeholder(R.mipmap.mt4_status_wo).error(R.mipmap.mt4_status_wo).into(ivTestResultTop);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new CommonAdapter<MT4Response.ContentBean.ResultBean.ServersBean>(this, R.layout.item_mt4_list,
                result.getServers() == null ? new ArrayList<>() : result.getServers()) {
            @Override
            protected void convert(ViewHolder holder, MT4Response.ContentBean.ResultBean.ServersBean server, int position) {
                // Only the exact string "1" picks the MT4 label; any other type, including null,
                // gets the MT5 label. Calling equals on the literal keeps a null type from
                // throwing.
                holder.setImageResource(R.id.iv_mt_icon, "1".equals(server.getType()) ? R.mipmap.mt4_label : R.mipmap.mt5_label);
                holder.setText(R.id.tv_item_mt4_ipname, server.getName());
                // A null or empty country shows "--".
                holder.setText(R.id.tv_item_mt4_country, TextUtils.isEmpty(server.getCountry()) ? "--" : server.getCountry());
            }
        });
    }

    /** Back closes; retest goes back to the speed test screen. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.view_back || view.getId() == R.id.tv_retest) {
            finish();
        }
    }
}
