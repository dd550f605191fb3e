/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.mobilead.unified.base;

/**
 * The stand-in serves a plain ad whatever the position, so the position id is not kept.
 */
public class AdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
