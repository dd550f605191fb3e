/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.util;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public class ReportUtil {

    public static final String TAG = "ReportUtil";

    /**
     * Logs the report under TAG.
     */
    public static void reportSplashAdLink(String type, String json, int position, ADItemData itemData) {
        Log.i(TAG, "splashAdLink type=" + type + " position=" + position + " " + json);
    }
}
