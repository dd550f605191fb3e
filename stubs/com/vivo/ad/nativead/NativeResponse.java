/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad carrying what a test sets; by default a content ad with one image.
 */
public class NativeResponse {

    private int materialMode = 2;
    private int adType = 1;
    private int appStatus;
    private String title = "";
    private String desc = "";
    private String iconUrl = "";
    private List<String> imgUrl = new ArrayList<>(List.of("file:///android_asset/ad.png"));
    private int[] imgDimensions = {1, 1};
    private Bitmap adLogo;
    private String adMarkUrl = "";
    private String adMarkText = "";
    private String adTag = "";
    private VivoNativeAdContainer registered;

    public int getMaterialMode() {
        return materialMode;
    }

    public NativeResponse setMaterialMode(int materialMode) {
        this.materialMode = materialMode;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public NativeResponse setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public NativeResponse setAPPStatus(int appStatus) {
        this.appStatus = appStatus;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NativeResponse setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public NativeResponse setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public NativeResponse setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public NativeResponse setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public NativeResponse setImgDimensions(int width, int height) {
        this.imgDimensions = new int[]{width, height};
        return this;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public NativeResponse setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
        return this;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public NativeResponse setAdMarkUrl(String adMarkUrl) {
        this.adMarkUrl = adMarkUrl;
        return this;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public NativeResponse setAdMarkText(String adMarkText) {
        this.adMarkText = adMarkText;
        return this;
    }

    public String getAdTag() {
        return adTag;
    }

    public NativeResponse setAdTag(String adTag) {
        this.adTag = adTag;
        return this;
    }

    /**
     * The container the ad was last bound to.
     */
    public VivoNativeAdContainer getRegistered() {
        return registered;
    }

    /**
     * This stub only logs and records the container, ignoring the logo params, the click view and
     * the video view. The vivo SDK uses them to bind the ad's clicks and logo to the shown views.
     */
    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams logoParams, View clickView) {
        Log.i("NativeResponse", "registerView " + title);
        registered = container;
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams logoParams, View clickView, NativeVideoView videoView) {
        registerView(container, logoParams, clickView);
    }
}
