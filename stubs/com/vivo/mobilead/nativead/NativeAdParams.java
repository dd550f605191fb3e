/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.nativead;

/**
 * The stand-in serves a plain ad whatever the position, so the position id is not kept.
 */
public class NativeAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public NativeAdParams build() {
            return new NativeAdParams();
        }
    }
}
