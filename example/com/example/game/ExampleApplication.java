/*
 * Starts the SDK when the example game's process starts. It fills an InitParams, hands it to
 * XYApp.initApp, and then lets SdkManager set itself up on the same Application.
 */
package com.example.game;

import android.app.Application;

import com.xy.sdk.gamesdk.module.manager.SdkManager;
import com.xy.sdk.mysdk.api.gamesdk.XYApp;
import com.xy.sdk.mysdk.model.init.InitParams;

/**
 * The example game's Application: it starts the channel SDK as a game does.
 */
public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        InitParams params = new InitParams();
        params.setAppid("example-appid");
        params.setAppkey("example-appkey");
        params.setSplashId("example-splash");
        params.setMainActivityName(MainActivity.class.getName());
        params.setGameName("Example Game");
        params.setLandScape(1);
        params.setGuangAppid("example-ad-appid");
        // This runs before SdkManager.initApplication, the same order GameHarness and XYGameTest
        // use.
        XYApp.initApp(this, params);
        SdkManager.getInstance.initApplication(this);
    }
}
