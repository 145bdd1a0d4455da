/*
 * Shows five role rows, starts ChooseNextShenfenActivity with the tapped row's type code, then
 * closes itself through AppManager. A signed-out user is sent to LoginDialogActivity before any
 * layout is set, and this screen closes.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;

/**
 * Role choice before the profile is completed: each row opens ChooseNextShenfenActivity with the
 * role's type_code (the five codes that screen handles). Needs a signed-in user.
 */
public class ChooseRoleActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parallel to TYPE_CODES: the row at index i sends TYPE_CODES[i], so both arrays must keep the
     * same order and length.
     */
    private static final int[] ROW_IDS = {R.id.choose_role_900, R.id.choose_role_100, R.id.choose_role_300,
            R.id.choose_role_1200, R.id.choose_role_600};
    private static final String[] TYPE_CODES = {"900", "100", "300", "1200", "600"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        if (!UserController.isUserLogin(this)) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            AppManager.getInstance().killActivity(this);
            // Returns before setContentView, so no views are looked up for a signed-out user.
            return;
        }
        setContentView(R.layout.activity_choose_role);
        DUtils.statusBarCompat(this, true, true);
        findViewById(R.id.choose_role_back).setOnClickListener(this);
        for (int id : ROW_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button matches no row and goes straight to the close below; every click ends
        // this screen.
        for (int i = 0; i < ROW_IDS.length; i++) {
            if (v.getId() == ROW_IDS[i]) {
                startActivity(new Intent(this, ChooseNextShenfenActivity.class).putExtra("type_code", TYPE_CODES[i]));
                break;
            }
        }
        AppManager.getInstance().killActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Also reached when the system destroys the screen, so AppManager is notified on every way
        // out.
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }
}
