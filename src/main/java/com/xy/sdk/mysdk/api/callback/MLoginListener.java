package com.xy.sdk.mysdk.api.callback;

/**
 * Receives the channel's login data once the login has been handed to the game.
 */
public interface MLoginListener {

    void data(String data, String jsonData);
}
