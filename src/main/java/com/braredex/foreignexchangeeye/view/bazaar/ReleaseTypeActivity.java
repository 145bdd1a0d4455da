package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.util_tool.AppManager;

/** Picks the type of a bazaar release within a category (the category id comes as "id"). */
public class ReleaseTypeActivity extends AppCompatActivity {

    private static final String INTENT_ID = "id";

    RecyclerView rvReleaseType;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    RelativeLayout rlBlueRight;

    public static void newInstance(Activity activity, String id) {
        activity.startActivity(new Intent(activity, ReleaseTypeActivity.class).putExtra(INTENT_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braredex.foreignexchangeeye.R.layout.activity_release_type);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) {
            AppManager.getInstance().killActivity(this);
        }
    }
}
