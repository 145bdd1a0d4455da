package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Activity;

/**
 * Stand-in for the sign-up step where the user fills in profile details: the sign-in service is
 * not part of this build and nothing starts this screen; only its open instance is read, to close
 * it when the profile is completed or skipped.
 */
public class Wanshan_DataActivity extends Activity {

    public static Activity activityInstance_wanshan;
}
