/*
 * Writes debug and warning lines to logcat under one shared SDK tag.
 */
package com.xy.sdk.mysdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "xyyx_sdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
