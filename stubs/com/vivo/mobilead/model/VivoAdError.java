/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

/**
 * The error of a banner or interstitial load: an AdError.
 */
public class VivoAdError extends AdError {

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
