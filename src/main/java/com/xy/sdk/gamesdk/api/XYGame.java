/*
 * Exposes the game-facing SDK entry point as the single enum constant API, which owns one login
 * handler created when the enum is initialized. Login requests set that shared handler's silent,
 * mode and type fields and then start it. init hands the same handler to the channel as its
 * callback. Lifecycle, payment, reporting and account calls are logged and forwarded to the
 * Channel that SdkManager resolves lazily, while user data is read back from the JSON string
 * cached under user_info.
 */
package com.xy.sdk.gamesdk.api;

import sdk.core.game.api.login.handler.DefaultLoginHandler;
import sdk.core.game.api.login.handler.LoginHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.xy.sdk.data.BaseCache;
import com.xy.sdk.gamesdk.module.manager.SdkManager;
import com.xy.sdk.mysdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public enum XYGame {

    API;

    /**
     * Declared as the LoginHandler interface, but every method here that uses it casts it to
     * DefaultLoginHandler, so assigning another implementation makes those calls throw
     * ClassCastException.
     */
    public LoginHandler loginHandler;

    /**
     * Runs once, when the API constant is created; nothing recreates the handler, so all later
     * calls share this one object, even after onDestroy has released it.
     */
    XYGame() {
        this.loginHandler=createLoginHandler();

    }

    public final LoginHandler createLoginHandler() {
        return new DefaultLoginHandler();
    }
    public void alignLogin(int biggerRegion,Activity activity){
        LogUtil.d("--XYGame-----login------");
        DefaultLoginHandler loginHandler=(DefaultLoginHandler)this.loginHandler;
        loginHandler.silent=false;
        // The handler is shared, so the type set on the next line stays on it; a later login or
        // quickAccount changes mode but leaves this type in place.
        loginHandler.mode=1;
        loginHandler.type=biggerRegion;
        loginHandler.start(activity);
    }
    public void exitGame(Activity activity){
        LogUtil.d("--XYGame-----exitGame------");
        SdkManager.getInstance.getChannel().exit(activity);
    }
    /**
     * Returns null when no user info is cached, the cache holds invalid JSON, or the object has no
     * uid key, because getString throws and the exception is swallowed.
     */
    public String getUserID(){
        JSONObject userInfo=getUserInfo();
        if(userInfo!=null){
            try {
                return userInfo.getString("uid");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public JSONObject getUserInfo(){
        // An absent or empty cache entry and malformed JSON both end in a null result, so callers
        // cannot tell them apart.
        String info = BaseCache.CACHE.get("user_info");
        if (!TextUtils.isEmpty(info)){
            try {
                return new JSONObject(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public void init(Activity activity, TYCallback tyCallback){
        DefaultLoginHandler loginHandler=(DefaultLoginHandler)this.loginHandler;
        // Set before the channel receives the handler, so the game's callback is already on the
        // object the channel is given.
        loginHandler.tyCallback=tyCallback;
        SdkManager.getInstance.initActivity(activity);
        // The login handler itself becomes the channel's AllCallback, so the channel is wired to
        // the same object that login, alignLogin and quickAccount configure.
        SdkManager.getInstance.getChannel().init(activity,loginHandler);
    }
    public void login(Activity activity){
        LogUtil.d("--XYGame-----login------");
        DefaultLoginHandler loginHandler=(DefaultLoginHandler)this.loginHandler;
        loginHandler.silent=false;
        // Mode 0 is used here, 1 by alignLogin and 2 by quickAccount; each of them resets silent
        // to false before starting.
        loginHandler.mode=0;
        loginHandler.start(activity);
    }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
        LogUtil.d("--XYGame-----onActivityResult------");
        SdkManager.getInstance.getChannel().onActivityResult(activity,requestCode,resultCode,data);
    }
    public void onConfigurationChanged(Activity activity, Configuration newConfig){
        LogUtil.d("--XYGame-----onConfigurationChanged------");
        SdkManager.getInstance.getChannel().onConfigurationChanged(activity,newConfig);
    }
    public void onCreate(Activity activity){
        LogUtil.d("--XYGame-----onCreate------");
        SdkManager.getInstance.getChannel().onCreate(activity);
    }

    public void onDestroy(Activity activity){
        LogUtil.d("--XYGame-----onDestroy------");
        DefaultLoginHandler loginHandler=(DefaultLoginHandler)this.loginHandler;
        // Released before the channel's own teardown; the handler stays in the field and is the
        // one reused if the SDK is called again.
        loginHandler.release();
        SdkManager.getInstance.getChannel().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent){
        LogUtil.d("--XYGame-----onNewIntent------");
        SdkManager.getInstance.getChannel().onNewIntent(activity,intent);
    }

    public void onPause(Activity activity){
        LogUtil.d("--XYGame-----onPause------");
        SdkManager.getInstance.getChannel().onPause(activity);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){
        LogUtil.d("--XYGame-----onRequestPermissionsResult------");
        SdkManager.getInstance.getChannel().onRequestPermissionsResult(activity,requestCode,permissions,grantResults);
    }

    public void onRestart(Activity activity){
        LogUtil.d("--XYGame-----onRestart------");
        SdkManager.getInstance.getChannel().onRestart(activity);
    }

    public void onResume(Activity activity){
        LogUtil.d("--XYGame-----onResume------");
        SdkManager.getInstance.getChannel().onResume(activity);
    }

    public void onStart(Activity activity){
        LogUtil.d("--XYGame-----onStart------");
        SdkManager.getInstance.getChannel().onStart(activity);
    }
    public void onStop(Activity activity){
        LogUtil.d("--XYGame-----onStop------");
        SdkManager.getInstance.getChannel().onStop(activity);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus){
        LogUtil.d("--XYGame-----onWindowFocusChanged------");
        SdkManager.getInstance.getChannel().onWindowFocusChanged(activity,hasFocus);
    }

    public void pay(Activity activity, JSONObject orderInfo){
        // orderInfo is dereferenced for the log message, so a null order throws
        // NullPointerException before the channel is reached.
        LogUtil.d("--XYGame-----pay------"+orderInfo.toString());
        SdkManager.getInstance.getChannel().pay(activity,orderInfo);
    }

    public void quickAccount(Activity activity){
        LogUtil.d("--XYGame-----login------");
        DefaultLoginHandler loginHandler=(DefaultLoginHandler)this.loginHandler;
        loginHandler.silent=false;
        loginHandler.mode=2;
        loginHandler.start(activity);
    }

    public void reportData(Context context, JSONObject extData){
        // As in pay, a null extData fails here in the log call.
        LogUtil.d("--XYGame-----reportData------"+extData.toString());
        SdkManager.getInstance.getChannel().reportData(context,extData);
    }

    public void showTrigAntiIndulgence(Activity activity,int trig){
        LogUtil.d("--XYGame-----showTrigAntiIndulgence------"+trig);
    }

    public void switchAccount(Activity activity){
        LogUtil.d("--XYGame-----switchAccount------");
        SdkManager.getInstance.getChannel().switchAccount(activity);
    }
}
