/*
 * Shows one trader's complaint-mediation page: a header with the trader's logo and name,
 * solved-case statistics, a paged list of mediation cases, and a bottom button that opens either a
 * description dialog or a category picker that leads to posting. Every request goes out through a
 * controller together with the activity's WeakRefHandler and a message code. Each reply comes back
 * through handleMessage, which dispatches on that code. mMediateData is shared by the adapter, the
 * reply handlers and onLoadMore, which derives the next page number from its size. The refresh
 * layout's current state tells a list reply whether it answers a refresh or a load-more.
 */
package com.vallatec.exposure.exposureui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.BaseAppCompatActivity;
import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.adapter.me.SolvedAdapter;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
import com.braredex.foreignexchangeeye.entity.my.SolvedStatisticsEntity;
import com.braredex.foreignexchangeeye.entity.trader.MediateDescEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.libs.view.optional.widget.ContinueAskDisableDialog;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TraderMediateActivity extends BaseAppCompatActivity implements OnRefreshListener, OnLoadMoreListener, WeakRefHandler.HandlerFunc {

    /**
     * Page size used for every list request, and also to work out the next page number in
     * onLoadMore.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Intent extra keys that push writes and onCreate reads back.
     */
    private static final String EXTRA_TRADER_CODE = "TraderCode";
    private static final String EXTRA_TRADER_NAME = "TraderName";
    private static final String EXTRA_TRADER_ICON = "TraderIcon";

    /**
     * These view fields are filled by the binding when ButterKnife.bind runs in onCreate, so they
     * are null before that call.
     */
    View viewStatusBar;
    View viewClickBack;
    ImageView ivTraderLogo;
    TextView tvTraderName;
    SmartRefreshLayout srlMediateList;
    RecyclerView rvMediateList;
    ConstraintLayout clContent;
    ConstraintLayout clEmpty;
    TextView tvMoney;
    TextView tvSpeed;
    TextView tvPeople;
    TextView tvCount;
    ConstraintLayout btnMediateBottom;
    FrameLayout loadingView;
    RelativeLayout rlReloading;

    private String mTraderCode;
    private String mTraderName;
    private String mTraderIcon;
    /**
     * WeakRefHandler that receives every network reply and forwards it to handleMessage on the
     * main thread.
     */
    private Handler mHandler;
    private SolvedAdapter mMediateAdapter;
    /**
     * The list shown by the adapter; every change to it is followed by a notify call on
     * mMediateAdapter.
     */
    private final List<MediateEntity.MediateDetailEntity> mMediateData = new ArrayList<>();
    /**
     * Entrance description from reply 2145; it stays null until a successful reply and decides
     * which dialog setDialog opens.
     */
    private MediateDescEntity mediateDescEntity;
    private ACache aCache;
    /**
     * Complaint categories parsed from message 130; while it is empty, the category dialog shows
     * no items.
     */
    private final List<ExposureCategoryBean> categoryBeans = new ArrayList<>();

    /**
     * Starts this page; the trader code becomes part of every request and of the category cache
     * key.
     */
    public static void push(Context context, String traderCode, String traderName, String traderIcon){
        Intent intent = new Intent(context, TraderMediateActivity.class);
        intent.putExtra(EXTRA_TRADER_CODE, traderCode);
        intent.putExtra(EXTRA_TRADER_NAME, traderName);
        intent.putExtra(EXTRA_TRADER_ICON, traderIcon);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.activity_trader_mediate);
        ButterKnife.bind(this);
        // The handler and the three extras must be set before initView, because initView sends
        // requests and posts cached JSON to the handler.
        mHandler = new WeakRefHandler(this);
        mTraderCode = getIntent().getStringExtra(EXTRA_TRADER_CODE);
        mTraderName = getIntent().getStringExtra(EXTRA_TRADER_NAME);
        mTraderIcon = getIntent().getStringExtra(EXTRA_TRADER_ICON);
        aCache = ACache.get(this);
        initView();
    }

    private void initView() {
        // Sizes the spacer view to the status bar height so the header sits below the status bar.
        ViewGroup.LayoutParams viewStatusBarLayoutParams = viewStatusBar.getLayoutParams();
        viewStatusBarLayoutParams.height = DUtils.getStateBarHeight();
        viewStatusBar.setLayoutParams(viewStatusBarLayoutParams);
        viewClickBack.setOnClickListener(v -> finish());

        GlideApp.with(this).load(mTraderIcon).apply(PicUtil.getGlideRequest()).into(ivTraderLogo);
        // Header text is the trader name followed by a fixed suffix.
        tvTraderName.setText(String.format("%s·投诉中心", mTraderName));

        mMediateAdapter = new SolvedAdapter(mMediateData);
        // Tapping a case opens its detail page by the item's code.
        mMediateAdapter.setOnItemClickListener(item -> MediateDetailActivity.start(this, item.getCode()));
        rvMediateList.setAdapter(mMediateAdapter);
        srlMediateList.setOnRefreshListener(this);
        srlMediateList.setOnLoadMoreListener(this);

        // The first load takes the same path as pull-to-refresh; load-more stays disabled until a
        // successful refresh reply turns it on in onMessage2Response, so page 2 cannot be
        // requested before page 1.
        onRefresh(srlMediateList);
        srlMediateList.setEnableLoadMore(false);

        // The bottom button hides while the list is moving and slides back in once scrolling
        // stops.
        rvMediateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    showBottomBtn();
                }else{
                    hideBottomBtn();
                }
            }
        });
        getStatistics();
        // 加载分类数据
        String cateJSON = aCache.getAsString("trader_expCate_{$code}".replace("{$code}", mTraderCode + BasicUtils.GetCountryString(this)));
        // When cached category JSON exists for this trader code plus country string, it is posted
        // as message 130 with arg1 200, the value onMessage4Response requires, so the picker has
        // categories before the network reply arrives.
        if(!TextUtils.isEmpty(cateJSON)){
            Message msg = mHandler.obtainMessage(130);
            msg.obj = cateJSON;
            msg.arg1 = 200;
            msg.arg2 = 201;
            msg.sendToTarget();
        }
        // The fresh fetch always runs, and its reply also goes through message 130, replacing the
        // cached categories.
        TraderController.getExposureCateData(mHandler, 130);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the activity is finishing or destroyed are dropped, so no view
        // is touched afterwards.
        if(isFinishing() || isDestroyed())
            return;
        // Codes: 1 trader statistics, 2 list page, -2 list failure, 3 solved count, 2145 entrance
        // description, 130 categories.
        switch (msg.what) {
            case 1: // 获取投诉统计信息
                onMessage1Response(msg.obj.toString());
                break;
            case 2:
                onMessage2Response(msg.obj.toString());
                break;
            case 3:
                onMessage3Response(msg.obj.toString());
                break;
            case -2:
                onMessage2Failed();
                break;
            case 2145:
                    // On a failed reply mediateDescEntity keeps its earlier value; the bottom
                    // button is shown either way.
                    Type type = new TypeToken<BaseWrapper<BaseResponse<MediateDescEntity>>>(){}.getType();
                    BaseWrapper<BaseResponse<MediateDescEntity>> wrapper = new Gson().fromJson(msg.obj.toString(), type);
                    if(wrapper.isSuccess() && wrapper.getData().isSucceed()){
                        mediateDescEntity = wrapper.getData().getResult();
                    }
                showBottomBtn();
                break;
            case 130: //加载曝光分类数据
                onMessage4Response(msg);
                break;
        }
    }

    /**
     * Handles only replies with arg1 200. The JSON is stored with a lifetime argument of 10 * 60
     * before parsing, so cached JSON posted from initView renews its own cache entry.
     * categoryBeans is cleared first and then filled item by item from the "Data" array, so an
     * error on the third element leaves the first two in the list.
     */
    private void onMessage4Response(Message msg) {
        if (msg.arg1 == 200) {
            String json = msg.obj.toString();
            aCache.put("trader_expCate_{$code}".replace("{$code}", mTraderCode + BasicUtils.GetCountryString(this)), json, 10 * 60);
            try {
                Gson gson = new Gson();
                categoryBeans.clear();
                JSONObject object = new JSONObject(json);
                JSONArray data = object.getJSONArray("Data");
                for (int i = 0; i < data.length(); i++) {
                    ExposureCategoryBean entity = gson.fromJson(data.getJSONObject(i).toString(), ExposureCategoryBean.class);
                    categoryBeans.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The binding calls this for btn_mediate, btn_mediate_bottom and rl_reloading; both mediate
     * buttons check login first and open the login page instead of a dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mediate:
            case R.id.btn_mediate_bottom:
                if(!UserController.isUserLogin(this)){
                    Intent loginIntent = new Intent(this, LoginDialogActivity.class);
                    startActivity(loginIntent);
                }else {
                    setDialog();
                }
                break;
            // Retries after a failed refresh by reissuing it and replacing the error panel with
            // the loading view.
            case R.id.rl_reloading:
                onRefresh(srlMediateList);
                loadingView.setVisibility(View.VISIBLE);
                rlReloading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideBottomBtn();
        NetworkConnectionIMController.getTraderMediateEntranceDesc(mHandler, 2145, mTraderCode);
    }

    /**
     * Writes only the count from the solved statistics into tvCount.
     */
    private void onMessage3Response(String json){
        Type type = new TypeToken<BaseWrapper<BaseResponse<SolvedStatisticsEntity>>>(){}.getType();
        try {
            BaseWrapper<BaseResponse<SolvedStatisticsEntity>> wrapper = new Gson().fromJson(json, type);
            if(wrapper.isSuccess() && wrapper.getData().isSucceed()) {
                int count = wrapper.getData().getResult().getCount();
                tvCount.setText(String.valueOf(count));
            }
        } catch (Exception e) { // an empty, malformed or data-less reply leaves the count as it is
            e.printStackTrace();
        }
    }

    /**
     * Tracks the intended button state so repeated show or hide calls don't restart the slide; it
     * starts false, so a hide before any show does nothing.
     */
    private boolean bottomBtnShowing = false;

    private void showBottomBtn(){
        if(!bottomBtnShowing) {
            bottomBtnShowing = true;
            btnMediateBottom.setVisibility(View.VISIBLE);
            int bottomH = DensityUtils.dp2px(this, 70);
            // Slides the button up from 70dp below its place to its resting position over 300 ms;
            // hideBottomBtn runs the reverse.
            TranslateAnimation ani = new TranslateAnimation(0, 0, bottomH, 0);
            ani.setDuration(300);
            btnMediateBottom.setAnimation(ani);
        }
    }

    private void hideBottomBtn() {
        if(bottomBtnShowing) {
            bottomBtnShowing = false;
            btnMediateBottom.setVisibility(View.GONE);
            int bottomH = DensityUtils.dp2px(this, 70);
            TranslateAnimation ani = new TranslateAnimation(0, 0, 0, bottomH);
            ani.setDuration(300);
            btnMediateBottom.setAnimation(ani);
        }
    }

    /**
     * Any list reply shows the bottom button first. A Loading state means this page answers a
     * load-more and is appended: with 10 items and a page of 7, the adapter is told about 7
     * inserts starting at position 10. Any other state means a refresh, which replaces the whole
     * list and turns load-more on.
     */
    private void onMessage2Response(String json) {
        showBottomBtn();
        Type type = new TypeToken<BaseWrapper<BaseResponse<MediateEntity>>>(){}.getType();
        BaseWrapper<BaseResponse<MediateEntity>> wrapper = new Gson().fromJson(json, type);
        if(wrapper.isSuccess() && wrapper.getData().isSucceed()){
            MediateEntity entity = wrapper.getData().getResult();

            if(srlMediateList.getState() == RefreshState.Loading) {
                int oriSize = mMediateData.size();
                mMediateData.addAll(entity.getItems());
                mMediateAdapter.notifyItemRangeInserted(oriSize, entity.getItems().size());
                srlMediateList.finishLoadMore();
            }else {
                mMediateData.clear();
                mMediateData.addAll(entity.getItems());
                mMediateAdapter.notifyDataSetChanged();
                srlMediateList.finishRefresh(true);
                srlMediateList.setEnableLoadMore(true);

                // An empty first page swaps the content for the empty panel; otherwise the content
                // shows and the loading and error panels hide.
                if(mMediateData.size() == 0){
                    clContent.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    rlReloading.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.VISIBLE);
                }else {
                    clContent.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    rlReloading.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.GONE);
                }
            }
            // Once the list holds at least the server total, further load-more is stopped; with a
            // total of 17, pages of 10 and 7 reach it.
            if(mMediateData.size() >= entity.getTotal()){
                srlMediateList.setNoMoreData(true);
            }
        }else {
            onMessage2Failed();
        }
    }

    /**
     * A failed load-more only ends the loading and keeps the list. A failed refresh shows the
     * reloading panel, whose click retries through onViewClicked.
     */
    private void onMessage2Failed() {
        if(srlMediateList.getState() == RefreshState.Loading) {
            srlMediateList.finishLoadMore(false);
        }else {
            srlMediateList.finishRefresh(false);
            clContent.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            rlReloading.setVisibility(View.VISIBLE);
            clEmpty.setVisibility(View.GONE);
        }
    }

    private void onMessage1Response(String json){
        Type type = new TypeToken<BaseWrapper<BaseResponse<SolvedStatisticsEntity>>>(){}.getType();
        BaseWrapper<BaseResponse<SolvedStatisticsEntity>> wrapper = new Gson().fromJson(json, type);
        if(wrapper.isSuccess() && wrapper.getData().isSucceed()){
            setSolvedStatistics(wrapper.getData().getResult());
        }
    }

    /**
     * Cuts the amount at the first occurrence of the currency code: "1200USD" with code "USD"
     * gives index 4 and shows "1200". When the code is absent, the whole string is kept.
     */
    public void setSolvedStatistics(SolvedStatisticsEntity statisticsBean) {
        int currencyIndex = statisticsBean.getAmount().indexOf(statisticsBean.getCurrency_code());
        String amount = currencyIndex != -1 ? statisticsBean.getAmount().substring(0, currencyIndex) : statisticsBean.getAmount();
        tvMoney.setText(amount);
        tvSpeed.setText(String.valueOf(statisticsBean.getSpeed()));
        tvPeople.setText(String.valueOf(statisticsBean.getCount()));
        // 调整字体尺寸适应
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvMoney, 10, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        // Each statistic text shrinks between 23sp and 10sp in 1sp steps to fit its view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvSpeed, 10, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvPeople, 10, 23, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NetworkConnectionIMController.getTraderMediateStatistics(mTraderCode, mHandler, 1);
        NetworkConnectionIMController.getTraderMediateList(mTraderCode, 1, PAGE_SIZE, mHandler, 2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int page = mMediateData.size() / PAGE_SIZE + 1;
        NetworkConnectionIMController.getTraderMediateList(mTraderCode, page, PAGE_SIZE, mHandler, 2);
    }

    private void getStatistics() {
        // Solved-case statistics, answered as message 3; this request is not tied to the trader
        // code.
        NetworkConnectionIMController.getSolvedMoneyAndPeople(mHandler, 3);
    }

    /**
     * Created on the first click and reused for later clicks.
     */
    private ContinueAskDisableDialog hasMediateDialog;

    // 投诉说明弹窗
    private void setDialog() {
        // The description dialog opens only when the entrance description arrived, isWhite is true
        // and it has a topic code; in every other case the category picker opens.
        if (mediateDescEntity != null && mediateDescEntity.isWhite() && !TextUtils.isEmpty(mediateDescEntity.getTopicCode())) {
            if (hasMediateDialog != null && hasMediateDialog.isShowing()) { // 已显示下直接退出
                return;
            } else {
                if (hasMediateDialog == null) {
                    hasMediateDialog = new ContinueAskDisableDialog(this);
                }
            }

            // The listeners are set again on each opening. The menu listener only closes the
            // dialog, and the goto listener opens the topic's detail page before closing it.
            hasMediateDialog.setNoticeContent(null);
            hasMediateDialog.setMenuListener(v -> {
                try {
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            hasMediateDialog.setGotoListListener(view -> {
                try {
                    MediateDetailActivity.start(this, mediateDescEntity.getTopicCode());
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            hasMediateDialog.setOnDismissListener(dialog -> {
                try {
                    hasMediateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hasMediateDialog.showBottom();
        }else{
            // 显示类别选择到投诉发表
            final Dialog dialog = new Dialog(this, R.style.dialog);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_exposure_send, null);
            Window window = dialog.getWindow();
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.AnimBottomExposure);
            // 设置窗口显示位置
            window.setGravity(Gravity.BOTTOM);
            // 设置窗口宽高
            dialog.setContentView(view, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));

            FlowLayout layout = (FlowLayout) view.findViewById(R.id.dialog_exposure_flowlayout);
            ImageView ivDelete = (ImageView) view.findViewById(R.id.dialog_send_delete);

            layout.setVisibility(View.VISIBLE);
            // One item is added for each entry in categoryBeans, in list order.
            layout.removeAllViews();
            for (int i = 0; i < categoryBeans.size(); i++) {
                View linearLayout = View.inflate(this, R.layout.exposure_sort_item, null);
                TextView tv_name = (TextView) linearLayout.findViewById(R.id.activity_exposure_induce_tv);
                tv_name.setText(categoryBeans.get(i).getName());
                ImageView iv_icon = (ImageView) linearLayout.findViewById(R.id.activity_exposure_induce_iv);
                Glide.with(this).load(categoryBeans.get(i).getIcon()).apply(PicUtil.getGlideRequest()).into(iv_icon);
                linearLayout.setTag(i);
                int finalI = i;
                // Choosing a category opens the posting page with the category id and name plus
                // the trader name and code, then closes the picker.
                linearLayout.setOnClickListener(v -> {
                    //投诉发表
                    Intent intent = new Intent(TraderMediateActivity.this, PostSendActivity.class);
                    intent.putExtra("categoryId", categoryBeans.get(finalI).getCid());
                    intent.putExtra("name", categoryBeans.get(finalI).getName());
                    intent.putExtra("shortName", mTraderName);
                    intent.putExtra("traderCode", mTraderCode);
                    intent.putExtra("isFromTrader", false);
                    startActivity(intent);
                    dialog.dismiss();
                });
                int screenWidth = ScreenUtils.getScreenWidth(this);

                // Each item is a quarter of the screen width, e.g. 1080px gives 270px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth / 4 + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Items start hidden. After 10 ms each one is placed 400px lower and rises into
                // place with an overshoot, staggered by 60 ms per index, so the third item (i = 2)
                // starts after 120 ms.
                linearLayout.setVisibility(View.GONE);
                layout.addView(linearLayout, layoutParams);
                layout.postDelayed(() -> {
                    linearLayout.setTranslationY(400);
                    linearLayout.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", 400, 0);
                    animator.setStartDelay(finalI * 60);
                    animator.setDuration(750);
                    animator.setInterpolator(new OvershootInterpolator(1.5f));
                    animator.start();
                }, 10);
            }
            // The close icon dismisses the picker without opening anything.
            ivDelete.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
