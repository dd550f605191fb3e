/*
 * Provides the default channel behaviour that channel subclasses override. Apart from init, which
 * stores the callback, and showToast, every hook here for initialization, login, payment,
 * reporting and the Activity lifecycle has an empty body. A subclass therefore only overrides what
 * it handles. The one piece of state is the AllCallback stored by init or setCallback and read
 * back through getCallback. Toasts use the application context held by SdkManager.
 */
package com.xy.sdk.gamesdk.module.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Toast;

import com.xy.sdk.gamesdk.interfaces.AllCallback;
import com.xy.sdk.gamesdk.module.manager.SdkManager;

import org.json.JSONObject;

/**
 * 渠道基类，各渠道继承此类
 */
public class Channel {

    /**
     * Null until init or setCallback runs.
     */
    private AllCallback mCallback;

    /**
     * 渠道SDK初始化方法
     * @param application 传入Application
     */
    public void initApp(Application application){}

    /**
     * 渠道SDK初始化方法
     * @param activity  传入activity
     * @param allCallback 传入全回调对象
     */
    public void init(Activity activity,AllCallback allCallback){
        // A subclass overriding init must call super.init or setCallback itself, otherwise
        // getCallback keeps returning null.
        setCallback(allCallback);
    }

    /**
     * 登录方法
     * @param activity  传入activity
     */
    public void login(Activity activity){}

    public void alignLogin(int type,Activity activity) {
    }

    public void quickAccount(Activity activity) {
    }

    public void switchAccount(Activity activity){}
    public void pay(Activity activity, JSONObject orderInfo){}

    /**
     * YSDK支付接口
     */
    public void payYSDK(Activity activity, String orderInfo){}


    public void exit(Activity activity){}
    public void reportData(Context context, JSONObject extData){}

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){}
    public void onRestart(Activity activity){}
    public void onResume(Activity activity){}
    public void onCreate(Activity activity){}
    public void onStop(Activity activity){}
    public void onPause(Activity activity){}
    public void onDestroy(Activity activity){}

    public void onNewIntent(Activity activity,Intent intent){}
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){}
    public void onConfigurationChanged(Activity activity,Configuration newConfig){}

    public void onStart(Activity activity){}
    public void onWindowFocusChanged(Activity activity,boolean hasFocus){}


    public AllCallback getCallback() {
        return mCallback;
    }

    public void setCallback(AllCallback callback) {
        this.mCallback = callback;
    }

    public void showToast(String message){
        // Uses SdkManager's stored application context. It is set only by initApplication, and
        // only in a process whose name matches the package or cannot be determined, so toasts
        // depend on that call having run first.
        Toast.makeText(SdkManager.getInstance.getApplicationContext(),message,Toast.LENGTH_LONG).show();
    }
    public void loginSuccessNotify(int code,JSONObject obj){}
    public void showLoadingView(){}
    public void hideLoadingView(){}
}
