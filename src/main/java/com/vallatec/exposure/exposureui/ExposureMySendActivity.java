/*
 * Shows the user's own exposures as a single tab, PersonExpousreFragment, in a pager under a
 * TabLayout. The static launcher opens this screen with the user id and start index only when a
 * user is logged in; otherwise it opens the login dialog activity. onCreate registers with
 * AppManager, sets the layout and calls initView. initView wires the back button, the tabs and a
 * hidden customer service button whose click requests a contact list, which the main-thread
 * handler turns into a dialog.
 */
package com.vallatec.exposure.exposureui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.cngold.zhongjinwang.adapter.dataquick.DataQuickPagerAdapter;
import com.cngold.zhongjinwang.view.customview.NewNoScrollViewPager;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.newmy.KefuEntity;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.view.firendcircle.WikiFxDialog;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.libs.view.optional.util.Logx;
import com.vallatec.exposure.exposureui.fragment.PersonExpousreFragment;

import java.util.ArrayList;
import java.util.List;

public class ExposureMySendActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener {

    private LinearLayout iv_fanhui;
    private TabLayout tl_dq_tab;
    private NewNoScrollViewPager vp_dq_content;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabNameArr = new ArrayList<>();

    private int postion = 0;

    /**
     * 启动方法
     */
    public static void newInstance(Context context, int index) {
        Intent intent = new Intent();
        // Without a login, the uid and index extras are never set, and the login screen starts
        // with no extras.
        if (UserController.isUserLogin(context)) {
            intent.putExtra("uid", UserController.getBDUserInfo(context).getUserId());
            intent.putExtra("index", index);
            intent.setClass(context, ExposureMySendActivity.class);
            context.startActivity(intent);
        } else {
            intent.setClass(context, LoginDialogActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_exposure_my_send);
        DUtils.statusBarCompat(ExposureMySendActivity.this, true, true);
        initView();
        getIntents();
    }

    /**
     * 客服列表返回后弹出客服对话框
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 205) {
                try {
                    String tempJson = msg.obj.toString();
                    Logx.d("联系我们 客服列表>>>>> " + tempJson);
                    KefuEntity kefuEntity = new Gson().fromJson(tempJson, KefuEntity.class);
                    // The dialog appears only for a successful reply that has at least one entry.
                    // Parse errors or a missing data object fall into the catch and show nothing.
                    if (kefuEntity.isSuccess() && kefuEntity.getData().getResult().size() > 0) {
                        new WikiFxDialog(ExposureMySendActivity.this, R.style.song_option_dialog, kefuEntity.getData().getResult()).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void initView() {
        View iv_actionbar_right_kefu = findViewById(com.braredex.foreignexchangelegitimate.R.id.iv_actionbar_right_kefu);
        // The button is hidden as soon as it is found, so its listener runs only if the view is
        // made visible again.
        iv_actionbar_right_kefu.setVisibility(View.GONE);
        iv_actionbar_right_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact list is requested only when BasicUtils.isPayDoubleClick() returns
                // false.
                if (BasicUtils.isPayDoubleClick()) {
                } else {
                    HaoyouUtils.GetGuanFan_List(handler, 205);
                }
            }
        });

        // The start tab comes from the launcher's "index" extra and defaults to 0.
        postion = getIntent().getIntExtra("index", 0);

        iv_fanhui = (LinearLayout) findViewById(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back hands this activity to AppManager.killActivity instead of calling finish
                // directly.
                AppManager.getInstance().killActivity(ExposureMySendActivity.this);
            }
        });

        tl_dq_tab = (TabLayout) findViewById(R.id.tl_dq_tab);
        vp_dq_content = (NewNoScrollViewPager) findViewById(R.id.vp_dq_content);
        fragmentList.add(new PersonExpousreFragment());
        tabNameArr.clear();
        tabNameArr.add("我的曝光");

        DataQuickPagerAdapter adapter = new DataQuickPagerAdapter(tabNameArr, fragmentList, getSupportFragmentManager());
        tl_dq_tab.setupWithViewPager(vp_dq_content);
        vp_dq_content.setNoScroll(true);
        vp_dq_content.setAdapter(adapter);
        vp_dq_content.setCurrentItem(postion);
        tl_dq_tab.addOnTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        // Removes this activity from AppManager before the superclass teardown, pairing with the
        // addActivity call in onCreate.
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    private void getIntents() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
