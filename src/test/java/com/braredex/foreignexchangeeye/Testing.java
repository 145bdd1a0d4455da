package com.braredex.foreignexchangeeye;

import org.robolectric.shadows.ShadowLooper;

/** Lets the main looper run while replies from the API stand-in arrive on other threads. */
public final class Testing {

    public static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
