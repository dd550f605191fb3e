package com.example.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.vivosdk.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Hosts the example game under Robolectric, as Android would: it starts SplashActivity, lets the
 * splash ad run, then follows SplashActivity's intent into the game's main Activity. The sign-in
 * stand-in's account comes from -Daccount; without one the player cancels the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleLauncher {

    @Test
    public void run() {
        String account = System.getProperty("account", "");
        if (account.isEmpty()) {
            VivoUnionSDK.setAccount(null, null, null);
        } else {
            VivoUnionSDK.setAccount(account, "uid-" + account, "token-" + account);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(200 + VivoSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Log.i("example", "SplashActivity opened " + next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
    }
}
