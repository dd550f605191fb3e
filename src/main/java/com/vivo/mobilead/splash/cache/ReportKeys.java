package com.vivo.mobilead.splash.cache;

/**
 * The keys under which SplashReport.toJson puts its parts.
 */
public class ReportKeys {

    public static final String ITEM_DATA = "itemData";
    public static final String INIT = "init";
    public static final String LOAD = "load";
    public static final String SHOW = "show";
}
