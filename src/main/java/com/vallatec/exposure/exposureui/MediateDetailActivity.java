/*
 * Loads one record by the topic code passed in its intent, renders its labels, trader, status
 * badge or solved stamp, flow list and extra contact block, and lets the record's own user give
 * up, add information or confirm it as solved. Each network call replies through a WeakRefHandler
 * that calls handleMessage with a message code: 3 for the detail load, 2 for give up and 1 for
 * confirm, with the negated code on failure. The shared mDetail field is set only by a successful
 * detail reply. Every action reads it, and a successful give up or confirm posts an EventBus event
 * and reloads the detail.
 */
package com.vallatec.exposure.exposureui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.BaseAppCompatActivity;
import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.MediateDetailEntity;
import com.braredex.foreignexchangeeye.entity.my.MediateEvent;
import com.braredex.foreignexchangeeye.entity.my.TraderEntity;
import com.braredex.foreignexchangeeye.umeng.UMShareManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.ToastUtil;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallatec.exposure.adapter.MediateFlowAdapter;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediateDetailActivity extends BaseAppCompatActivity implements WeakRefHandler.HandlerFunc{
    /**
     * Intent extra key under which start stores the topic code and initIntentData reads it back.
     */
    private static final String EXTRA_NAME = "TopicCode";
    @BindView(R.id.view_click_back)
    View viewClickBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.refer3)
    View refer3;
    @BindView(R.id.tv_category_label)
    TextView tvCategoryLabel;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_requirement_label)
    TextView tvRequirementLabel;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_amount_label)
    TextView tvAmountLabel;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_solved)
    ImageView ivSolved;
    @BindView(R.id.rv_detail_flow)
    RecyclerView rvDetailFlow;
    @BindView(R.id.cl_operation)
    ConstraintLayout clOperation;
    @BindView(R.id.rl_reloading)
    RelativeLayout rlReloading;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_object_label)
    TextView tvObjectLabel;
    @BindView(R.id.tv_name_label)
    TextView tvNameLabel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_label)
    TextView tvAccountLabel;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email_label)
    TextView tvEmailLabel;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_give_up)
    TextView tvGiveUp;
    @BindView(R.id.tv_replenish)
    TextView tvReplenish;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_trader_logo)
    ImageView ivTraderLogo;
    @BindView(R.id.tv_trader_name)
    TextView tvTraderName;
    @BindView(R.id.tv_mediate_state)
    TextView tvMediateState;
    @BindView(R.id.ll_mediate_time)
    LinearLayout llMediateTime;
    @BindView(R.id.tv_close_label)
    TextView tvCloseLabel;
    @BindView(R.id.tv_elapsed)
    TextView tvElapsed;
    @BindView(R.id.cl_replenish)
    ConstraintLayout clReplenish;
    @BindView(R.id.loading_view)
    View loadingView;

    /**
     * Receives every network reply for this screen; created in initIntentData and passed to each
     * request so the reply reaches handleMessage.
     */
    private Handler mHandler;
    private String mTopicCode;
    /**
     * Null until the first detail reply succeeds, then replaced on each successful reload; give-up
     * and confirm replies read the record from before the reload.
     */
    private MediateDetailEntity mDetail;


    /**
     * Takes the topic code as given; a null code is stored in the extra and sent with the detail
     * request unchanged.
     */
    public static void start(Context context, String topicCode){
        Intent intent= new Intent(context, MediateDetailActivity.class);
        intent.putExtra(EXTRA_NAME, topicCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar handling runs before the layout is set, so initView can size the back area
        // from the status bar height.
        DUtils.statusBarCompat(this,true,true);
        setContentView(R.layout.activity_mediate_detail);
        // Binding has to follow setContentView and come before initView and initData, which use
        // the bound views.
        ButterKnife.bind(this);
        // Must run before initData, because it reads the topic code and creates the handler the
        // request replies through.
        initIntentData();
        initView();
        initData();
    }

    private void initIntentData(){
        mTopicCode = getIntent().getStringExtra(EXTRA_NAME);
        mHandler = new WeakRefHandler(this);
    }

    private void initView(){
        //状态栏透明
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewClickBack.getLayoutParams();
        // Height and top margin are both set to the status bar height, so the back hit area sits
        // just below a transparent status bar and is as tall as it.
        int status_height = DUtils.getStateBarHeight();
        params.height = status_height;
        params.topMargin = status_height;
        viewClickBack.setLayoutParams(params);

    }

    private void initData(){
        // The loading view stays up until handleMessage gets a reply for code 3 or -3; both paths
        // hide it.
        loadingView.setVisibility(View.VISIBLE);
        NetworkConnectionIMController.getMediateDetail(mTopicCode, mHandler, 3);
    }

    private void setupData(){
        // Requires a non-null mDetail; the label getters below are called without null checks, and
        // each label swaps the word 调解 for 投诉 before display.
        tvContent.setText(mDetail.getTranslate_title());
        TraderEntity trader = mDetail.getTrader();
        tvObjectLabel.setText(mDetail.getObject_label().replaceAll("调解", "投诉"));
        tvCategoryLabel.setText(mDetail.getCategory_label().replaceAll("调解", "投诉"));
        tvRequirementLabel.setText(mDetail.getRequirement_label().replaceAll("调解", "投诉"));
        tvAmountLabel.setText(mDetail.getAmount_label().replaceAll("调解", "投诉"));
        GlideApp.with(this).load(trader.getIco()).apply(PicUtil.getGlideRequest()).into(ivTraderLogo);
        tvTraderName.setText(trader.getName());
        // Status 200 shows the stamp image and the closing time row; every other status shows a
        // text badge instead and leaves the time row as it was.
        if(mDetail.getAppend_status() == 200){ //已解决
            tvMediateState.setVisibility(View.GONE);
            ivSolved.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(mDetail.getStamp()).into(ivSolved);
            llMediateTime.setVisibility(View.VISIBLE);
            tvCloseLabel.setText(mDetail.getClose_label().replaceAll("调解", "投诉"));
            tvElapsed.setText(mDetail.getElapsed());
        }else {   //未解决
            tvMediateState.setVisibility(View.VISIBLE);
            ivSolved.setVisibility(View.GONE);
            // Text, color and background all come from the helpers below; for example, status 110
            // gives its own text, color #F5584D and the red background.
            tvMediateState.setText(getMediateStateText(mDetail.getAppend_status()));
            tvMediateState.setTextColor(getMediateStateTextColor(mDetail.getAppend_status()));
            tvMediateState.setBackgroundResource(getMediateStateBg(mDetail.getAppend_status()));
        }
        tvCategory.setText(mDetail.getCategory());
        tvRequirement.setText(mDetail.getRequirement());
        tvAmount.setText(mDetail.getAmount());
        // The adapter gets both the flow entries and the current status, so a new adapter replaces
        // the old one on every reload.
        MediateFlowAdapter adapter = new MediateFlowAdapter(mDetail.getAppends(),mDetail.getAppend_status());
        rvDetailFlow.setAdapter(adapter);
        //设置底部选项
        setBottomLayout();

        // The numeric user id becomes a string through concatenation and is compared with the
        // record owner's uid. When they differ, the operation bar keeps whatever visibility it
        // already has.
        if(TextUtils.equals(""+UserController.getBDUserInfo(MyApplication.getContext()).getUserId(),mDetail.getUser().getUid())){ //判断当前用户就是发起调解的用户
            switch (mDetail.getAppend_status()){
                case 100: //待审核
                case 110: //处理中
                case 112: //已回复
                    clOperation.setVisibility(View.VISIBLE);
                    // Statuses 100 and 110 show give up and replenish; 112 also shows the divider
                    // refer3 and the confirm button. None of these buttons is hidden again here.
                    if(mDetail.getAppend_status()==100 || mDetail.getAppend_status()==110){  //待审核  处理中
                        tvGiveUp.setVisibility(View.VISIBLE);
                        tvReplenish.setVisibility(View.VISIBLE);
                    }else { //已回复
                        refer3.setVisibility(View.VISIBLE);
                        tvGiveUp.setVisibility(View.VISIBLE);
                        tvReplenish.setVisibility(View.VISIBLE);
                        tvConfirm.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    clOperation.setVisibility(View.GONE);
                    break;
            }
        }
    }

    //是否显示补充信息
    private void setBottomLayout(){
        // When the flag is false, the whole extra-info block is hidden and its fields are not
        // filled.
        if(mDetail.getIs_extrainfo_visible()){
            clReplenish.setVisibility(View.VISIBLE);
            tvNameLabel.setText(mDetail.getName_label());
            tvName.setText(mDetail.getName());
            tvAccountLabel.setText(mDetail.getAccount_label());
            tvAccount.setText(mDetail.getAccount());
            tvPhoneLabel.setText(mDetail.getPhone_label());
            tvPhone.setText(mDetail.getPhone());
            // TextUtils.isEmpty is true for both null and "", so a record without an email hides
            // the label and the value together.
            if(TextUtils.isEmpty(mDetail.getEmail())){
                tvEmailLabel.setVisibility(View.GONE);
                tvEmail.setVisibility(View.GONE);
            }else {
                tvEmailLabel.setVisibility(View.VISIBLE);
                tvEmail.setVisibility(View.VISIBLE);
                tvEmailLabel.setText(mDetail.getEmail_label());
                tvEmail.setText(mDetail.getEmail());
            }
        }else {
            clReplenish.setVisibility(View.GONE);
        }
    }


    /**
     * Share, trader, give up, replenish and confirm all read mDetail. It stays null until the
     * first detail reply succeeds; share, the only one shown before that, does nothing until then.
     */
    @OnClick({R.id.view_click_back, R.id.view_click_share, R.id.rl_reloading, R.id.cl_trader, R.id.tv_give_up, R.id.tv_replenish, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click_back:
                finish();
                break;
            case R.id.view_click_share: //分享
                if (mDetail == null) {
                    return;
                }
                //判断网络
                if (!NetworkUtil.isNetworkConnected(this)){
                    DUtils.toastShow(R.string.wangluotishi);
                    return;
                }
                // Share text is the translation of the last flow entry, or "" when there are none;
                // with three entries, index 2 is used.
                String content = "";
                List<MediateDetailEntity.Appends> appends_list = mDetail.getAppends();
                if(appends_list.size()!=0){
                    content = appends_list.get(appends_list.size()-1).getTranslate();
                }
                // Title, link and icon come from the loaded record; the null argument and the
                // final true are passed through to the share manager as they are.
                UMShareManager.UMSendShare(this, mDetail.getTranslate_title(),mDetail.getShare(),null,content,mDetail.getUser().getIcon(),true);
                break;
            case R.id.rl_reloading:
                // Hides the retry panel before refetching; initData shows the loading view again.
                rlReloading.setVisibility(View.GONE);
                initData();
                break;
            case R.id.cl_trader:  //点击券商跳转
                TraderEntity trader = mDetail.getTrader();
                // Opens the trader page with the trader's code and logo from the loaded record.
                NewTraderActivity.newTraderActivity(this, trader.getCode(), trader.getLogo());
                break;
            case R.id.tv_give_up: {//放弃调解
                // The dialog reuses the shared dialog_mediate layout; only the confirm button
                // sends the request, after the dialog is dismissed and loading is shown.
                Dialog dialog = new Dialog(MediateDetailActivity.this, R.style.dialog);
                View dialogView = LayoutInflater.from(MediateDetailActivity.this).inflate(R.layout.dialog_mediate, null);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                tvContent.setText("您的问题还未解决，确认放弃吗？");
                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
                dialogView.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
                    dialog.dismiss();
                    loadingView.setVisibility(View.VISIBLE);
                    // Code 2 sends the reply to onMessage2Response, or to onMessage2Failed when
                    // the reply is -2.
                    NetworkConnectionIMController.mediateGiveUp(mDetail.getCode(), mHandler, 2);
                });
                dialog.setContentView(dialogView);
                dialog.show();

            }
            break;
            case R.id.tv_replenish:{//补充说明
                Intent intent = new Intent(this, ReplenishActivity.class);
                intent.putExtra("topicCode", mDetail.getCode());
                // Request code 1001 is matched in onActivityResult, which reloads only on
                // RESULT_OK.
                startActivityForResult(intent, 1001);
            }
            break;
            case R.id.tv_confirm: { //确认处理

                // Same dialog layout as give up, with a different prompt; confirming sends the
                // solved request with reply code 1.
                Dialog dialog = new Dialog(MediateDetailActivity.this, R.style.dialog);
                View dialogView = LayoutInflater.from(MediateDetailActivity.this).inflate(R.layout.dialog_mediate, null);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                tvContent.setText("点击确认完成后，即表示维权已解决，是否确定？");
                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
                dialogView.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
                    dialog.dismiss();
                    loadingView.setVisibility(View.VISIBLE);
                    NetworkConnectionIMController.mediateConfirmSolved(mDetail.getCode(), mHandler, 1);

                });
                dialog.setContentView(dialogView);
                dialog.show();

            }
            break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the activity is destroyed are dropped, so no view of a
        // finished screen is touched.
        if (isDestroyed()){
            return;
        }
        switch (msg.what){
            case -3:
                onMessage3Failed();
                break;
            case -2:
                onMessage2Failed();
                break;
            case -1:
                onMessage1Failed();
                break;
            case 1:
                // Positive codes call msg.obj.toString(), so success replies must carry a non-null
                // body.
                onMessage1Response(msg.obj.toString());
                break;
            case 2:
                onMessage2Response(msg.obj.toString());
                break;
            case 3:
                onMessage3Response(msg.obj.toString());
                break;
            default:break;
        }
    }

    private void onMessage3Response(String data){
        // The TypeToken keeps the nested generic types, so Gson builds a MediateDetailEntity
        // rather than a map. Success needs both the outer isSuccess and the inner isSucceed; if
        // either is false, the reply goes to the failure path.
        Type type = new TypeToken<BaseWrapper<BaseResponse<MediateDetailEntity>>>(){}.getType();
        BaseWrapper<BaseResponse<MediateDetailEntity>> baseWrapper = new Gson().fromJson(data, type);
        if(baseWrapper.isSuccess()){
            if(baseWrapper.getData().isSucceed()){
                loadingView.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                // The content is made visible before setupData fills it, and mDetail must be
                // assigned before that call.
                mDetail = baseWrapper.getData().getResult();
                setupData();
            }else {
                onMessage3Failed();
            }
        }else {
            onMessage3Failed();
        }
    }

    /**
     * A failed load swaps the content for the retry panel; a tap on rl_reloading then calls
     * initData again.
     */
    private void onMessage3Failed(){
        rlReloading.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

    }

    //放弃调解结果
    private void onMessage2Response(String data){
        Type  type = new TypeToken<BaseWrapper<BaseResponse<String>>>(){}.getType();
        BaseWrapper<BaseResponse<String>> baseWrapper = new Gson().fromJson(data,type);
        if(baseWrapper.isSuccess()){
            if(baseWrapper.getData().isSucceed()){
                // The event carries the code and status of the record as it was before the reload,
                // because mDetail is not refreshed until the detail reply arrives.
                EventBus.getDefault().post(new MediateEvent(mDetail.getCode(), mDetail.getAppend_status()));
                // The loading view shown in the dialog stays up through this refetch and is hidden
                // by the detail reply.
                initData();
            }else {
                onMessage2Failed();
            }
        }else {
            onMessage2Failed();
        }
    }

    /**
     * The record and the screen are left as they were; only the loading view is hidden and a toast
     * is shown.
     */
    private void onMessage2Failed(){
        loadingView.setVisibility(View.GONE);
        ToastUtil.showToast(this,"操作失败");
    }

    //确认已解决结果
    private void onMessage1Response(String data){
        // Same two-level success check as the give-up reply; only the event and the failure
        // handler tied to code 1 differ.
        Type  type = new TypeToken<BaseWrapper<BaseResponse<String>>>(){}.getType();
        BaseWrapper<BaseResponse<String>> baseWrapper = new Gson().fromJson(data,type);
        if(baseWrapper.isSuccess()){
            if(baseWrapper.getData().isSucceed()){
                EventBus.getDefault().post(new MediateEvent(mDetail.getCode(), mDetail.getAppend_status()));
                initData();
            }else {
                onMessage1Failed();
            }
        }else {
            onMessage1Failed();
        }
    }

    private void onMessage1Failed(){
        loadingView.setVisibility(View.GONE);
        ToastUtil.showToast(this,"操作失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as the user backing out, leaves the screen
        // unchanged.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            initData();
        }
    }

    /**
     * 获得调解流程状态背景
     */
    private int getMediateStateBg(int status){

        // Maps a status to a background drawable; 200 and any unknown status give 0, which
        // setBackgroundResource treats as no background. setupData calls this only for statuses
        // other than 200.
        switch (status){
            case 100:  //待审核
                return R.drawable.bg_mediate_state_blue;
            case 110:  //处理中
                return R.drawable.bg_mediate_state_red;
            case 112: //已回复
                return R.drawable.bg_mediate_state_yellow;
            case 200:  //已处理
                return 0;
            case 301:  //已放弃
                return R.drawable.bg_mediate_state_grey;
            case 401:  //未通过
                return R.drawable.bg_mediate_state_grey;
            default:
                return 0;
        }

    }

    /**
     * Public and static so it can be used without an instance; an unknown status gives "", which
     * leaves the badge empty.
     */
    public static  String getMediateStateText(int status){
        switch (status){
            case 100: //待审核
                return "待审核";
            case 110: //处理中
                return "处理中";
            case 112 : //已回复
                return "已回复";
            case 200: //已解决
                return "已解决";
            case 301 :  //已放弃
                return "已放弃";
            case 401: //未通过
                return "未通过";
            default:
                return "";
        }
    }

    /**
     * 301 and 401 share the same grey; an unknown status gives Color.TRANSPARENT, so its badge
     * text cannot be seen.
     */
    public static int getMediateStateTextColor(int status){
        switch (status){
            case 100: //待审核
                return Color.parseColor("#3C9BFA");
            case 110: //处理中
                return Color.parseColor("#F5584D");
            case 112 : //已回复
                return Color.parseColor("#FF8B0E");
            case 200: //已解决
                return Color.parseColor("#FFFFFF");
            case 301 :  //已放弃
                return Color.parseColor("#757575");
            case 401: //未通过
                return Color.parseColor("#757575");
            default:
                return Color.TRANSPARENT;
        }
    }
}
