/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {

    void onADLoaded(List<NativeResponse> nativeResponseList);

    void onNoAD(AdError adError);

    void onClick(NativeResponse nativeResponse);
}
