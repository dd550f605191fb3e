/*
 * Maps the game-facing Channel operations onto XYSDK calls through one instance built eagerly.
 * login, alignLogin and quickAccount all start the same XYSDK login, and switchAccount only logs
 * out. pay wraps the order JSON in an MPayInfo, and reportData flattens the role JSON into a
 * string map. init runs the base Channel's init before XYSDK.init.
 */
package com.xingyouyx.group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.xy.sdk.gamesdk.interfaces.AllCallback;
import com.xy.sdk.gamesdk.module.channel.Channel;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.model.pay.MPayInfo;
import com.xy.sdk.qdsdk.XYSDK;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The vivo channel, built by SdkManager through getInstance. Each call is handed on to XYSDK.
 */
public class XYChannel extends Channel {

    private static final XYChannel instance = new XYChannel();

    public static XYChannel getInstance() {
        return instance;
    }

    @Override
    public void init(Activity activity, AllCallback allCallback) {
        super.init(activity, allCallback);
        XYSDK.getInstance().init(activity, activity, allCallback);
    }

    @Override
    public void login(Activity activity) {
        XYSDK.getInstance().login();
    }

    @Override
    public void alignLogin(int type, Activity activity) {
        // type is ignored, so every login mode ends in the same XYSDK login.
        XYSDK.getInstance().login();
    }

    @Override
    public void quickAccount(Activity activity) {
        XYSDK.getInstance().login();
    }

    @Override
    public void switchAccount(Activity activity) {
        // Only Logout is called here. In XYGameTest the next account still reaches the game as a
        // second onLoginOk.
        XYSDK.getInstance().Logout();
    }

    @Override
    public void pay(Activity activity, JSONObject orderInfo) {
        // The order JSON, as one string, is both the MPayInfo ext and the second argument.
        XYSDK.getInstance().pay(new MPayInfo(orderInfo.toString()), orderInfo.toString());
    }

    @Override
    public void reportData(Context context, JSONObject extData) {
        HashMap<String, String> playerInfo = new HashMap<>();
        for (Iterator<String> keys = extData.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString stores each value as text, so the game's roleLevel "30" arrives unchanged
            // as a string, as XYGameTest's reportData test shows.
            playerInfo.put(key, extData.optString(key));
        }
        XYSDK.getInstance().submitRoleData(playerInfo);
    }

    /**
     * The activity is finished when the player confirms.
     */
    @Override
    public void exit(Activity activity) {
        XYSDK.getInstance().exit(activity, new XYResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                activity.finish();
            }

            // An empty onFail means a declined exit leaves the activity open.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
