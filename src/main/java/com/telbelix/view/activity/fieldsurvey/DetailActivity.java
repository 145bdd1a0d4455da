package com.telbelix.view.activity.fieldsurvey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;

/**
 * Detail page of one field survey (extras "sid", the survey id, and "code", the trader). The
 * project holds no request for a survey's content, so the page shows which survey it is.
 */
public class DetailActivity extends AppCompatActivity {

    public static void newActivity(Context context, String sid, String code) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        findViewById(R.id.detail_back).setOnClickListener(v -> AppManager.getInstance().killActivity(this));
        String sid = getIntent().getStringExtra("sid");
        ((TextView) findViewById(R.id.detail_sid)).setText("调研编号：" + (sid == null ? "" : sid));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }
}
