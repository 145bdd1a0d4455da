package com.braredex.foreignexchangeeye.util_tool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes messages to its owner through a weak reference, so a pending
 * reply does not keep a closed screen alive; messages for an owner already collected are dropped.
 */
public class WeakRefHandler extends Handler {

    private final WeakReference<HandlerFunc> func;

    public WeakRefHandler(HandlerFunc func) {
        super(Looper.getMainLooper());
        this.func = new WeakReference<>(func);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerFunc owner = func.get();
        if (owner != null) {
            owner.handleMessage(msg);
        }
    }

    public interface HandlerFunc {
        void handleMessage(Message msg);
    }
}
