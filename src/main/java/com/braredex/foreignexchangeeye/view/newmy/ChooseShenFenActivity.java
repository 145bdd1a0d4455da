package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Activity;

/**
 * Stand-in for the sign-up step where the user chooses an identity: the sign-in service is not
 * part of this build and nothing starts this screen; only its open instance is read, to close it
 * when the profile is completed or skipped.
 */
public class ChooseShenFenActivity extends Activity {

    public static Activity activityInstance_choose;
}
