/*
 * Shows one paid order's name, number, price and payment time, read from a serialized order passed
 * in the intent under "userOrder". onCreate must find the views first, then read the extra, then
 * fill them, because initData writes to the text views and reads userOrder. A support icon in the
 * action bar requests a list of support contacts through handler with code 205. A successful,
 * non-empty reply opens a dialog listing those contacts, and the exit area closes the screen with
 * a slide animation.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.UserOrder_List;
import com.braredex.foreignexchangeeye.entity.newmy.KefuEntity;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.view.firendcircle.WikiFxDialog;
import com.braredex.foreignexchangeeye.view.zidingyi_view.swipeback.SwipeBackActivity;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.libs.view.optional.util.Logx;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderDetailActivity extends SwipeBackActivity implements View.OnClickListener{
    private RelativeLayout rl_exit;
    /**
     * This is null when the extra is missing, and initData then leaves every field as the layout
     * defines it.
     */
    private UserOrder_List.ContentBean.ResultBean.ItemsBean userOrder;
    private TextView tv_order_num,tv_order_time,tv_order_price,tv_order_content;
    private RelativeLayout rl_dealer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.activity_order_detail);
        initView();
        getIntents();
        initData();
    }

    private void initData() {
        if (userOrder != null) {
            tv_order_content.setText(userOrder.getName());
            tv_order_num.setText(userOrder.getOrderNumber());
            // The price is shown after a yuan sign exactly as the order holds it, with no number
            // formatting.
            tv_order_price.setText("¥" + userOrder.getPrice());
            String time=userOrder.getPayedAt();
            if (time!= null){
                try {
                    // Takes year, month, day and the h:m:s part from a timestamp that uses a T
                    // separator, and rebuilds them as year年month月day日, two spaces, then the time;
                    // any suffix after the seconds is dropped.
                    Pattern pattern = Pattern.compile("([0-9]{1,4})-([0-9]{1,2})-([0-9]{1,2})T([0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2})");
                    Matcher matcher = pattern.matcher(time);
                    if (matcher.find()){
                        time=matcher.group(1)+"年"+matcher.group(2)+"月"+matcher.group(3)+"日"+"  "+matcher.group(4);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            // The time is set only when it contains 年, so a value the pattern did not match, and
            // that does not already contain 年, leaves the field unchanged.
            if (time !=null&&time.contains("年")){
                tv_order_time.setText(time);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from AppManager before the framework teardown runs.
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    private void getIntents() {
        userOrder = (UserOrder_List.ContentBean.ResultBean.ItemsBean) getIntent().getSerializableExtra("userOrder");
    }

    private void initView() {
        // This id comes from the com.braredex.foreignexchangelegitimate R class. It must be present
        // in activity_order_detail, or findViewById returns null and the next line throws.
        View iv_actionbar_right_kefu =  findViewById(com.braredex.foreignexchangelegitimate.R.id.iv_actionbar_right_kefu);
        iv_actionbar_right_kefu.setVisibility(View.VISIBLE);
        iv_actionbar_right_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the double-click window are ignored, so one tap sends one
                // contact request.
                if (BasicUtils.isPayDoubleClick()) {
                    return;
                }
                // The reply arrives on handler with what 205.
                HaoyouUtils.GetGuanFan_List(handler, 205);
            }
        });
        tv_order_num = (TextView) findViewById(R.id.tv_order_num);
        tv_order_time = (TextView) findViewById(R.id.tv_order_time);
        tv_order_price = (TextView) findViewById(R.id.tv_order_price);
        tv_order_content = (TextView) findViewById(R.id.tv_order_content);
        rl_exit = (RelativeLayout) findViewById(R.id.rl_exit);
        rl_exit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_exit:
                // Closing goes through AppManager and is followed by a slide-left-in,
                // slide-right-out transition.
                AppManager.getInstance().killActivity(this);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            default:
                break;
        }
    }
    /**
     * Bound to the main looper, so the dialog is created on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 205) {
                try {
                    String result=msg.obj.toString();
                    Logx.d("联系我们 客服列表>>>>> " + result);
                    Gson gson = new Gson();
                    KefuEntity entity=gson.fromJson(result,KefuEntity.class);
                    // The dialog is shown only when the reply reports success and lists at least
                    // one contact; malformed JSON or a missing data object ends in the catch, and
                    // the user sees nothing.
                    if (entity.isSuccess()&&entity.getData().getResult().size()>0){
                        WikiFxDialog dialog=new WikiFxDialog(OrderDetailActivity.this,
                                R.style.song_option_dialog,entity.getData().getResult());
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
