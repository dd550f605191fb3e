/*
 * Gives tests one start-up path and one place to collect events. startApp clears the SDK
 * singletons' static instance fields, sets the sign-in account and pay result, clears the OAID,
 * and runs XYApp.initApp with fixed InitParams on Robolectric's Application. An instance serves as
 * the game's result, ad and login callbacks at once, appending one short string per call to events
 * and keeping the last success Bundle.
 */
package com.xy.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.sdk.gamesdk.api.TYCallback;
import com.xy.sdk.mysdk.api.callback.XYAdResultListener;
import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.api.gamesdk.XYApp;
import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.sdk.qdsdk.XYAdSDK;
import com.xy.sdk.qdsdk.XYSDK;
import com.xy.vivosdk.VIVOAdHelper;
import com.xy.vivosdk.VIVOHelper;
import com.xy.vivosdk.util.SettingSp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the SDK as a game's Application does, with fresh singletons and stand-ins, and records
 * what the SDK reports to the game's listeners as plain event strings.
 */
public class GameHarness implements XYResultListener, XYAdResultListener, TYCallback {

    /**
     * Calls are kept in order, so comparing with a List checks both which events came and in what
     * order.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * The last Bundle handed to onSuccess; it stays null until a success arrives.
     */
    public Bundle bundle;

    public static Application startApp() throws Exception {
        // Each class must declare a static field named instance, or getDeclaredField throws and
        // startApp fails. Clearing these fields makes every test build its singletons afresh.
        for (Class<?> c : new Class<?>[]{XYSDK.class, XYAdSDK.class, VIVOHelper.class, VIVOAdHelper.class, SettingSp.class, VivoAdManager.class}) {
            setStatic(c, "instance", null);
        }
        VivoUnionSDK.setAccount("player", "u1", "token1");
        // XYGameTest's unpaidOrderReportsPayFailure runs with this value and expects pay false.
        VivoUnionSDK.setPayResult(-1);
        // With no OAID set, MiitHelperTest's noOaidStoresNothing expects nothing to be stored.
        MdidSdkHelper.setOaid(null);
        InitParams params = new InitParams();
        params.setAppid("app-1");
        params.setAppkey("key-1");
        params.setSplashId("splash-1");
        params.setMainActivityName("com.example.game.MainActivity");
        params.setGameName("Test Game");
        params.setLandScape(1);
        params.setGuangAppid("guang-1");
        Application app = RuntimeEnvironment.getApplication();
        // Only XYApp.initApp runs here; SdkManager.initApplication is left to the caller, as
        // XYGameTest's setUp does.
        XYApp.initApp(app, params);
        return app;
    }

    public static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static void idle() {
        // Runs every task already due on the main looper without moving its clock, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        // getIdentifier returns 0 when the app has no id by that name, and that case gives null
        // instead of a lookup of id 0.
        return id == 0 ? null : root.findViewById(id);
    }

    /**
     * Builds a pay order with cpOrderNumber set to order and every other field fixed.
     */
    public static String payJson(String order) throws Exception {
        return new JSONObject().put("appId", "app-1").put("cpOrderNumber", order).put("productName", "gems")
                .put("productDesc", "60 gems").put("orderAmount", "600").put("extuid", "u1")
                .put("notifyUrl", "https:\\/\\/pay.example\\/notify").put("extInfo", "x").put("vivoSignature", "sig").toString();
    }

    @Override
    public void onSuccess(Bundle bundle) {
        this.bundle = bundle;
        events.add("success");
    }

    @Override
    public void onFail(int code, String msg) {
        // Only the code is recorded, for example "fail 3"; msg is dropped.
        events.add("fail " + code);
    }

    @Override
    public void onAdShow(int type) {
        events.add("show " + type);
    }

    @Override
    public void onRewarded() {
        events.add("rewarded");
    }

    @Override
    public void onAdClicked(int type) {
        events.add("clicked " + type);
    }

    @Override
    public void onAdClose(int type) {
        events.add("close " + type);
    }

    @Override
    public void onAdFail(int type) {
        events.add("adFail " + type);
    }

    @Override
    public void onAdLoadFail(int type) {
        events.add("loadFail " + type);
    }

    @Override
    public void onAdLoadSuccess(int type) {
        events.add("loaded " + type);
    }

    @Override
    public void onAdLeave(int type) {
        events.add("leave " + type);
    }

    @Override
    public void onLoginOk(String userInfo, int loginType, JSONObject resObj) {
        // Records the uid from resObj, so XYGameTest sees "loginOk u1" for the account that
        // startApp sets.
        events.add("loginOk " + resObj.optString("uid"));
    }

    @Override
    public void onLoginFail(String message, int loginType) {
        events.add("loginFail " + loginType);
    }

    @Override
    public void onLoginOut() {
        events.add("loginOut");
    }

    @Override
    public void onPayResult(boolean isSuccess, String message) {
        events.add("pay " + isSuccess);
    }
}
