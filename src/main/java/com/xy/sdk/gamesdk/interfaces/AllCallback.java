package com.xy.sdk.gamesdk.interfaces;

import com.xy.sdk.qdsdk.XYGameCallback;

/**
 * The channel's callback: the login and pay events of XYGameCallback, so the channel hands it
 * straight to XYSDK.
 */
public interface AllCallback extends XYGameCallback {
}
