/*
 * Shared constants for the SDK: file and preference names, event codes, request keys for app and
 * device details, role-submission keys and actions, and keys for saved login data. Most are static
 * final, but TT_APPID, TT_APPNAME and the EVENT_ codes are plain statics that any code can
 * reassign at runtime.
 */
package com.xy.sdk.mysdk.model;

public class SDKConstant {
    /**
     * These start as 0 and an empty name and can be reassigned because they are not final.
     */
    public static int TT_APPID = 0;
    public static String TT_APPNAME = "";

    public static final String SDKVER = "1.0.0";
    public static final String MULTI_CONFIG_FILE = "XYgame_sys.json";
    public static final String MULTI_EVENT_FILE = "XYgame_event.json";
    public static final String XY_VERSION_CONFIG = "XYgame_info";
    public static final String XY_GAME_CDATA = "login_cdata";
    public static final String XY_GAME_CONFIG = "XYgame_config.xml";
    /**
     * Event codes are four-digit strings, and a success and failure pair shares its first three
     * digits, ending in 1 and 0, as with 1061 and 1060 for login.
     */
    public static String EVENT_INIT_SUCCESS  = "1011";
    public static String EVENT_INIT_FAIL  = "1010"; 	// 初始化失败
    public static String EVENT_SHOW_USERREGVIEW  = "1021";//app打开账号注册视图
    public static String EVENT_SHOW_PHONEREGVIEW  = "1031"; //app打开手机注册视图
    public static String EVENT_SHOW_LOGINVIEW  = "1041"; //app打开登录视图
    public static String EVENT_LOGIN_ENTER  = "1051"; //进入登录
    public static String EVENT_ENTER_GAME  = "1071"; //进入游戏
    public static String EVENT_CLICK_FLOAT  = "1081"; //点击浮标
    public static String EVENT_LOGIN_SUCCESS  = "1061"; //登陆成功
    public static String EVENT_LOGIN_FAIL  = "1060"; //登陆失败
    public static String EVENT_PAY_ENTER  = "1091"; //进入支付
    public static String EVENT_ORDER_SUCCESS  = "1101";  //请求订单成功
    public static String EVENT_PAY_SUCCESS  = "1121";  //支付成功
    public static String EVENT_PAY_FAIL  = "1120";  //支付失败
    public static String EVENT_EXIT_ENTER  = "1131";  //进入退出

    /**
     * LOGIN_FAIL is an int, unlike the string event codes above.
     */
    public static final int LOGIN_FAIL = 100;
    public static final String XY_PREFS = "xygame_prefs";
    public static final String XY_SAVE_IMG = "save_img";

    public static final String XY_DEVID_FILEPATH = "xy.txt";
    public static final String XY_DEVIMEI_FILEPATH = "xyIm.txt";

    public static final String XY_GAME_DEV = "dev";

    /**
     * Request field names for the app's id and key, where each constant holds the field name and
     * not the value.
     */
    public static final String GAME_APPID = "appid";
    public static final String GAME_APPKEY = "appkey";

    //IMEI
    public static final String XY_GAME_IMEI = "device_imei";

    /**
     * Keys for role data, written in camelCase, while the app and device keys below use
     * snake_case.
     */
    public static final String SUBMIT_BALANCE = "balance";
    public static final String SUBMIT_EXTRA = "extra";
    public static final String SUBMIT_ROLE_ID = "roleId";
    public static final String SUBMIT_ROLE_NAME = "roleName";
    public static final String SUBMIT_ROLE_LEVEL = "roleLevel";
    public static final String SUBMIT_PARTYNAME = "partyName";
    public static final String SUBMIT_SERVER_ID = "serverId";
    public static final String SUBMIT_SERVER_NAME = "serverName";
    public static final String SUBMIT_TIME_CREATE = "timeCreate";
    public static final String SUBMIT_VIP = "vip";
    public static final String SUBMIT_TIME_LEVELUP = "timeLevelUp";

    /**
     * Request keys for SDK and app versions, followed by package and device details.
     */
    public static final String SDK_VER = "sdk_ver";
    public static final String APP_VER = "app_ver";

    public static final String APP_VERNO = "app_verno";

    /**
     * 包名
     */
    public static final String PKG_NAME = "pkg_name";

    /**
     * 操作系统类型
     */
    public static final String WOS = "os";

    /**
     * 操作系统版本
     */
    public static final String OS_VER = "os_ver";

    /**
     * 设备型号
     */
    public static final String DEV_MODEL = "dev_model";

    /**
     * 设备品牌
     */
    public static final String DEV_BRAND = "dev_brand";

    /**
     * 设备唯一标识
     */
    public static final String DEV_ID = "dev_id";

    /**
     * 网络状态
     */
    public static final String NET = "net";

    /**
     * 设备IMEI码
     */
    public static final String AZ_IMEI = "az_imei";

    public static final String AZ_ID = "az_id";

    public static final String AZ_ADVID = "az_advid";

    /**
     * The constant name and the key differ here, since OAID maps to az_oaid.
     */
    public static final String OAID = "az_oaid";

    public static final String HPI = "hpi";

    public static final String WPI = "wpi";

    public static final String TM = "tm";
    public static final String MAC = "mac";
    public static final String XY_GAME_MAC= "device_mac";
    public static final String XY_GAME_OIAD= "oiad";
    public static final String XY_GAME_SIGN= "sign";
    /**
     * Action values for role submissions, where an upgrade is sent as up_level rather than
     * upgrade.
     */
    public static final String SUBMIT_ACTION_CREATE = "create";
    public static final String SUBMIT_ACTION_UPDATE = "update";
    public static final String SUBMIT_ACTION_UPGRADE = "up_level";
    public static final String SUBMIT_ACTION_ENTER = "enter";
    /**
     * Action names for login, init and payment, with payment sent as pay_order.
     */
    public static final String SDK_LOGIN = "login";
    public static final String SDK_INIT = "init";
    public static final String SDK_PAY = "pay_order";
    /**
     * Verification code types are kept as the strings 2 and 3, not as ints.
     */
    public static final String BIND_PHONE_VCODE = "2";
    public static final String FIND_PWD_VCODE = "3";
    /**
     * Keys for stored login data: user id, user info, token, account name and registration type.
     */
    public static final String LOGIN_USERID = "login_userid";//登陆信息
    public static final String LOGIN_UINFO = "login_uinfo";
    public static final String LOGIN_TOKEN = "login_token";
    public static final String LOGIN_USERNAME = "login_username";//账号
    public static final String LOGIN_UTYPE= "login_utype";//注册类型 
    /**
     * Keys for a saved account name and password.
     */
    public static final String USER_ACCOUNTNAME = "user_accountname";
    public static final String USER_PASSWORD = "user_accountpwd";

}
