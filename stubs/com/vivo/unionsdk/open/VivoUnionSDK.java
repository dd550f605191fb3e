/*
 * Stand-in for the vivo union SDK (sign-in, pay, role report, exit), written for this project from
 * its callers; not vivo's code. It signs in the account that a test or the example gives it, answers
 * every payment unpaid unless a test sets another answer, and keeps what it is given.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static String[] account;
    private static int payResult = -1;
    private static VivoAccountCallback accountCallback;
    private static String appId;
    private static List<String> completedOrders;
    private static VivoRoleInfo roleInfo;
    private static VivoConstants.JumpType jumpType;

    /**
     * The account the next login signs in; null makes the player cancel the login.
     */
    public static void setAccount(String userName, String uid, String authToken) {
        account = uid == null ? null : new String[]{userName, uid, authToken};
    }

    /**
     * The answer of the next payments: -1 unpaid (the default), 0 paid, -100 network failure.
     */
    public static void setPayResult(int returnCode) {
        payResult = returnCode;
    }

    /**
     * The player logs out in vivo's own window.
     */
    public static void playerLogout() {
        post(() -> accountCallback.onVivoAccountLogout(0));
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId);
        VivoUnionSDK.appId = appId;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        Log.i(TAG, "registerMissOrderEventHandler");
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        final String[] signIn = account;
        Log.i(TAG, "login " + (signIn == null ? "cancelled" : signIn[1]));
        post(() -> {
            if (signIn == null) {
                accountCallback.onVivoAccountLoginCancel();
            } else {
                accountCallback.onVivoAccountLogin(signIn[0], signIn[1], signIn[2]);
            }
        });
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        final int returnCode = payResult;
        Log.i(TAG, "payV2 " + payInfo.getCpOrderNo() + " -> " + returnCode);
        post(() -> callback.onVivoPayResult(returnCode, new OrderResultInfo("vivo-" + payInfo.getCpOrderNo())));
    }

    public static void reportOrderComplete(List<String> transNos, boolean isOk) {
        Log.i(TAG, "reportOrderComplete " + transNos);
        completedOrders = transNos;
    }

    public static void queryMissOrderResult(String uid) {
        Log.i(TAG, "queryMissOrderResult " + uid);
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
        Log.i(TAG, "reportRoleInfo " + info);
        roleInfo = info;
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        Log.i(TAG, "jumpTo " + type);
        jumpType = type;
    }

    /**
     * A plain two-button dialog on the activity.
     */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static String getAppId() {
        return appId;
    }

    public static List<String> getCompletedOrders() {
        return completedOrders;
    }

    public static VivoRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public static VivoConstants.JumpType getJumpType() {
        return jumpType;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
