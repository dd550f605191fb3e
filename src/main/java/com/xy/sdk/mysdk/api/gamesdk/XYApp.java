/*
 * Application-level start hook that passes the same Application and InitParams to the game SDK
 * first and then to the ad SDK.
 */
package com.xy.sdk.mysdk.api.gamesdk;

import android.app.Application;
import android.util.Log;

import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.sdk.qdsdk.XYAdSDK;
import com.xy.sdk.qdsdk.XYSDK;

public class XYApp {

    public static void initApp(Application context, InitParams cb) {
        Log.i("jill", "XYApp--->initApp");
        XYSDK.getInstance().initApp(context, cb);
        XYAdSDK.getInstance().initApp(context, cb);
    }
}
