/*
 * Shows the result of an MT4/5 check for one trader. The Intent carries a serialized MT4Response
 * and an optional name. onCreate binds the views, then copies the result's annotation, description
 * and image into the header and fills mt4List with the result's servers before the RecyclerView
 * adapter is attached. onViewClicked closes the screen through AppManager for either return view,
 * and passes the same response and name on to MT4SpeedTestActivity for the speed-test row. Glide
 * requests tied to this activity are paused and resumed with its lifecycle.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.MT4Response;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.view.widget.ScrollGridLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MT4Activity extends AppCompatActivity {
    ImageView ivReturn;
    RelativeLayout rlReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    ImageView ivMt4State;
    TextView tvMt4Result;
    TextView tvMt4State;
    TextView tvMt4Content;
    RecyclerView tvMt4List;
    LinearLayout llShowLogoName;

    /**
     * Default title used when no "name" extra is present; otherwise the title is the name plus the
     * same suffix.
     */
    public static final String TOP_NAME = "汇信·MT4/5鉴定";
    /**
     * This list backs the adapter directly, so initIntentData must fill it before
     * initRecycylerView hands it to CommonAdapter. Later changes would need an adapter notify call
     * before they appear.
     */
    private List<MT4Response.ContentBean.ResultBean.ServersBean> mt4List = new ArrayList<>();
    private final String MT4_STATUS_CONTENT_SUSPECTED_WO =
            "白标经营者，多数情况下存在不受监管、无正规培训的风险。另外，客户所有交易仓单存在与白标经营者做对手的可能。";
    private final String MT4_STATUS_CONTENT_PIRATE = "盗版MT4，为交易商通过技术破解、购买盗版软件商系统等搭建的交易系统，存在漏洞多、报价不准确、成交不可靠等高等级风险。";

    private final String MT4_STATUS_CONTENT_PRINCIPAL_MARK =
            "正规的MT4主标交易商，会有健全的系统服务与后续技术支持，一般情况下，业务和技术都较为成熟，风险控制能力较强。";

    private final String MT4_STATUS_NAME_PRINCIPAL_MARK = "主标 " + "mt4_label";
    private final String MT4_STATUS_NAME_SUSPECTED_WO = "疑似白标 " + "mt4_label";
    private final String MT4_STATUS_NAME_PIRATE = "盗版 " + "mt4_label";
    private String name = "";
    private MT4Response mt4Response;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with AppManager lets onViewClicked close this screen through killActivity;
        // onDestroy removes it again.
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_mt4);
        DUtils.statusBarCompat(this, true, true);
        // Binding must follow setContentView, and both init calls must follow the binding because
        // they write into the bound views.
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        // The response arrives inside a Bundle stored under the "mt4Response" key and is read from
        // that Bundle under the same key. The name is a separate string extra that may be absent.
        Bundle bundle = intent.getBundleExtra("mt4Response");
        name = intent.getStringExtra("name");
        mt4Response = (MT4Response) bundle.getSerializable("mt4Response");
        // Each nesting level is checked with DUtils.isObjEmpty before its child is read. The
        // header texts, image and server list are set only when the response, content and result
        // all pass that check.
        if (DUtils.isObjEmpty(mt4Response)) {
            MT4Response.ContentBean contentBean = mt4Response.getContent();
            if (DUtils.isObjEmpty(contentBean)) {
                MT4Response.ContentBean.ResultBean resultBean = contentBean.getResult();
                if (DUtils.isObjEmpty(resultBean)) {
                    List<MT4Response.ContentBean.ResultBean.ServersBean> serversBeans = resultBean.getServers();
                    tvMt4State.setText(resultBean.getAnnotation());
                    tvMt4Content.setText(resultBean.getDescription());
                    // This load uses the application context, so it is not bound to this
                    // activity's RequestManager and is not paused by onPause. The bundled status
                    // image shows while loading and on error.
                    GlideApp.with(this.getApplicationContext())
                            .asBitmap()
                            .placeholder(R.mipmap.mt4_status_wo)
                            .error(R.mipmap.mt4_status_wo)
                            .load(resultBean.getImage())
                            .into(ivMt4State);
                    mt4List.addAll(serversBeans);
                }
            }
        }
    }

    private void initView() {
        // Example: a name of "ABC" gives the title "ABC·MT4/5鉴定", while a null or empty name falls
        // back to TOP_NAME.
        if(TextUtils.isEmpty(name)) {
            tvTopName.setText(TOP_NAME);
        } else {
            tvTopName.setText(name+"·MT4/5鉴定");
        }
        llShowLogoName.setVisibility(View.VISIBLE);
        initRecycylerView();
    }
    @Override
    protected void onResume() {
        // Resumes the image requests paused in onPause on the RequestManager tied to this
        // activity.
        Glide.with(this).resumeRequests();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Glide.with(this).pauseRequests();
        super.onPause();
    }
    private void initRecycylerView() {
         /********************Recyclerview相关设置  start*******************************/
        //其实只要设置LayoutManager，其他的Recyclerview都可以帮我们实现
        ScrollGridLayoutManager scrollGridLayoutManager = new ScrollGridLayoutManager(MT4Activity.this, 1);
        //竖直滚动
        scrollGridLayoutManager.setScrollEnabled(true);
        // A grid with span count 1 and scrolling enabled lays the servers out as a single vertical
        // list.
        tvMt4List.setLayoutManager(scrollGridLayoutManager);
        CommonAdapter<MT4Response.ContentBean.ResultBean.ServersBean> commonAdapter = new CommonAdapter<MT4Response.ContentBean.ResultBean.ServersBean>(MT4Activity.this, R.layout.item_mt4_list, mt4List) {
            @Override
            protected void convert(ViewHolder holder, MT4Response.ContentBean.ResultBean.ServersBean bean, int position) {
                //mt4 icon
                ImageView tvMt4Icon = holder.getView(R.id.tv_item_mt4_icon);
                // Every row shows the same bundled MT4 icon, whatever the server.
                Glide.with(mContext).load(R.mipmap.mt4_icon).into(tvMt4Icon);

                ImageView ensign = (ImageView) holder.getView(R.id.item_website_appraisal_sign);
                if (bean != null) {
                    String country = bean.getCountry();
                    // The flag image is set only when the country passes DUtils.isObjEmpty;
                    // otherwise the ensign view is not touched in this bind. A missing or empty
                    // flag URL falls back to the default ensign.
                    if (DUtils.isObjEmpty(country)) {
                        String flag = bean.getFlag();
                        if (!TextUtils.isEmpty(flag)) {
                            GlideApp.with(MT4Activity.this)
                                    .asBitmap()
                                    .placeholder(R.mipmap.default_ensign)
                                    .error(R.mipmap.default_ensign)
                                    .load(flag)
                                    .into(ensign);
                        } else {
                            ensign.setImageResource(R.mipmap.default_ensign);
                        }
                    }
                    String serverName = bean.getName();
                    String mtType = bean.getType();
                    // A type of "1" shows the MT4 label; any other value, including null, shows
                    // the MT5 label.
                    if ("1".equals(mtType))
                        holder.setImageResource(R.id.iv_mt_icon, R.mipmap.mt4_label);
                    else
                        holder.setImageResource(R.id.iv_mt_icon, R.mipmap.mt5_label);
                    // The server name fills both the name field and the address field.
                    holder.setText(R.id.tv_item_mt4_ipname, serverName);
                    holder.setText(R.id.tv_item_mt4_address, serverName);
                    // A null country shows "--" in the country field.
                    if (country != null)
                        holder.setText(R.id.tv_item_mt4_country, country);
                    else
                        holder.setText(R.id.tv_item_mt4_country, "--");
                }
            }
        };
        /********************Recyclerview相关设置  end*******************************/
        tvMt4List.setAdapter(commonAdapter);
    }

    /**
     * Both return views close this screen. The speed-test row forwards the current response and
     * name, so the next screen works from the same data.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.rl_return:
                AppManager.getInstance().killActivity(MT4Activity.this);
                break;
            case R.id.ll_speed_test:
                MT4SpeedTestActivity.startActivity(MT4Activity.this,mt4Response,name);
                break;
            default:
                break;
        }
    }
}
