/*
 * Adapts the Platform base to two singletons: XYSDK handles account, payment, role and lifecycle
 * calls, and XYAdSDK handles ads. initPlatform must run first, because it stores the context that
 * later lifecycle calls cast to Activity and registers the callbacks that route SDK results back.
 * Each request stores its listener in a field before calling the SDK, and the matching callback
 * reads that field later, so results go to the most recent caller's listener. A successful login
 * goes through loginToServer to the inherited loginSuccessCallback on the UI thread.
 */
package com.xy.sdk.mysdk.api.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xy.sdk.mysdk.api.Platform;
import com.xy.sdk.mysdk.api.callback.MLoginListener;
import com.xy.sdk.mysdk.api.callback.RealNameResultListener;
import com.xy.sdk.mysdk.api.callback.XYAdResultListener;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.model.pay.MPayInfo;
import com.xy.sdk.mysdk.utils.LogUtil;
import com.xy.sdk.qdsdk.XYAdCallback;
import com.xy.sdk.qdsdk.XYAdSDK;
import com.xy.sdk.qdsdk.XYGameCallback;
import com.xy.sdk.qdsdk.XYSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XY extends Platform {
    /**
     * Set by each payPlatform call and read by onPayResult, so a newer payment replaces the
     * listener of an older one.
     */
    protected XYResultListener payResultListener;
    /**
     * Set by loginPlatform and changeAccount, not by the constructor, whose listener argument goes
     * only to the superclass.
     */
    protected XYResultListener LoginResultListener;
    /**
     * Stays null until the first adPlatform call, and the null checks in the ad callbacks drop any
     * ad events that arrive before then.
     */
    protected XYAdResultListener xyAdResultListener;
    /**
     * Stored only by initPlatform, and it must be an Activity, because loginToServer and the
     * lifecycle methods cast it.
     */
    protected Context context;
    public XY(Context context, XYResultListener LoginResultListener) {
        super(context, LoginResultListener);
    }


    @Override
    public void setContext(Context activity) {
    }


    @Override
    public void initPlatform(Context context) {
        // Stored before the SDK inits so that callbacks such as loginToServer can use it.
        this.context = context;
        XYSDK.getInstance().init((Activity) context, context, new XYGameCallback() {

            @Override
            public void onPayResult(boolean paySuccess, String msg) {
                // A success reports an empty Bundle, and any failure reports the fixed code 203
                // with the SDK's message.
                if (paySuccess) {
                    XY.this.payResultListener.onSuccess(new Bundle());
                    return;
                } else {
                    XY.this.payResultListener.onFail(203, msg);
                }
            }

            @Override
            public void onLoginFail(String msg, int code) {
                // The SDK gives the message and then the code, while onFail takes the code and
                // then the message.
                XY.this.LoginResultListener.onFail(code, msg);
            }

            @Override
            public void onLoginOk(String msg, int code, JSONObject jo) {

                // msg and code are ignored here, and only the JSON payload moves on.
                XY.this.loginToServer(jo);
            }


            @Override
            public void onLoginOut() {
                // Any logout reported by the SDK starts login again at once, and that result goes
                // to whatever LoginResultListener holds at the time.
                XYSDK.getInstance().login();
            }
        });
        //初始化广告
        XYAdSDK.getInstance().init((Activity) context, context, new XYAdCallback() {
            @Override
            public void onAdLoadFail(int type) {
                // Each ad event is forwarded only if an ad listener is set, and every ad callback
                // below uses the same check.
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdLoadFail(type);
            }

            @Override
            public void onAdLoadSuccess(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdLoadSuccess(type);
            }

            @Override
            public void onAdClicked(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdClicked(type);
            }

            @Override
            public void onAdShow(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdShow(type);
            }

            @Override
            public void onAdClose(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdClose(type);
            }

            @Override
            public void onAdLeave(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdLeave(type);
            }

            @Override
            public void onAdFail(int type) {
                if (xyAdResultListener != null)
                    xyAdResultListener.onAdFail(type);
            }

            @Override
            public void onRewarded() {
                if (xyAdResultListener != null)
                    xyAdResultListener.onRewarded();
            }
        });
    }


    @Override
    public void loginPlatform(XYResultListener xyResultListener) {
        LogUtil.w("XY vivo--->onlogin");
        this.LoginResultListener = xyResultListener;
        XYSDK.getInstance().login();
    }

    @Override
    public void realName(Context mActivity, RealNameResultListener mRealName) {
        XYSDK.getInstance().realName(mActivity,mRealName);
    }

    @Override
    public void changeAccount(Context activity, XYResultListener mListener) {
        super.changeAccount(activity, mListener);
        LogUtil.w("切换账号");
        // The listener is replaced before Logout, so any login result that follows reaches the new
        // caller.
        this.LoginResultListener = mListener;
        XYSDK.getInstance().Logout();
    }

    @Override
    public void ActivityResultPlatform(int requestCode, int resultCode, Intent data) {
        XYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void loginToServer(JSONObject jo) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginSuccessCallback(context, jo.toString(), LoginResultListener, new MLoginListener() {
                    @Override
                    public void data(String data, String jsonData) {
                    }
                });
            }
        });
    }

    @Override
    public void setBackToLoginListener(XYResultListener xyResultListener) {
        super.setBackToLoginListener(xyResultListener);
    }

    @Override
    public void pay(Context activity, MPayInfo info, XYResultListener mListener) {
        super.pay(activity, info, mListener);
    }

    @Override
    public void payPlatform(Context activity, final MPayInfo info, final String ext, final XYResultListener mListener) {
        // The listener is stored before pay so that onPayResult can find it, and ext is passed
        // through unchanged.
        this.payResultListener = mListener;
        XYSDK.getInstance().pay(info, ext);
    }

    @Override
    public void adPlatform(Context activity, String avType, JSONObject advertdata, XYAdResultListener mListener) {
        Log.i("jill", "av_type=" + avType + "/" + advertdata);
        // Stored before parsing, so it stays set even if the JSON below is malformed.
        xyAdResultListener = mListener;
        try {
            // advertdata must hold an adv_data object with both advert_id and sub_type; a missing
            // key throws JSONException, which is caught below, and then no ad is shown.
            JSONObject adData = advertdata.getJSONObject("adv_data");
            String advert_id = adData.getString("advert_id");
            // An empty sub_type falls back to 1. For example, avType 3 with sub_type 2 shows an
            // interstitial video, and avType 3 with an empty sub_type shows a plain interstitial.
            String sub_type = "1";
            if (!adData.getString("sub_type").isEmpty()) {
                sub_type = adData.getString("sub_type");
            }
            if (avType.equals("1")) {
                // avType 1 shows a banner with the fixed size arguments 800 and 150.
                XYAdSDK.getInstance().showBanner(advert_id, 800, 150);
            } else if (avType.equals("2")) {
                XYAdSDK.getInstance().showVideo(advert_id);
            } else if (avType.equals("3")) {
                // A sub_type other than 1 or 2 shows nothing, and so does an avType outside 1 to
                // 4.
                if (sub_type.equals("1")) {
                    XYAdSDK.getInstance().showInterstitialAd(advert_id);
                } else if (sub_type.equals("2")) {
                    XYAdSDK.getInstance().showInterstitialVideoAd(advert_id);
                }
            } else if (avType.equals("4")) {
                // For native ads, sub_type is passed through as the first argument.
                XYAdSDK.getInstance().showNativeAd(sub_type, advert_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerClose() {
        XYAdSDK.getInstance().onBannerClose();
    }

    @Override
    public void createRoleInfo(HashMap<String, String> createMap) {
        super.createRoleInfo(createMap);
        LogUtil.w("XY-->createRoleInfo");
        XYSDK.getInstance().submitRoleData(createMap);
    }

    @Override
    public void enterGameInfo(HashMap<String, String> enterMap) {
        super.enterGameInfo(enterMap);
        LogUtil.w("XY-->enterGameInfo");
        XYSDK.getInstance().submitRoleData(enterMap);
    }

    @Override
    public void fixRoleNameInfo(HashMap<String, String> renameMap) {
        super.fixRoleNameInfo(renameMap);
        LogUtil.w("XY-->fixRoleNameInfo");
        XYSDK.getInstance().submitRoleData(renameMap);
    }

    @Override
    public void upgradeRoleInfo(HashMap<String, String> upgradeMap) {
        super.upgradeRoleInfo(upgradeMap);
        LogUtil.w("XY-->upgradeRoleInfo");
        XYSDK.getInstance().submitRoleData(upgradeMap);
    }

    @Override
    public void exit(Context activity, XYResultListener exitListener) {
        LogUtil.w("XY11--->exit");
        // The exit listener goes straight to the SDK, which reports the result.
        XYSDK.getInstance().exit(activity, exitListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
        XYSDK.getInstance().onNewIntent(activity, intent);
    }

    @Override
    public void jumpLeisureSubject() {
        XYSDK.getInstance().jumpLeisureSubject();
    }


    @Override
    public void onPause() {
        // Both SDKs are paused here and resumed in onResume, but the ad SDK gets no start, stop or
        // restart calls.
        super.onPause();
        XYSDK.getInstance().onPause((Activity) context);
        XYAdSDK.getInstance().onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        XYSDK.getInstance().onStart((Activity) context);
    }

    @Override
    public void onResume() {
        super.onResume();
        XYSDK.getInstance().onResume((Activity) context);
        XYAdSDK.getInstance().onResume();

    }

    @Override
    public void onStop() {
        XYSDK.getInstance().onStop((Activity) context);
    }

    @Override
    public void onRestart() {
        XYSDK.getInstance().onRestart((Activity) context);
    }

    @Override
    public void onDestroy() {

        // Both SDKs are released, the ad SDK through its onDestory method.
        XYSDK.getInstance().onDestroy();
        XYAdSDK.getInstance().onDestory();

    }

}
