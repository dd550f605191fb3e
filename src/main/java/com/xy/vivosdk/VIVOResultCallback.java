package com.xy.vivosdk;

/**
 * Events from VIVOHelper. Billing code 0 means success, and 203 covers every other outcome.
 */
public interface VIVOResultCallback {

    //登录
    void onLoginSuccess(String userInfo);

    void onLoginFail(int i, String s);

    void onLogout();

    //支付
    void inBillingResult(int i, String billingResult);
}
