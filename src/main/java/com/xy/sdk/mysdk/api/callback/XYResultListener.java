package com.xy.sdk.mysdk.api.callback;

import android.os.Bundle;

/**
 * The game's listener for login, pay and exit results.
 */
public interface XYResultListener {

    void onSuccess(Bundle bundle);

    void onFail(int code, String msg);
}
