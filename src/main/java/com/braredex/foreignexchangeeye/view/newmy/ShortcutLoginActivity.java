package com.braredex.foreignexchangeeye.view.newmy;

import android.app.Activity;

/**
 * Stand-in for a sign-in step screen: the sign-in service is not part of this build and nothing
 * starts this screen; only its open instance is read, to close it when sign-in ends.
 */
public class ShortcutLoginActivity extends Activity {

    public static Activity activityInstance_short;
}
