/*
 * Process-wide registry that maps a uuid string to its SplashReport, so code holding only the uuid
 * can add stats to the right report. register writes the uuid into the report as its key, which
 * the report's task later uses to remove itself. Empty uuids and null reports are ignored, and
 * stats for unregistered uuids are dropped.
 */
package com.vivo.mobilead.splash.cache;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class SplashReportManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static volatile SplashReportManager instance = new SplashReportManager();
    private ConcurrentHashMap<String, SplashReport> reports = new ConcurrentHashMap<>();

    private SplashReportManager() {
    }

    public static SplashReportManager getInstance() {
        return instance;
    }


    /**
     * Registering a uuid again replaces the earlier report for it.
     */
    public void register(String uuid, SplashReport splashReport) {
        if (TextUtils.isEmpty(uuid) || splashReport == null) {
            return;
        }
        splashReport.setKey(uuid);
        if (reports != null) {
            reports.put(uuid, splashReport);
        }
    }

    public SplashReport get(String uuid) {
        if (reports == null || TextUtils.isEmpty(uuid)) {
            return null;
        }
        return reports.get(uuid);
    }

    public void remove(String uuid) {
        if (reports == null || TextUtils.isEmpty(uuid)) {
            return;
        }
        reports.remove(uuid);
    }

    public void putStat(String uuid, String key, Object value) {
        SplashReport splashReport = get(uuid);
        if (splashReport != null) {
            splashReport.putStat(key, value);
        }
    }

    /**
     * Stores the current wall-clock milliseconds under the given key; SplashReport.putStat
     * discards it if no report is pending.
     */
    public void recordTime(String uuid, String key) {
        SplashReport splashReport = get(uuid);
        if (splashReport != null) {
            splashReport.putStat(key, System.currentTimeMillis());
        }
    }
}
