package com.xy.sdk.mysdk.model.init;

import android.content.Context;

import com.xy.sdk.mysdk.model.SDKConstant;

/**
 * Keeps the device OAID in the SDK's preferences. MiitHelper finds it by reflection.
 */
public class SDKOaidConfig {

    public void putOIAD(Context context, String oaid) {
        context.getSharedPreferences(SDKConstant.XY_PREFS, Context.MODE_PRIVATE).edit()
                .putString(SDKConstant.XY_GAME_OIAD, oaid).apply();
    }
}
