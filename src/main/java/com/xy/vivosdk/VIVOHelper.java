/*
 * Wraps the vivo union SDK for account login, payment, role reporting, exit and a jump into the
 * channel forum, and reports results through one VIVOResultCallback. initApp initialises the SDK
 * with the application and registers the missed-order handler. init then stores the callback,
 * context and activity and registers the account callback. Login state lives in mUid, which the
 * account callback sets on login and clears on logout; login reads it to refuse a second login.
 * pay and exit use the activity saved by init, and payment results go to the same callback.
 */
package com.xy.vivosdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.sdk.mysdk.api.callback.RealNameResultListener;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.sdk.mysdk.model.pay.MPayInfo;
import com.xy.sdk.mysdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIVOHelper {
    private static VIVOHelper instance;
    public Context context;
    /**
     * Overwritten on every initApp call, even with the null or empty values the warnings there
     * report.
     */
    protected static String appid = "";
    protected static String appkey = "";
    /**
     * Empty means no vivo account is logged in; holds the uid from onVivoAccountLogin and is
     * passed to queryMissOrderResult after a -100 pay result.
     */
    private String mUid = "";
    public VIVOResultCallback callback;
    public Activity activity;
    /**
     * Replaced by InitParams.getIsPushDelay in initApp; holds 1 before that.
     */
    protected int isPush = 1;
    /**
     * Holds the last role reported through submitRoleData, replaced on each call.
     */
    private RoleInfoBean roleInfoBean;


    private static VIVOHelper create() {
        synchronized (VIVOHelper.class) {
            if (instance == null) {
                instance = new VIVOHelper();
            }
            return instance;
        }
    }

    public static VIVOHelper getInstance() {
        if (instance == null) {
            return create();
        } else {
            return instance;
        }
    }

    /**
     * 初始化
     *
     * @param app
     */
    public void initApp(Application app, InitParams params) {
        // A missing appId or appKey only logs a warning; initialisation goes on with the null or
        // empty value.
        if (params.getAppid() == null || params.getAppid().equals("")) {
            LogUtil.w("vivo渠道appId未配置");
        }
        if (params.getAppkey() == null || params.getAppkey().equals("")) {
            LogUtil.w("vivo渠道appKey未配置");
        }
        isPush = params.getIsPushDelay();
        appid = params.getAppid();
        appkey = params.getAppkey();
        VivoUnionSDK.initSdk(app, params.getAppid(), false);
        //注册补单回调
        //mMissOrderEventHandler:补单回调
        //SDK接入的时候初始化一次即可，如接入渠道支付SDK且无订单丢失统计业务的话，可忽略这个接口的调用
        VivoUnionSDK.registerMissOrderEventHandler(app, mMissOrderEventHandler);
    }

    public void init(Activity activity, Context context, final VIVOResultCallback callback) {
        this.callback = callback;
        this.context = context;
        this.activity = activity;
        // The activity stored here is the one login, pay and exit later use, so calling init again
        // with a new activity switches all three.
        VivoUnionSDK.registerAccountCallback(activity, mAccountCallback);
    }

    public void silentSignIn() {
    }

    /**
     * 登录
     */
    public void login() {

        // mUid is set in onVivoAccountLogin and cleared in onVivoAccountLogout. While it is
        // non-empty, login shows a toast and returns.
        if (!TextUtils.isEmpty(mUid)) {
            Toast.makeText(activity, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }
        VivoUnionSDK.login(activity);
    }

    //实名注册
    public void realName(Context context, RealNameResultListener listener) {
    }

    public void logout() {
        VivoUnionSDK.login(activity);
    }

    /**
     * 支付，对接vivo侧服务器，使用VivoUnionSDK.payV2
     *
     * @param payInfo
     */
    public void pay(MPayInfo payInfo, String ext) {
        // ext must be a JSON object with string keys appId, cpOrderNumber, productName,
        // productDesc, orderAmount, extuid (lower case), notifyUrl, extInfo and vivoSignature. A
        // missing key throws JSONException, which is caught. In that case no payment starts and no
        // result is reported. payInfo is not read.
        try {
            JSONObject json = new JSONObject(ext);
            String appId = json.getString("appId");
            String cpOrderNumber = json.getString("cpOrderNumber");
            String productName = json.getString("productName");
            String productDesc = json.getString("productDesc");
            String orderAmount = json.getString("orderAmount");
            String extUid = json.getString("extuid");
            String notifyUrl = json.getString("notifyUrl");
            // Removes every backslash, e.g. a value like a\/b\/c becomes a/b/c.
            notifyUrl = notifyUrl.replace("\\", "");
            String extInfo = json.getString("extInfo");
            String vivoSignature = json.getString("vivoSignature");
            Log.i("jill", "canshu=" + appId + "/" + cpOrderNumber + "/" + productName + "/" + productDesc + "/" + orderAmount + "/" + extUid + "/" + extInfo + "/" + vivoSignature + "/" + notifyUrl);

            // 从你们的服务器获取好这些数据后，通过以下方式调用
            VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
                    .setAppId(appId)
                    .setCpOrderNo(cpOrderNumber)
                    .setProductName(productName)
                    .setProductDesc(productDesc)
                    .setOrderAmount(orderAmount)
                    .setExtUid(extUid)
                    .setNotifyUrl(notifyUrl)
                    .setExtInfo(extInfo)
                    .setVivoSignature(vivoSignature)
                    .build();

            // 返回码-100代表网络请求失败。这时你们的游戏应该弹出提示框告知用户，并且提示点击确定按钮重新调用查询接口；直至返回码是0为止
            VivoUnionSDK.payV2(activity, vivoPayInfo, new VivoPayCallback() {
                @Override
                public void onVivoPayResult(int returnCode, OrderResultInfo orderInfo) {
                    Log.i("jill", "onVivoPayResult: " + orderInfo.getTransNo());
                    // Codes map as: 0 success, -1 cancel reported as 203, -100 network failure
                    // which starts a missed-order query for mUid and reports nothing here, and
                    // anything else failure reported as 203.
                    if (returnCode == 0) {
                        // 支付成功，可以给用户发东西了
                        // 游戏需要发送vivo 支付成功状态通知消息
                        callback.inBillingResult(0, "支付成功");
                        List<String> orderIDList = new ArrayList<>();
                        //这里传需要同步到vivoSDK侧的订单号
                        orderIDList.add(orderInfo.getTransNo());
                        // Reports the vivo transaction number, not cpOrderNumber, in a one-element
                        // list.
                        VivoUnionSDK.reportOrderComplete(orderIDList, true);
                        Log.i("jill", "sendCompleteOrderNotification: " + orderInfo.getTransNo());

                    } else if (returnCode == -1) {
                        // 取消支付
                        callback.inBillingResult(203, "取消支付");
                    } else if (returnCode == -100) {
                        // 网络不太好的时候会出现-100；这时请调用查询接口，用于检测玩家的充值是否成功
                        VivoUnionSDK.queryMissOrderResult(mUid);
                    } else {
                        callback.inBillingResult(203, "取消失败");
                    }
                }
            });
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

    }


    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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

        // RoleInfoBean gets balance, vip, roleLevel, partyName, roleId, roleName and serverName in
        // that order; a missing key yields null.
        roleInfoBean = new RoleInfoBean(playerInfo.get("balance"), playerInfo.get("vip"), playerInfo.get("roleLevel"), playerInfo.get("partyName"), playerInfo.get("roleId"), playerInfo.get("roleName"), playerInfo.get("serverName"));
        // VivoRoleInfo takes roleId, roleLevel, roleName, serverId and serverName in that order,
        // unlike the bean, so serverId reaches the channel but not the bean.
        VivoRoleInfo vivoRoleInfo = new VivoRoleInfo(playerInfo.get("roleId"), playerInfo.get("roleLevel"), playerInfo.get("roleName"), playerInfo.get("serverId"), playerInfo.get("serverName"));
        VivoUnionSDK.reportRoleInfo(vivoRoleInfo);
    }

    //退出游戏
    public void exit(Context context, XYResultListener mCallback) {
        // Uses the activity stored by init, not the context argument; mCallback is called only
        // once the user answers the dialog.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                // Cancel is reported as failure code 203, the same code used for login cancel and
                // failed payments.
                mCallback.onFail(203, "取消退出");
            }

            @Override
            public void onExitConfirm() {
                mCallback.onSuccess(new Bundle());
            }
        });
    }
    //VIVO渠道支付成功回调补单
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        // No game callback fires here, so orders delivered to this handler never reach
        // inBillingResult.
        @Override
        public void process(List orderResultInfos) {
            // 待补单的订单列表，目前只记录日志
            Log.i("jill", "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
        }
    };
    //vivo账户回调
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String userName, String uid, String authToken) {
            // Stored before the callback, so a login call made from inside onLoginSuccess is
            // already refused.
            mUid = uid;
            //游戏接入后，检查是否有漏单补单
            VivoUnionSDK.queryMissOrderResult(uid);
            // Packs userName, uid and authToken into a JSON string; XYSDK parses it back into the
            // object the game receives.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userName", userName);
                jsonObject.put("uid", uid);
                jsonObject.put("authToken", authToken);
                callback.onLoginSuccess(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVivoAccountLogout(int code) {
            // The logout code is not passed on.
            mUid = "";
            callback.onLogout();
        }

        @Override
        public void onVivoAccountLoginCancel() {
            // Cancel is reported as code 203, which XYSDK passes on to the game as loginType.
            callback.onLoginFail(203,"登录取消");
        }
    };

    /**
     * 仅vivo使用
     * 游戏休闲专题
     */
    public void jumpLeisureSubject() {
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }


}
