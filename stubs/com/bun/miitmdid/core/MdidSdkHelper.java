/*
 * Stand-in for the MSA OAID SDK (a device service), written for this project from its callers; not
 * the maker's code.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * The device's OAID is the one a test set; with none, the device has no OAID.
 */
public class MdidSdkHelper {

    public static final int OK = 0;
    public static final int NOT_SUPPORTED = 1;

    private static String oaid;

    public static void setOaid(String oaid) {
        MdidSdkHelper.oaid = oaid;
    }

    /**
     * Hands the listener a supplier of the device's OAID and returns OK, or NOT_SUPPORTED when the
     * device has none.
     */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        final String deviceOaid = oaid;
        listener.OnSupport(deviceOaid != null, () -> deviceOaid);
        return deviceOaid != null ? OK : NOT_SUPPORTED;
    }
}
