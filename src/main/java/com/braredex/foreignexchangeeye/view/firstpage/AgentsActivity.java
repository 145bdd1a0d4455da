package com.braredex.foreignexchangeeye.view.firstpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;

/**
 * Agent page opened from a search label with the agent's code (extra "code"). The project holds
 * no request for an agent's details, so the page shows the code it was opened with.
 */
public class AgentsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agents);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        findViewById(R.id.agents_back).setOnClickListener(v -> AppManager.getInstance().killActivity(this));
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.agents_code)).setText("代理商编号：" + (code == null ? "" : code));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }
}
