package com.xy.sdk.mysdk.model.pay;

/**
 * An order, carrying the pay JSON that the game's server prepared for the channel.
 */
public class MPayInfo {

    private String ext;

    public MPayInfo(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }
}
