package com.xy.sdk.mysdk.api.callback;

/**
 * The game's listener for ad events. The type codes are those of XYAdCallback.
 */
public interface XYAdResultListener {

    void onAdShow(int type);

    void onRewarded();

    void onAdClicked(int type);

    void onAdClose(int type);

    void onAdFail(int type);

    void onAdLoadFail(int type);

    void onAdLoadSuccess(int type);

    void onAdLeave(int type);
}
