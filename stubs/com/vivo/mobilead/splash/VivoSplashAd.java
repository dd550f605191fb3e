/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * A splash ad that shows the app's title and description on the activity, then dismisses itself
 * after SHOW_MILLIS.
 */
public class VivoSplashAd {

    public static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        this.dismiss = listener::onADDismissed;
    }

    public void loadAd() {
        VivoAdManager.getInstance().answer(() -> {
            TextView view = new TextView(activity);
            view.setText(params.getAppTitle() + "\n" + params.getAppDesc());
            activity.setContentView(view);
            listener.onADPresent();
            handler.postDelayed(dismiss, SHOW_MILLIS);
        }, () -> listener.onNoAD(new AdError(VivoAdManager.NO_FILL_CODE, VivoAdManager.NO_FILL_MSG)));
    }

    public void close() {
        handler.removeCallbacks(dismiss);
    }
}
