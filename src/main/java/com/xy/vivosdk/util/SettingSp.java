package com.xy.vivosdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.xy.vivosdk.VIVOAdHelper;

/**
 * The channel's settings (ad position ids, splash texts and timeout), opened on
 * VIVOAdHelper.app. Each read falls back to the value given when the key is not set.
 */
public class SettingSp {

    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("vivo_setting", Context.MODE_PRIVATE);
    }

    public static synchronized SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp(VIVOAdHelper.app);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
