/*
 * Defines the game-side callbacks for login result, logout and payment outcome, all delivered by
 * XYSDK.
 */
package com.xy.sdk.qdsdk;

import org.json.JSONObject;

public interface XYGameCallback {

    void onLoginOk(String userInfo, int loginType, JSONObject resObj);

    void onLoginFail(String message, int loginType);

    void onLoginOut();

    void onPayResult(boolean isSuccess, String message);

}
