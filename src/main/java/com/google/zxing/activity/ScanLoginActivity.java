package com.google.zxing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.google.zxing.utils.MsgZXingDialog;

/**
 * Confirms a sign-in on another device after a QR scan (opened from the first page's scan button).
 * The project holds no scan sign-in service: btn_login says so in a MsgZXingDialog whose OK closes
 * the screen; rl_back and tv_cancel close it.
 */
public class ScanLoginActivity extends AppCompatActivity {
    RelativeLayout rlBack;
    ImageView ivBody;
    TextView tvTitle;
    Button btnLogin;
    TextView tvCancel;
    TextView netError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_login) {
            finish();
            return;
        }
        MsgZXingDialog dialog = new MsgZXingDialog(this);
        dialog.setTitle("扫码登录").setMessage("暂不支持扫码登录，请在该设备上直接登录").setOkText("知道了").setOkListener(v -> {
            dialog.dismiss();
            finish();
        }).show();
    }
}
