/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.Collections;

/**
 * Loads the native response that VivoAdManager holds.
 */
public class VivoNativeAd {

    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().answer(
                () -> listener.onADLoaded(Collections.singletonList(VivoAdManager.getInstance().getNativeResponse())),
                () -> listener.onNoAD(new AdError(VivoAdManager.NO_FILL_CODE, VivoAdManager.NO_FILL_MSG)));
    }
}
