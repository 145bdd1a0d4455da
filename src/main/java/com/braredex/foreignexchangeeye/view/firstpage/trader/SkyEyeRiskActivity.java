/*
 * Shows a list of risk items handed over by another screen. onCreate registers the activity with
 * AppManager, sets the layout and binds views. It then reads the intent in initIntentData before
 * building the UI in initView, because initView reads the name and skyRiskList that the intent
 * step fills. Each item becomes a row with a Glide-loaded icon and its content text. The return
 * views, the back key and onDestroy all call AppManager.killActivity.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderSecond;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.view.widget.ScrollGridLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SkyEyeRiskActivity extends AppCompatActivity {
    /**
     * Title text that initView puts in the top bar.
     */
    private static final String TOPNAME = "天眼风险";
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_sky_eye_list)
    RecyclerView rvSkyEyeList;
    @BindView(R.id.tv_sky_eye_risk_name)
    TextView tvSkyEyeRiskName;
    @BindView(R.id.tv_sky_eye_risk_num)
    TextView tvSkyEyeRiskNum;
    /**
     * Comes from the "name" intent extra and is shown only when it is neither null nor empty.
     */
    private String name;
    /**
     * Created up front so the adapter always receives a non-null list; initIntentData copies the
     * bean's items into it before initView hands it to the adapter.
     */
    private List<TraderSecond.ContentBean.ResultBean.SkyRiskBean.ItemsBean> skyRiskList = new ArrayList<>();
    private  TraderSecond.ContentBean.ResultBean.SkyRiskBean skyRiskBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat( this, true, true);
        setContentView(R.layout.activity_sky_eye_risk);

        // ButterKnife looks the views up in the content view, so binding has to come after
        // setContentView.
        ButterKnife.bind(this);

        initIntentData();
        initView();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    private void initView() {
        tvTopName.setText(SkyEyeRiskActivity.TOPNAME);

        if(!TextUtils.isEmpty(name)){
            tvSkyEyeRiskName.setText("风险来自："+ name);
        }
        // The count label is set only when DUtils.isObjEmpty returns true for the list; with 3
        // items and that result it reads 风险内容(3).
        if(DUtils.isObjEmpty(skyRiskList)){
            tvSkyEyeRiskNum.setText("风险内容(" + skyRiskList.size() + ")");
        }

        // The layout manager is built with 1, has scrolling turned on, and is attached before the
        // adapter is set.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 1);
        manager.setScrollEnabled(true);
        rvSkyEyeList.setLayoutManager(manager);
        // The adapter is given skyRiskList itself, which initIntentData has already filled, so
        // rows reflect the intent data at creation.
        CommonAdapter<TraderSecond.ContentBean.ResultBean.SkyRiskBean.ItemsBean> commonAdapter =
                new CommonAdapter<TraderSecond.ContentBean.ResultBean.SkyRiskBean.ItemsBean>(this,
                        R.layout.item_sky_sys_risk, skyRiskList) {
                    @Override
                    protected void convert(ViewHolder holder, TraderSecond.ContentBean.ResultBean.SkyRiskBean.ItemsBean sky, int position) {
                        //设置天眼风险item图标
                        ImageView itemSkyIcon = holder.getView(R.id.iv_sky_sys_icon);
                        GlideApp.with(mContext)
                                .asBitmap()
                                .load(sky.getImage())
                                .into(itemSkyIcon);

                        //曝光->投诉
                        String itemSkyContent = sky.getContent();
                        // TextUtils.isEmpty counts null as empty, so missing or blank content
                        // shows 无; otherwise every 曝光 in the text becomes 投诉 (replaceAll takes a
                        // regex, but these characters carry no special meaning).
                        if(!TextUtils.isEmpty(itemSkyContent)){
                            holder.setText(R.id.tv_iv_sky_sys_content,itemSkyContent.replaceAll("曝光","投诉"));
                        }else{
                            holder.setText(R.id.tv_iv_sky_sys_content,"无");
                        }

                    }
                };
        rvSkyEyeList.setAdapter(commonAdapter);
    }

    private void initIntentData() {
        //获取activity传递过来的值
        Intent intent = getIntent();
        // Expects a Bundle under "skyRiskList" that holds a serializable SkyRiskBean under the
        // same key; its items are copied only when DUtils.isObjEmpty returns true for the bean.
        Bundle skyRisk = intent.getBundleExtra("skyRiskList");
        name = intent.getStringExtra("name");
        skyRiskBean = (TraderSecond.ContentBean.ResultBean.SkyRiskBean) skyRisk.getSerializable("skyRiskList");
        if (DUtils.isObjEmpty(skyRiskBean)) {
            skyRiskList.addAll(skyRiskBean.getItems());
        }
    }

    /**
     * Both return views take the same killActivity path; any other id falls to the empty default.
     */
    @OnClick({R.id.iv_return, R.id.rl_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                AppManager.getInstance().killActivity(this);
                break;
            case R.id.rl_return:
                AppManager.getInstance().killActivity(this);
                break;
                default:break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls killActivity and then still reaches super.onKeyDown, whose result is
        // returned, so the default back handling runs as well.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                AppManager.getInstance().killActivity(this);
                break;
                default:
                    break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
