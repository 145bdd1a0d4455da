package com.braredex.foreignexchangeeye.view.newmy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;

/**
 * Membership page stand-in: purchasing is not part of this build, so the page only says the
 * membership is not available and not paid for. Nothing here grants a membership.
 */
public class VIPActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        findViewById(R.id.vip_back).setOnClickListener(v -> AppManager.getInstance().killActivity(this));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }
}
