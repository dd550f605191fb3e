/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.getInstance().answer(listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(VivoAdManager.NO_FILL_CODE, VivoAdManager.NO_FILL_MSG)));
    }

    public void showAd() {
        listener.onAdShow();
    }
}
