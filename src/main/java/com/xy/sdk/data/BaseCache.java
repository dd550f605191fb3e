package com.xy.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.xy.sdk.mysdk.model.SDKConstant;

/**
 * The SDK's key-value cache, kept in its preferences. init must run before get and put.
 */
public enum BaseCache {
    CACHE;

    private SharedPreferences sp;

    public void init(Context context) {
        sp = context.getSharedPreferences(SDKConstant.XY_PREFS, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
