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

/**
 * Confirms a sign-in on another device after a QR scan (no caller starts it). The project holds
 * no scan sign-in service, so the layout keeps btn_login disabled; rl_back and tv_cancel close.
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
        finish();
    }
}
