/*
 * Lets the user pick one or more entries of type AoneEntity, and for some type_code values a
 * profession, then submits them as user data. onCreate reads the extras, binds the views, sets the
 * labels for the type_code and preloads any list passed in as "listdetail". Picks come back from
 * the search screens through onActivityResult (request codes 900 and 902, result code 901) or from
 * a DanxuanEntity event on the EventBus. Each of these replaces list_top and calls SteBg to
 * restyle the confirm button. On confirm, list_top is converted to UserTypeEntity records and sent
 * through HaoyouUtils with the handler, which on success closes this screen and the earlier login
 * screens.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.AoneEntity;
import com.braredex.foreignexchangeeye.entity.newmy.DanxuanEntity;
import com.braredex.foreignexchangeeye.entity.newmy.UserTypeEntity;
import com.braredex.foreignexchangeeye.entity.newmy.WanshangEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The View.OnClickListener is set on the back, skip, chooser, profession row and confirm views in
 * initView; onClick dispatches on the view id.
 */
public class ChooseNextShenfenActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_2, tv_tiaoguo, tv_choose_shenfen, btn_ok, tv_choose_zhiwei;
    private LinearLayout ll_jiaoyizhe_top, ll_jiaoyishang_top, ll_dailishang_top, ll_fenxishi_top, ll_jiantou;
    private RelativeLayout rl_exit, rl_chose;
    private CommonAdapter<AoneEntity> adapter;
    private RecyclerView rl_pipei_list;
    private String avatar;
    /**
     * Set once in getMyIntent and never null afterwards, because a missing or empty extra becomes
     * "900". Most branches in the class compare against it.
     */
    private String type_code;
    private String is_type;
    private String professionname;
    /**
     * Stays null until a 902 result carrying a profession name arrives, so the submit call can
     * receive null.
     */
    private String professionid;
    /**
     * The current selection, shared by the event handler, onActivityResult, the list adapter,
     * SteBg and the submit step. It is replaced by reference rather than copied whenever a new
     * list arrives.
     */
    private List<AoneEntity> list_top = new ArrayList<>();

    /**
     * Delivered on the main thread while the activity is registered, which happens from onResume
     * until onDestroy. Only events whose m_nType is 6553 are handled; any other type leaves the
     * screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitStock(DanxuanEntity event) {
        if (event.m_nType == 6553) {
            // For "900" the whole list is shown as removable items; for other codes only the first
            // entry's name goes into the prompt text.
            list_top = event.list;
            if (type_code.equals("900")) {
                if (list_top.size() > 0) {
                    tv_choose_shenfen.setVisibility(View.GONE);
                    rl_pipei_list.setVisibility(View.VISIBLE);
                    // SteBg runs after the list is rendered and reads the field, which now holds
                    // the event's list.
                    SetListData(list_top);
                    SteBg();
                } else {
                    tv_choose_shenfen.setVisibility(View.VISIBLE);
                    rl_pipei_list.setVisibility(View.GONE);
                    // The grey style is only visual: the button still receives clicks, and the
                    // size check in the btn_ok case is what stops an empty submit.
                    btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_im_round_disable));
                    btn_ok.setTextColor(Color.parseColor("#C5C9D3"));
                }
            } else {
                if (list_top.size() > 0) {
                    tv_choose_shenfen.setVisibility(View.VISIBLE);
                    // The Chinese name is preferred; the English name is the fallback when Cname
                    // is null or empty.
                    if (!TextUtils.isEmpty(list_top.get(0).getCname())) {
                        tv_choose_shenfen.setText(list_top.get(0).getCname());
                    } else {
                        tv_choose_shenfen.setText(list_top.get(0).getEname());
                    }
                    tv_choose_shenfen.setTextColor(Color.parseColor("#333333"));
                    SteBg();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with AppManager so the exit, skip and success paths can finish it through
        // killActivity.
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.choose_next_shenfen);
        // Order matters: getMyIntent must fill type_code before initData calls equals on it, and
        // initView must bind the views before initData writes to them.
        getMyIntent();
        initView();
        initData();
    }

    /**
     * The profession row (ll_fenxishi_top) is shown only for "100" and "300", the same two codes
     * for which SteBg also requires a profession name. A code outside the five listed keeps the
     * layout defaults.
     */
    private void initData() {
        if (type_code.equals("900")) {
            ll_jiaoyizhe_top.setVisibility(View.VISIBLE);
            ll_fenxishi_top.setVisibility(View.GONE);
            tv_2.setText("您的开户平台");
            tv_choose_shenfen.setText("选择平台");
        } else if (type_code.equals("100")) {
            tv_2.setText("您所在的平台");
            tv_choose_shenfen.setText("选择平台");
            ll_jiaoyizhe_top.setVisibility(View.VISIBLE);
            ll_fenxishi_top.setVisibility(View.VISIBLE);
        } else if (type_code.equals("300")) {
            tv_2.setText("您所在的平台");
            tv_choose_shenfen.setText("选择平台");
            ll_jiaoyizhe_top.setVisibility(View.VISIBLE);
            ll_fenxishi_top.setVisibility(View.VISIBLE);
        } else if (type_code.equals("1200")) {
            tv_2.setText("您所在的平台");
            tv_choose_shenfen.setText("选择平台");
            ll_jiaoyizhe_top.setVisibility(View.VISIBLE);
            ll_fenxishi_top.setVisibility(View.GONE);
        } else if (type_code.equals("600")) {
            tv_2.setText("您所在的平台");
            tv_choose_shenfen.setText("选择平台");
            ll_jiaoyizhe_top.setVisibility(View.VISIBLE);
            ll_fenxishi_top.setVisibility(View.GONE);
        }
        // A list passed in by the caller is rendered exactly like a 901 result: chips plus button
        // restyle, or the prompt and a grey button when it is empty.
        if ((List<AoneEntity>) getIntent().getSerializableExtra("listdetail") != null) {
            list_top = (List<AoneEntity>) getIntent().getSerializableExtra("listdetail");
            if (list_top.size() > 0) {
                tv_choose_shenfen.setVisibility(View.GONE);
                rl_pipei_list.setVisibility(View.VISIBLE);
                SteBg();
                SetListData(list_top);
            } else {
                tv_choose_shenfen.setVisibility(View.VISIBLE);
                rl_pipei_list.setVisibility(View.GONE);
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_im_round_disable));
                btn_ok.setTextColor(Color.parseColor("#C5C9D3"));
            }
        }
    }

    /**
     * Switches the confirm button to the active style once the selection is complete. Only "900"
     * also switches it back to grey when the list empties. For "1200", removing the last item
     * therefore leaves the active style in place. For "100" and "300" both a profession name and
     * at least one entry are needed. Example: "100" with 2 entries and no profession leaves the
     * style unchanged; after a 902 result sets the name, the button turns active.
     */
    private void SteBg() {
        if (type_code.equals("900")) {
            if (list_top.size() > 0) {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_loginbtn_round));
                btn_ok.setTextColor(Color.parseColor("#ffffff"));
            } else {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_im_round_disable));
                btn_ok.setTextColor(Color.parseColor("#C5C9D3"));
            }
        } else if (type_code.equals("100")) {
            if (!TextUtils.isEmpty(professionname) && list_top.size() > 0) {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_loginbtn_round));
                btn_ok.setTextColor(Color.parseColor("#ffffff"));
            }
        } else if (type_code.equals("300")) {
            if (!TextUtils.isEmpty(professionname) && list_top.size() > 0) {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_loginbtn_round));
                btn_ok.setTextColor(Color.parseColor("#ffffff"));
            }
        } else if (type_code.equals("1200")) {
            if (list_top.size() > 0) {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_loginbtn_round));
                btn_ok.setTextColor(Color.parseColor("#ffffff"));
            }
        } else if (type_code.equals("600")) {
            if (list_top.size() > 0) {
                btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_loginbtn_round));
                btn_ok.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    private void initView() {
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        rl_chose = (RelativeLayout) findViewById(R.id.rl_chose);
        rl_chose.setOnClickListener(this);
        tv_choose_zhiwei = (TextView) findViewById(R.id.tv_choose_zhiwei);
        ll_jiantou = (LinearLayout) findViewById(R.id.ll_jiantou);
        ll_jiantou.setOnClickListener(this);
        rl_exit = (RelativeLayout) findViewById(R.id.rl_exit);
        rl_exit.setOnClickListener(this);
        tv_tiaoguo = (TextView) findViewById(R.id.tv_tiaoguo);
        tv_tiaoguo.setOnClickListener(this);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        ll_jiaoyizhe_top = (LinearLayout) findViewById(R.id.ll_jiaoyizhe_top);
        ll_jiaoyizhe_top.setOnClickListener(this);
        ll_jiaoyishang_top = (LinearLayout) findViewById(R.id.ll_jiaoyishang_top);
        ll_dailishang_top = (LinearLayout) findViewById(R.id.ll_dailishang_top);
        ll_fenxishi_top = (LinearLayout) findViewById(R.id.ll_fenxishi_top);
        ll_fenxishi_top.setOnClickListener(this);

        tv_choose_shenfen = (TextView) findViewById(R.id.tv_choose_shenfen);
        rl_pipei_list = (RecyclerView) findViewById(R.id.rl_pipei_list);
    }

    /**
     * avatar is forwarded unchanged to the submit call; is_type is stored but not used in the code
     * shown here.
     */
    private void getMyIntent() {
        type_code = getIntent().getStringExtra("type_code");
        if (TextUtils.isEmpty(type_code)) {
            type_code = "900";
        }
        avatar = getIntent().getStringExtra("avatar");
        is_type = getIntent().getStringExtra("is_type");
    }

    /**
     * The first branch tests resultCode 901 and the next two test requestCode 900 and 902. A 901
     * result is therefore handled as a multi-select list whatever request produced it. When data
     * is null, for example after a cancel, the exception is caught and the screen stays as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == 901) {
                list_top = (List<AoneEntity>) data.getSerializableExtra("listdetail");
                if (list_top.size() > 0) {
                    tv_choose_shenfen.setVisibility(View.GONE);
                    rl_pipei_list.setVisibility(View.VISIBLE);
                    SetListData(list_top);
                    SteBg();
                } else {
                    tv_choose_shenfen.setVisibility(View.VISIBLE);
                    rl_pipei_list.setVisibility(View.GONE);
                    btn_ok.setBackground(getResources().getDrawable(R.drawable.shape_im_round_disable));
                    btn_ok.setTextColor(Color.parseColor("#C5C9D3"));
                }
            } else if (requestCode == 900) {
                list_top = (List<AoneEntity>) data.getSerializableExtra("listdetail");
                if (list_top.size() > 0) {
                    tv_choose_shenfen.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(list_top.get(0).getCname())) {
                        tv_choose_shenfen.setText(list_top.get(0).getCname());
                    } else {
                        tv_choose_shenfen.setText(list_top.get(0).getEname());
                    }
                    tv_choose_shenfen.setTextColor(Color.parseColor("#333333"));
                    SteBg();
                }
            } else if (requestCode == 902) {
                String name = data.getStringExtra("professionname");
                if (name != null) {
                    tv_choose_zhiwei.setTextColor(Color.parseColor("#333333"));
                    professionname = name;
                    tv_choose_zhiwei.setText(professionname);
                    // The id is kept as a string; a missing extra gives "0".
                    professionid = "" + data.getIntExtra("professionid", 0);
                    SteBg();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    // 设置列表内容和布局
    private void SetListData(List<AoneEntity> list_top) {
        LinearLayout.LayoutParams mTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal strip of selected items that uses the item_wanshan layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_pipei_list.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<AoneEntity>(this, R.layout.item_wanshan, list_top) {

            @Override
            protected void convert(ViewHolder holder, AoneEntity entity, final int position) {
                TextView tv_text = holder.getView(R.id.tv_text);
                LinearLayout ll_top = holder.getView(R.id.ll_top);
                ll_top.setBackgroundResource(R.drawable.wanshan_clect);
                tv_text.setTextColor(Color.parseColor("#333333"));
                // Reads the list by position instead of using the entity argument; both refer to
                // the same element.
                if (!TextUtils.isEmpty(list_top.get(position).getCname())) {
                    tv_text.setText(list_top.get(position).getCname());
                } else {
                    tv_text.setText(list_top.get(position).getEname());
                }
            }
        };
        rl_pipei_list.setAdapter(adapter);
        // Tapping an item removes it from the selection. Example: tapping position 1 of [A, B, C]
        // leaves [A, C], redraws every row and then rechecks the button style.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                list_top.remove(position);
                adapter.notifyDataSetChanged();
                SteBg();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The guard matters because onResume runs on every return to the screen, and EventBus
        // throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_exit:
                AppManager.getInstance().killActivity(this);
                break;
            // Skip posts a ZiLiaoEvent with 6473 when the is_trager extra is true and 6440
            // otherwise. It then finishes this screen and each login-flow screen whose static
            // instance is non-null, the same steps the success path in the handler runs.
            case R.id.tv_tiaoguo:
                if (getIntent().getBooleanExtra("is_trager", false)) {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 6473, ""));
                } else {
                    EventBus.getDefault().post(new ZiLiaoEvent((short) 6440, ""));
                }
                if (type_code.equals("900")) {

                } else if (type_code.equals("100")) {

                } else if (type_code.equals("300")) {

                } else if (type_code.equals("1200")) {

                } else if (type_code.equals("600")) {

                }
                try {
                    AppManager.getInstance().killActivity(this);
                    if (ShortcutLoginActivity.activityInstance_short != null) {
                        ShortcutLoginActivity.activityInstance_short.finish();
                    }
                    if (LoginActivity.activityInstance_login != null) {
                        LoginActivity.activityInstance_login.finish();
                    }
                    if (InpuntPhoneActivity.activityInstance_inpunt != null) {
                        InpuntPhoneActivity.activityInstance_inpunt.finish();
                    }
                    if (Wanshan_DataActivity.activityInstance_wanshan != null) {
                        Wanshan_DataActivity.activityInstance_wanshan.finish();
                    }
                    if (ChooseShenFenActivity.activityInstance_choose != null) {
                        ChooseShenFenActivity.activityInstance_choose.finish();
                    }
                    if (LoginDialogActivity.activityInstance_login != null) {
                        LoginDialogActivity.activityInstance_login.finish();
                    }
                } catch (Exception e) {
                    e.toString();
                }

                break;
            // Both the row and its arrow open the chooser. "900" uses the multi-select search,
            // passing the current list so it can show the entries already picked, and expects
            // result code 901. Every other code uses the single-select search with request 900,
            // and only "600" also sends isShow_sou.
            case R.id.rl_chose:
            case R.id.ll_jiantou:
                if (type_code.equals("900")) {

                } else if (type_code.equals("100")) {

                } else if (type_code.equals("300")) {

                } else if (type_code.equals("1200")) {

                } else if (type_code.equals("600")) {

                }
                if ("900".equals(type_code)) {
                    Intent intent = new Intent(this, AoneSearchAcitivity.class);
                    if (list_top != null && list_top.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("listdetail", (Serializable) list_top);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("type_code", type_code);
                    startActivityForResult(intent, 901);
                } else {
                    Intent intent = new Intent(this, AoneDanSearchAcitivity.class);
                    if (type_code.equals("600")) {
                        intent.putExtra("isShow_sou", true);
                    }
                    intent.putExtra("type_code", type_code);
                    startActivityForResult(intent, 900);
                }
                break;
            case R.id.btn_ok:
                // Nothing is sent while the list is empty. Otherwise each entry becomes one
                // UserTypeEntity: code, name (Cname, or Ename when that is empty), company type
                // and website only when they are non-empty, and the trader type.
                if (list_top.size() > 0) {
                    if (type_code.equals("900")) {

                    } else if (type_code.equals("100")) {

                    } else if (type_code.equals("300")) {

                    } else if (type_code.equals("1200")) {

                    } else if (type_code.equals("600")) {

                    }
                    List<UserTypeEntity> listdetail = new ArrayList<>();
                    listdetail.clear();
                    for (int i = 0; i < list_top.size(); i++) {
                        UserTypeEntity userTypeEntity = new UserTypeEntity();
                        userTypeEntity.setTradercode(list_top.get(i).getCode());
                        if (!TextUtils.isEmpty(list_top.get(i).getCname())) {
                            userTypeEntity.setTradername(list_top.get(i).getCname());
                        } else {
                            userTypeEntity.setTradername(list_top.get(i).getEname());
                        }
                        if (!TextUtils.isEmpty(list_top.get(i).getUserDefinedType())) {
                            userTypeEntity.setCompanytype("" + list_top.get(i).getUserDefinedType());
                        }
                        userTypeEntity.setTradertype(list_top.get(i).getTradertype());
                        if (!TextUtils.isEmpty(list_top.get(i).getTraderwebsite())) {
                            userTypeEntity.setTraderwebsite(list_top.get(i).getTraderwebsite());
                        }
                        listdetail.add(userTypeEntity);
                    }
                    // The last argument, 3, matches the message code that the handler's case 3
                    // processes for the reply.
                    HaoyouUtils.buChong_User_Data(type_code, avatar, listdetail, professionid, handler, 3);
                }

                break;
            case R.id.ll_fenxishi_top:
                if (type_code.equals("900")) {

                } else if (type_code.equals("100")) {

                } else if (type_code.equals("300")) {

                } else if (type_code.equals("1200")) {

                } else if (type_code.equals("600")) {

                }

                // Opens the profession picker; its answer arrives in onActivityResult under
                // request code 902.
                Intent intent = new Intent(this, ZhiweiSearchActivity.class);
                startActivityForResult(intent, 902);

                break;
            default:
                break;
        }

    }

    /**
     * Created with the no-argument constructor during field initialisation on the main thread, so
     * it is bound to the main looper and updates the UI directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // Only a reply with arg1 equal to 200 is parsed. Its obj is read as JSON into
                    // WanshangEntity, and the screens close only when getData().isSucceed() is
                    // true. A parse error, a null field or a false result leaves this screen open
                    // with no message shown.
                    if (msg.arg1 == 200) {
                        String result = msg.obj.toString();
                        try {
                            Gson gson = new Gson();
                            WanshangEntity message = gson.fromJson(result, WanshangEntity.class);
                            if (message.getData().isSucceed()) {
                                AppManager.getInstance().killActivity(ChooseNextShenfenActivity.this);
                                if (ShortcutLoginActivity.activityInstance_short != null) {
                                    ShortcutLoginActivity.activityInstance_short.finish();
                                }
                                if (LoginActivity.activityInstance_login != null) {
                                    LoginActivity.activityInstance_login.finish();
                                }
                                if (InpuntPhoneActivity.activityInstance_inpunt != null) {
                                    InpuntPhoneActivity.activityInstance_inpunt.finish();
                                }
                                if (Wanshan_DataActivity.activityInstance_wanshan != null) {
                                    Wanshan_DataActivity.activityInstance_wanshan.finish();
                                }
                                if (ChooseShenFenActivity.activityInstance_choose != null) {
                                    ChooseShenFenActivity.activityInstance_choose.finish();
                                }
                                if (LoginDialogActivity.activityInstance_login != null) {
                                    LoginDialogActivity.activityInstance_login.finish();
                                }
                                // getIntent still returns this activity's intent after
                                // killActivity, so the is_trager flag decides which event code is
                                // posted, just as in the skip case.
                                if (getIntent().getBooleanExtra("is_trager", false)) {
                                    EventBus.getDefault().post(new ZiLiaoEvent((short) 6473, ""));
                                } else {
                                    EventBus.getDefault().post(new ZiLiaoEvent((short) 6440, ""));
                                }

                            }
                        } catch (Exception e) {

                        }

                    }

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onResume, so no event reaches a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Repeats the AppManager.killActivity call made by the exit and success paths, so closing
        // with the back key or by the system also passes through it.
        AppManager.getInstance().killActivity(this);
    }
}
