package com.braredex.foreignexchangeeye.util_tool;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the app's open activities: screens register in onCreate and are closed through
 * killActivity, which also drops them from the stack.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Removes the activity from the stack and finishes it unless it is already finishing. */
    public synchronized void killActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
