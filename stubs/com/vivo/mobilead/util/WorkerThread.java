/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs tasks on one worker thread, a Handler on a HandlerThread.
 */
public class WorkerThread {

    private static Handler handler;

    public static synchronized Looper getLooper() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("vivo-ad-worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler.getLooper();
    }

    public static void runOnWorkerThread(Runnable task, long delayMillis) {
        getLooper();
        handler.postDelayed(task, delayMillis);
    }
}
