package com.xy.sdk.gamesdk.api;

import com.xy.sdk.gamesdk.interfaces.AllCallback;

/**
 * The game's callback, handed in through XYGame.init.
 */
public interface TYCallback extends AllCallback {
}
