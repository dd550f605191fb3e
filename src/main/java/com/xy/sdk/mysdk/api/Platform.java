/*
 * Base class for a channel platform. Subclasses supply init, login, pay, ads, exit and the
 * lifecycle hooks, while the defaults here cover role reports, account change and the shared
 * login-result step. pay takes ext from the MPayInfo and passes it to the subclass's payPlatform.
 * loginSuccessCallback turns the channel's login JSON into a Bundle for the game's listener and
 * then passes the raw text to mLoginListener.
 */
package com.xy.sdk.mysdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xy.sdk.mysdk.api.callback.MLoginListener;
import com.xy.sdk.mysdk.api.callback.RealNameResultListener;
import com.xy.sdk.mysdk.api.callback.XYAdResultListener;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.model.SDKConstant;
import com.xy.sdk.mysdk.model.pay.MPayInfo;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道平台基类，各渠道继承此类
 */
public abstract class Platform {

    /**
     * The constructor keeps neither argument, so a subclass must hold any context or listener it
     * needs.
     */
    public Platform(Context context, XYResultListener listener) {
    }

    public abstract void setContext(Context activity);

    public abstract void initPlatform(Context context);

    public abstract void loginPlatform(XYResultListener xyResultListener);

    public abstract void realName(Context mActivity, RealNameResultListener mRealName);

    public void changeAccount(Context activity, XYResultListener mListener) {
    }

    public abstract void ActivityResultPlatform(int requestCode, int resultCode, Intent data);

    public void setBackToLoginListener(XYResultListener xyResultListener) {
    }

    /**
     * Hands the order on to payPlatform, with the pay JSON the game's server prepared for the
     * channel as ext.
     */
    public void pay(Context activity, MPayInfo info, XYResultListener mListener) {
        payPlatform(activity, info, info.getExt(), mListener);
    }

    public abstract void payPlatform(Context activity, MPayInfo info, String ext, XYResultListener mListener);

    public abstract void adPlatform(Context activity, String avType, JSONObject advertdata, XYAdResultListener mListener);

    public abstract void onBannerClose();

    /**
     * These four role hooks do nothing by default, so a subclass that does not override them drops
     * the report.
     */
    public void createRoleInfo(HashMap<String, String> createMap) {
    }

    public void enterGameInfo(HashMap<String, String> enterMap) {
    }

    public void fixRoleNameInfo(HashMap<String, String> renameMap) {
    }

    public void upgradeRoleInfo(HashMap<String, String> upgradeMap) {
    }

    public abstract void exit(Context activity, XYResultListener exitListener);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void jumpLeisureSubject();

    /**
     * Gives the channel's login JSON to the listener, each value under its own key, and to
     * mLoginListener.
     */
    public void loginSuccessCallback(Context context, String data, XYResultListener listener, MLoginListener mLoginListener) {
        try {
            JSONObject json = new JSONObject(data);
            Bundle bundle = new Bundle();
            // Keys keep their JSON names, so a login JSON with userName and uid gives the Bundle
            // entries that MainActivity reads.
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, json.getString(key));
            }
            // The listener gets the Bundle before mLoginListener is told, so if onSuccess throws,
            // mLoginListener is never called. mLoginListener receives both the original text and
            // the re-serialised JSON, which can differ in spacing or key order.
            listener.onSuccess(bundle);
            mLoginListener.data(data, json.toString());
        } catch (JSONException e) {
            // Only JSON errors, such as data that is not a JSON object, turn into LOGIN_FAIL. The
            // listener then gets the parser's message, and onSuccess is never reached.
            listener.onFail(SDKConstant.LOGIN_FAIL, e.getMessage());
        }
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public abstract void onStop();

    public abstract void onRestart();

    public abstract void onDestroy();
}
