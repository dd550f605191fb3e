/*
 * Carries the game's start-up settings into XYApp.initApp as a plain bean with a getter and setter
 * for each field. Nothing is checked, so unset strings stay null and unset ints stay 0.
 */
package com.xy.sdk.mysdk.model.init;

/**
 * The values the game hands to XYApp.initApp. guangAppid is the ad app id.
 */
public class InitParams {

    private String appid;
    private String appkey;
    /**
     * Neither ExampleApplication nor GameHarness sets this, so both leave it at 0.
     */
    private int isPushDelay;
    private String splashId;
    /**
     * Stored as a class-name string, which ExampleApplication takes from
     * MainActivity.class.getName().
     */
    private String mainActivityName;
    private String gameName;
    /**
     * An int rather than a boolean; both callers shown set it to 1.
     */
    private int landScape;
    private String guangAppid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public int getIsPushDelay() {
        return isPushDelay;
    }

    public void setIsPushDelay(int isPushDelay) {
        this.isPushDelay = isPushDelay;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public void setMainActivityName(String mainActivityName) {
        this.mainActivityName = mainActivityName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getLandScape() {
        return landScape;
    }

    public void setLandScape(int landScape) {
        this.landScape = landScape;
    }

    public String getGuangAppid() {
        return guangAppid;
    }

    public void setGuangAppid(String guangAppid) {
        this.guangAppid = guangAppid;
    }
}
