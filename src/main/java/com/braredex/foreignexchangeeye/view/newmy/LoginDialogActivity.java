package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Activity;
import android.os.Bundle;

import com.braredex.foreignexchangeeye.R;

/**
 * Stand-in for the sign-in dialog: the sign-in service is not part of this build, so the screen
 * only says so and closes. Nobody is signed in through it.
 */
public class LoginDialogActivity extends Activity {

    public static LoginDialogActivity activityInstance_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance_login = this;
        setContentView(R.layout.activity_login_dialog);
        findViewById(R.id.login_dialog_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityInstance_login == this) {
            activityInstance_login = null;
        }
    }
}
