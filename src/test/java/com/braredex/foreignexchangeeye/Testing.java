package com.braredex.foreignexchangeeye;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared test steps: the API stand-in, the main looper while replies arrive, the signed-in user. */
public final class Testing {

    /** Starts the API stand-in (once per JVM) that the app reaches on localhost. */
    public static void startServer() {
        server.ApiServer.start(server.ApiServer.PORT);
        // Robolectric starts each test's clock afresh while the click guards keep their state in
        // statics: without this a test's first click can pass for a repeat of an earlier test's.
        forget(com.braredex.foreignexchangeeye.util_tool.DUtils.class, "lastClickTime", 0L);
        forget(com.braredex.foreignexchangeeye.util_tool.okhttps.Utils.class, "lastClickTime", 0L);
        forget(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Each test also gets a new data directory, which FileProvider would otherwise keep from the first.
        forget(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    private static void forget(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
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

    /** What the API stand-in answers to a GET of that path and query: what the server now holds. */
    public static com.google.gson.JsonObject fetch(String pathAndQuery) {
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL("http://localhost:" + server.ApiServer.PORT
                + pathAndQuery).openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Clicks a view and lets the main looper run, where the bindings' click debounce re-arms. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls a list to its end and pulls its refresh layout further up, past its top edge on a short list, as a user does to load the next page. */
    public static void pullUp(android.support.v7.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View layout = (View) list.getParent();
        float x = layout.getWidth() / 2f, h = layout.getHeight();
        long t = android.os.SystemClock.uptimeMillis();
        float[][] moves = {{android.view.MotionEvent.ACTION_DOWN, 0.95f}, {android.view.MotionEvent.ACTION_MOVE, 0.8f},
                {android.view.MotionEvent.ACTION_MOVE, -1f}, {android.view.MotionEvent.ACTION_UP, -1f}};
        for (float[] move : moves) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t, (int) move[0], x, move[1] * h, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
