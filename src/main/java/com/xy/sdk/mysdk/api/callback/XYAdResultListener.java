package com.xy.sdk.mysdk.api.callback;

import com.xy.sdk.qdsdk.XYAdCallback;

/**
 * The game's listener for ad events: the events of XYAdCallback, with its type codes, that XY
 * relays.
 */
public interface XYAdResultListener extends XYAdCallback {
}
