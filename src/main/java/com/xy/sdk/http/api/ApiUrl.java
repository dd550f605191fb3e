/*
 * Collects the SDK's endpoint addresses as public static, non-final strings and builds a lookup
 * map from short keys to most of them. The two initialization URLs exist as fields only and are
 * not put in the map. The static block runs once, when the class is first initialized, and copies
 * each field's value at that moment. Any field can be reassigned later, but the map keeps the
 * value it copied.
 */
package com.xy.sdk.http.api;

import java.util.HashMap;

public class ApiUrl {

    /**
     * Sdk包初始化
     */
    public static String XYSDK_INIT_URL = "https://channel.gamesdk.example/v1/init/";
    /**
     * 设备激活请求链接
     */
    public static String XYSDK_DEVICEINIT_URL = "https://sdkapi.gamesdk.example/app/v1/init/";
    /**
     * 游戏登录
     */
    public static String XY_CHANNEL_LOGIN = "";
    /**
     * 设备注册
     */
    public static String XY_DEVICE_REGISTER = "";
    /**
     * 用户注册
     */
    public static String XY_USER_REGISTER = "";
    /**
     * 手机号注册
     */
    public static String XY_MOBILE_REGISTER = "";
    /**
     * 手机号验证码
     */
    public static String XY_MOBILE_VCODE = "";
    /**
     * 手机号绑定
     */
    public static String XY_MOBILE_BIND = "";
    /**
     * 找回密码
     */
    public static String XY_FIND_PASSWORD = "";
    /**
     * 实名认证
     */
    public static String XY_USER_IDENTIFY = "";
    /**
     * 支付订单
     */
    public static String XY_PAY_ORDER = "";
    /**
     * 采集角色
     */
    public static String XY_COLLECT_ROLE = "";
    /**
     * 支付中心
     */
    public static String XY_PAY_CENTER = "";
    /**
     * 支付来源
     */
    public static String XY_PAY_REFERER = "";
    /**
     * 用户协议
     */
    public static String XY_USER_AGREEMENT = "";
    /**
     * 用户客服中心
     */
    public static String XY_USER_SERVICE = "";
    /**
     * 悬浮球中心
     */
    public static String XY_BALL_CENTER = "";
    /**
     * 渠道客服链接
     */
    public static String XY_KEFU_CENTER = "";
    /**
     * app版本更新
     */
    public static String XY_APP_UPDATE = "";

    /**
     * BOL实名接口
     */
    public static String XY_BOL_USER_IDENTIFY = "";

    /**
     * 用户登录
     */
    public static String XY_USER_LOGON = "";

    /**
     * BOL手机号绑定
     */
    public static String XY_BOL_MOBILE_BIND = "";

    /**
     * BOL登录获取vip登录状态及用户信息
     */
    public static String XY_BOL_USER_BALL = "";

    /**
     * 拉取广告信息
     */
    public static String XY_ADVERT_INFO = "";
    /**
     * 采集投放数据
     */
    public static String XY_COLLECT_PUSH_TARGET = "";

    /**
     * Keys are short names that do not always mirror the field names; for example user_login maps
     * XY_USER_LOGON and mobile_bol_bind maps XY_BOL_MOBILE_BIND.
     */
    public static HashMap<String,String> urls;

    static {
        // Each put stores the string the field holds at class initialization. Assigning a field
        // later does not change its map entry, so a changed address must also be put into the map
        // to be seen through it.
        urls=new HashMap<String, String>();
        urls.put("user_login",XY_USER_LOGON);
        urls.put("channel_login",XY_CHANNEL_LOGIN);
        urls.put("device_register",XY_DEVICE_REGISTER);
        urls.put("user_register",XY_USER_REGISTER);
        urls.put("mobile_register",XY_MOBILE_REGISTER);
        urls.put("mobile_vcode",XY_MOBILE_VCODE);
        urls.put("mobile_bind",XY_MOBILE_BIND);
        urls.put("find_password",XY_FIND_PASSWORD);
        urls.put("user_identify",XY_USER_IDENTIFY);//实名
        urls.put("pay_order",XY_PAY_ORDER);//支付订单
        urls.put("collect_role",XY_COLLECT_ROLE);//采集角色
        urls.put("pay_center",XY_PAY_CENTER);//支付中心
        urls.put("pay_referer",XY_PAY_REFERER);//支付来源
        urls.put("user_agreement",XY_USER_AGREEMENT);//用户协议
        urls.put("user_service",XY_USER_SERVICE);//用户客服中心
        urls.put("ball_center",XY_BALL_CENTER);//悬浮球页面
        urls.put("kefu_center",XY_KEFU_CENTER);//用户客服链接
        urls.put("app_update",XY_APP_UPDATE);//app版本更新
        urls.put("user_bol_identify", XY_BOL_USER_IDENTIFY);//BOL实名
        urls.put("mobile_bol_bind", XY_BOL_MOBILE_BIND);//手机绑定
        urls.put("user_ball", XY_BOL_USER_BALL);//BOL登录获取vip登录信息
        urls.put("advert_info",XY_ADVERT_INFO);//广告信息
        // A new endpoint field needs its own put in this block to be reachable through urls.
        urls.put("collect_push_target",XY_COLLECT_PUSH_TARGET);//CPS投放渠道采集目标
    }

}
