/*
 * Runs the complaint form through a small message flow. onCreate fills the name from the intent
 * and asks the server for question types. The reply turns into one radio button per type. submit
 * checks sign-in and the fields, then sends the complaint. handleMessage receives both replies
 * through the weak-reference handler, and parse unwraps them. The submitting flag stays set from
 * the send until a submit reply arrives, which blocks a second send.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Complaint form, opened from search with the name the user looked for (extra "tousu_name") and
 * the complaint kind (extra "type"): the user picks a question type from the server's list,
 * describes the problem and submits it.
 */
public class ComplaintsActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Request codes passed to the network calls and matched against msg.what in handleMessage.
     */
    private static final int WHAT_TYPES = 1;
    private static final int WHAT_SUBMIT = 2;

    /**
     * Passes network replies back to handleMessage through the HandlerFunc interface this activity
     * implements.
     */
    private final WeakRefHandler handler = new WeakRefHandler(this);
    /**
     * Kept in step with the radio buttons: the type at index i belongs to the button whose id is i
     * + 1.
     */
    private final List<ComplaintType> types = new ArrayList<>();
    private EditText etName;
    private EditText etContent;
    private RadioGroup rgTypes;
    /**
     * The complaint kind from the intent; it defaults to 1 and is sent with both the type-list
     * request and the submit.
     */
    private int type;
    /**
     * True while a submit is in flight; submit returns at once while it is set.
     */
    private boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        type = getIntent().getIntExtra("type", 1);
        etName = findViewById(R.id.complaints_name);
        etContent = findViewById(R.id.complaints_content);
        rgTypes = findViewById(R.id.complaints_types);
        String name = getIntent().getStringExtra("tousu_name");
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
        }
        findViewById(R.id.complaints_back).setOnClickListener(v -> AppManager.getInstance().killActivity(this));
        findViewById(R.id.complaints_submit).setOnClickListener(v -> submit());
        // Runs at once, so the type buttons appear only when this reply arrives; until then types
        // is empty.
        NetworkConnectionIMController.im_getcomplainttypelist(handler, WHAT_TYPES, type);
    }

    private void submit() {
        if (submitting) {
            return;
        }
        // The sign-in check runs before validation, so a guest is sent to sign in even with an
        // empty form.
        if (!UserController.isUserLogin(this)) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return;
        }
        String name = etName.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        int checked = rgTypes.getCheckedRadioButtonId();
        if (TextUtils.isEmpty(name)) {
            DUtils.toastShow("请填写投诉对象");
        } else if (!types.isEmpty() && checked == View.NO_ID) {
            DUtils.toastShow("请选择问题类型");
        } else if (TextUtils.isEmpty(content)) {
            DUtils.toastShow("请描述您遇到的问题");
        } else {
            submitting = true;
            // Button ids start at 1, so id minus one is the list index: for example, the third
            // button has id 3 and maps to types.get(2).
            String questionType = checked == View.NO_ID ? "" : types.get(checked - 1).id;
            NetworkConnectionIMController.im_sumbitcomplaint(handler, WHAT_SUBMIT, null, content, name, questionType, type);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A reply counts only if HTTP status 200 came in arg1 and a body is present.
        boolean ok = msg.arg1 == HttpURLConnection.HTTP_OK && msg.obj != null;
        if (msg.what == WHAT_TYPES && ok) {
            BaseResponse<List<ComplaintType>> data = parse(msg.obj.toString(), new TypeToken<BaseWrapper<BaseResponse<List<ComplaintType>>>>() {});
            if (data != null && data.getResult() != null) {
                types.clear();
                types.addAll(data.getResult());
                // Old buttons are cleared first so a repeated reply does not add duplicates; a new
                // set also clears any checked choice.
                rgTypes.removeAllViews();
                for (int i = 0; i < types.size(); i++) {
                    RadioButton button = new RadioButton(this);
                    // Ids from 1 upward keep every id different from View.NO_ID, so the check in
                    // submit stays valid.
                    button.setId(i + 1);
                    button.setText(types.get(i).name);
                    rgTypes.addView(button);
                }
            }
        } else if (msg.what == WHAT_SUBMIT || msg.what == -WHAT_SUBMIT) {
            // Cleared on any submit reply, good or bad, so the user can try again.
            submitting = false;
            // msg.what and ok are tested first, so toString is never called on a null body.
            if (msg.what == WHAT_SUBMIT && ok && parse(msg.obj.toString(), new TypeToken<BaseWrapper<BaseResponse<Object>>>() {}) != null) {
                DUtils.toastShow("提交成功");
                AppManager.getInstance().killActivity(this);
            } else {
                DUtils.toastShow("提交失败，请稍后再试");
            }
        }
    }

    /** The reply's inner part when both success flags are set, else null. */
    private static <T> BaseResponse<T> parse(String json, TypeToken<BaseWrapper<BaseResponse<T>>> token) {
        try {
            BaseWrapper<BaseResponse<T>> wrapper = new Gson().fromJson(json, token.getType());
            // Both the outer wrapper flag and the inner response flag must be set; either one
            // unset gives null, as does any parse exception.
            if (wrapper != null && wrapper.isSuccess() && wrapper.getData() != null && wrapper.getData().isSucceed()) {
                return wrapper.getData();
            }
        } catch (Exception e) {
            DUtils.eLog("ComplaintsActivity: " + e);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Drops pending replies so handleMessage is not reached after the views are gone.
        handler.removeCallbacksAndMessages(null);
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    /** One question type of the server's list (Gson: {"id": .., "name": ..}). */
    static class ComplaintType {
        /**
         * Filled by Gson from the reply's fields of the same names; name is the button label and
         * id the value sent.
         */
        String id;
        String name;
    }
}
