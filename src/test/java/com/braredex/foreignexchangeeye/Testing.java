package com.braredex.foreignexchangeeye;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared test steps: the API stand-in, the main looper while replies arrive, the signed-in user. */
public final class Testing {

    /** Starts the API stand-in (once per JVM) that the app reaches on localhost. */
    public static void startServer() {
        server.ApiServer.start(server.ApiServer.PORT);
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

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
