/*
 * Defines the ad event callbacks; every method except onRewarded takes an int ad type.
 */
package com.xy.sdk.qdsdk;

public interface XYAdCallback {

    void onAdShow(int type);

    void onRewarded();

    void onAdClicked(int type);

    void onAdClose(int type);

    void onAdFail(int type);

    void onAdLoadFail(int type);

    void onAdLoadSuccess(int type);

    void onAdLeave(int type);
}
