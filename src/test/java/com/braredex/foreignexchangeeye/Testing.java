package com.braredex.foreignexchangeeye;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared test steps: the API stand-in, the main looper while replies arrive, the signed-in user. */
public final class Testing {

    /** Starts the API stand-in (once per JVM) that the app reaches on localhost, clicks enabled. */
    public static void startServer() {
        server.ApiServer.start(server.ApiServer.PORT);
        // ButterKnife ignores clicks until the main looper runs the re-enable task of its last
        // click; a test that ended right after a click dropped that task, so it is run here.
        try {
            Field task = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("ENABLE_AGAIN");
            task.setAccessible(true);
            ((Runnable) task.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run while replies from the API stand-in arrive on other threads. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** Stores a signed-in user the way UserController keeps it. */
    public static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("bd_user", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"userId\":\"" + userId + "\"}").commit();
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
