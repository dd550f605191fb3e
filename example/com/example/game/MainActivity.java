/*
 * Starts the platform when the game's main Activity is created, then asks for a login and logs
 * whatever result reaches the XYResultListener.
 */
package com.example.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.xy.sdk.mysdk.api.callback.XYResultListener;
import com.xy.sdk.mysdk.api.gamesdk.XY;

/**
 * The example game's main Activity: it starts the platform and logs in.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XY xy = new XY(this, null);
        xy.initPlatform(this);
        xy.loginPlatform(new XYResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                // getString returns null for a key the Bundle lacks, so a missing field is logged
                // as null.
                Log.i("example", "login ok: userName=" + bundle.getString("userName") + " uid=" + bundle.getString("uid"));
            }

            @Override
            public void onFail(int code, String msg) {
                Log.i("example", "login failed: " + code + " " + msg);
            }
        });
    }
}
