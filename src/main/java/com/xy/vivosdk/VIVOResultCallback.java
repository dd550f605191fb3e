/*
 * Defines the results VIVOHelper reports for login, logout and billing.
 */
package com.xy.vivosdk;

public interface VIVOResultCallback {

    //登录
    void onLoginSuccess(String userInfo);

    void onLoginFail(int code, String msg);

    void onLogout();

    //支付
    void inBillingResult(int code, String billingResult);
}
