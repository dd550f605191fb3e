/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.util.thread;

import android.util.Log;

/**
 * Runs safelyRun and logs what it throws, so a failing task does not end its thread.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            safelyRun();
        } catch (Throwable t) {
            Log.w("SafeRunnable", "task failed", t);
        }
    }

    public abstract void safelyRun();
}
