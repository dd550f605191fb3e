/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.nativead.NativeResponse;

/**
 * Starts the ad SDK and answers every ad load: with a plain ad, or, once a test sets no fill, with
 * the failure. A native load hands out the response a test set.
 */
public class VivoAdManager {

    public static final int NO_FILL_CODE = 402;
    public static final String NO_FILL_MSG = "no ad fill";

    private static VivoAdManager instance;
    private String appId;
    private boolean noFill;
    private NativeResponse nativeResponse = new NativeResponse();

    public static synchronized VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Application app, String appId) {
        Log.i("VivoAdManager", "init appId=" + appId);
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setNoFill(boolean noFill) {
        this.noFill = noFill;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    public void setNativeResponse(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
    }

    /**
     * Runs filled, or failed when there is no fill, on the main thread once the caller returns.
     */
    public void answer(Runnable filled, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(noFill ? failed : filled);
    }
}
