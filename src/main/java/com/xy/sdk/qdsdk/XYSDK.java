/*
 * Exposes one shared facade that forwards login, payment, role reporting, exit and activity-result
 * calls to the VIVOHelper singleton. init stores the game's XYGameCallback and registers an
 * adapter with VIVOHelper that turns its results into game callbacks: login JSON is parsed into a
 * JSONObject, a billing code of 0 becomes success, and logout clears the islogin flag. Results
 * reach the game only after init has registered that adapter. Of the lifecycle hooks, only
 * onDestroy and onActivityResult reach VIVOHelper; onStart, onStop, onResume, onRestart, onPause
 * and onNewIntent have empty bodies.
 */
package com.xy.sdk.qdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xy.sdk.mysdk.api.callback.RealNameResultListener;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.sdk.mysdk.model.pay.MPayInfo;
import com.xy.vivosdk.VIVOHelper;
import com.xy.vivosdk.VIVOResultCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XYSDK {
    private static XYSDK instance;
    /**
     * Set by init; each adapter method checks it for null first, so results that arrive with no
     * callback set are dropped.
     */
    public XYGameCallback callback;
    /**
     * Starts true and is set false only by onLogout; both login callbacks set it back to true.
     */
    public boolean islogin = true;

    /**
     * Takes the class lock and checks again, so two threads making the first getInstance call at
     * once still get the same instance.
     */
    private static XYSDK create() {
        synchronized (XYSDK.class) {
            if (instance == null) {
                instance = new XYSDK();
            }
            return instance;
        }
    }

    /**
     * Reads instance without the lock and enters create only while it is still null.
     */
    public static XYSDK getInstance() {
        if (instance == null) {
            return create();
        } else {
            return instance;
        }
    }

    public void initApp(Application app, InitParams params) {
        VIVOHelper.getInstance().initApp(app, params);
    }

    public void init(Activity activity, Context context, final XYGameCallback callback) {
        this.callback = callback;
        VIVOHelper.getInstance().init(activity, context, new VIVOResultCallback() {
            @Override
            public void onLoginSuccess(String userInfo) {
                // Stays null if userInfo is not valid JSON; the exception is printed and onLoginOk
                // is then skipped, so the game hears neither success nor failure.
                JSONObject resObj = null;
                try {
                    resObj = new JSONObject(userInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("jill", "登录成功" + userInfo);
                islogin = true;
                if (resObj != null) {
                    if (XYSDK.this.callback != null) {
                        // The game gets a fixed message and loginType 0; the account fields travel
                        // in resObj, which VIVOHelper fills with userName, uid and authToken.
                        XYSDK.this.callback.onLoginOk("登录成功", 0, resObj);
                    }
                }
            }

            @Override
            public void onLoginFail(int code, String msg) {
                islogin = true;
                if (XYSDK.this.callback != null) {
                    // The argument order changes: the channel's (code, msg) becomes the game's
                    // (message, loginType), so the error code arrives as loginType, e.g. 203 when
                    // login is cancelled.
                    XYSDK.this.callback.onLoginFail(msg, code);
                }
            }

            @Override
            public void onLogout() {
                islogin = false;
                if (XYSDK.this.callback != null) {
                    XYSDK.this.callback.onLoginOut();
                }
            }

            @Override
            public void inBillingResult(int code, String msg) {
                if (XYSDK.this.callback != null) {
                    // Only code 0 counts as success; VIVOHelper reports 203 for cancel and other
                    // failures, which becomes false here with its message passed through.
                    if (code == 0) {
                        XYSDK.this.callback.onPayResult(true, msg);
                    } else {
                        XYSDK.this.callback.onPayResult(false, msg);
                    }
                }
            }
        });
    }

    public void login() {
        VIVOHelper.getInstance().login();
    }

    public void realName(Context context, RealNameResultListener mCallback) {
        VIVOHelper.getInstance().realName(context, mCallback);
    }

    public void Logout() {
        VIVOHelper.getInstance().logout();
    }

    public void pay(MPayInfo payInfo, String ext) {
        VIVOHelper.getInstance().pay(payInfo, ext);
    }

    public void onDestroy() {
        VIVOHelper.getInstance().onDestroy();
    }


    public void onStart(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    public void onResume(Activity activity) {
    }

    public void onRestart(Activity activity) {

    }

    public void onPause(Activity activity) {

    }

    public void onNewIntent(Activity activity, Intent intent) {
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to VIVOHelper, whose onActivityResult has an empty body.
        VIVOHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 角色信息上报
     * 1、渠道登录后，
     * 2、创建角色完成后，
     * 3、角色升级后，
     * 4、切换区服时。
     *
     * @param playerInfo
     */
    public void submitRoleData(HashMap<String, String> playerInfo) {
        // VIVOHelper reads the keys roleId, roleLevel, roleName, serverId and serverName for the
        // channel report, plus balance, vip and partyName kept locally; a missing key becomes
        // null.
        VIVOHelper.getInstance().submitRoleData(playerInfo);
    }

    //退出游戏
    public void exit(Context context, XYResultListener mCallback) {
        // The context is passed on, but VIVOHelper shows the exit dialog on the activity stored by
        // init; cancel reports onFail with 203, confirm reports onSuccess with an empty Bundle.
        VIVOHelper.getInstance().exit(context, mCallback);
    }

    /**
     * 仅vivo使用
     * 游戏休闲专题
     */
    public void jumpLeisureSubject() {
        VIVOHelper.getInstance().jumpLeisureSubject();
    }
}
