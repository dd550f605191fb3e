/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Loading gives ready or a no-fill failure, as VivoAdManager decides; showAd only calls onAdShow,
 * and destroy only calls onAdClose.
 */
public class UnifiedVivoFloaticonAd {

    private final UnifiedVivoFloaticonListener listener;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().answer(listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(VivoAdManager.NO_FILL_CODE, VivoAdManager.NO_FILL_MSG)));
    }

    public void showAd(Activity activity) {
        listener.onAdShow();
    }

    public void destroy() {
        listener.onAdClose();
    }
}
