package com.xy.sdk.mysdk.api.callback;

/**
 * The game's listener for real-name results. The vivo channel reports none.
 */
public interface RealNameResultListener {
}
