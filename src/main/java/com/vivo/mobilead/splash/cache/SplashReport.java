/*
 * Collects splash-ad stats, keyed as "namespace:name", in a concurrent map and sends them once as
 * one nested JSON report. scheduleReport creates the map and passes a ReportTask to
 * WorkerThread.runOnWorkerThread with 10000L. Until then, and again after the task has run, the
 * map is null and putStat drops every value. When the task runs, it reports toJson() with the
 * position and item data. It then removes this object from SplashReportManager under its key and
 * discards the map. toJson groups the entries into init, load and show sections, with sdk-load and
 * data-load nested under load, and strips the namespace prefix from each key.
 */
package com.vivo.mobilead.splash.cache;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.util.ReportUtil;
import com.vivo.mobilead.util.WorkerThread;
import com.vivo.mobilead.util.thread.SafeRunnable;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashReport {

    /**
     * Null means no report is pending; the task sets it back to null after reporting.
     */
    private ConcurrentHashMap<String, Object> stats; //命名空间:名称 耗时
    public int position;
    public ADItemData itemData;
    public String key;

    /**
     * Only acts while stats is null, so repeated calls before the task runs schedule no second
     * task.
     */
    public void scheduleReport() {
        if (stats == null) {
            stats = new ConcurrentHashMap<>();
            WorkerThread.runOnWorkerThread(new ReportTask(), 10000L);
        }
    }

    public void putStat(String key, Object value) {
        // Reads the field once into a local, so the task nulling stats between the check and the
        // put cannot cause a NullPointerException.
        ConcurrentHashMap<String, Object> stats = this.stats;
        if (stats != null) {
            stats.put(key, value);
        }
    }

    public class ReportTask extends SafeRunnable {

        @Override
        public void safelyRun() {
            // Must run before the clearing below; once stats is null, toJson returns "".
            ReportUtil.reportSplashAdLink("3", toJson(), position, itemData);

            //report and clear data
            SplashReportManager.getInstance().remove(key);
            if (stats != null) {
                stats.clear();
                stats = null;
            }
        }
    }
    /**
     * Returns "" when no report is pending or when any put throws. A stat that was never recorded
     * gets a null value, and org.json put with null removes the name, so missing stats are left
     * out.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        if (stats ==null) {
            return "";
        }
        try {
            jsonObject.put(ReportKeys.ITEM_DATA, stats.get(ReportKeys.ITEM_DATA));
            jsonObject.put(ReportKeys.INIT, initStats());
            jsonObject.put(ReportKeys.LOAD, loadStats());
            jsonObject.put(ReportKeys.SHOW, showStats());
        }catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    private JSONObject initStats() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stats ==null) {
            return jsonObject;
        }
        // Each name is written without its namespace, so the value stored under "init:stage1"
        // appears as "stage1".
        jsonObject.put(stripPrefix("init:init"), stats.get("init:init"));
        jsonObject.put(stripPrefix("init:stage1"), stats.get("init:stage1"));
        jsonObject.put(stripPrefix("init:stage2"), stats.get("init:stage2"));
        return jsonObject;
    }

    private JSONObject loadStats() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stats == null) {
            return jsonObject;
        }
        jsonObject.put(stripPrefix("load:load"), stats.get("load:load"));
        jsonObject.put(stripPrefix("load:stage1"), stats.get("load:stage1"));
        jsonObject.put(stripPrefix("load:stage2"), stats.get("load:stage2"));
        jsonObject.put(stripPrefix("load:stage3"), stats.get("load:stage3"));
        // Holds nested objects rather than single values: "load:sdkLoad" becomes the key "sdkLoad"
        // whose value is the sdkload:* group.
        jsonObject.put(stripPrefix("load:sdkLoad"), sdkLoadStats());
        jsonObject.put(stripPrefix("load:dataLoad"), dataLoadStats());
        return jsonObject;
    }

    private JSONObject sdkLoadStats() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stats ==null) {
            return jsonObject;
        }
        jsonObject.put(stripPrefix("sdkload:stage1"), stats.get("sdkload:stage1"));
        jsonObject.put(stripPrefix("sdkload:stage2"), stats.get("sdkload:stage2"));
        return jsonObject;
    }

    private JSONObject dataLoadStats() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stats == null) {
            return jsonObject;
        }
        jsonObject.put(stripPrefix("dataload:stage1"), stats.get("dataload:stage1"));
        jsonObject.put(stripPrefix("dataload:stage2"), stats.get("dataload:stage2"));
        jsonObject.put(stripPrefix("dataload:stage3"), stats.get("dataload:stage3"));
        jsonObject.put(stripPrefix("dataload:stage4"), stats.get("dataload:stage4"));
        jsonObject.put(stripPrefix("dataload:stage5"), stats.get("dataload:stage5"));
        jsonObject.put(stripPrefix("dataload:stage6"), stats.get("dataload:stage6"));
        jsonObject.put(stripPrefix("dataload:stage7"), stats.get("dataload:stage7"));

        return jsonObject;
    }

    private JSONObject showStats() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stats ==null) {
            return jsonObject;
        }
        jsonObject.put(stripPrefix("show:show"), stats.get("show:show"));
        jsonObject.put(stripPrefix("show:result"), stats.get("show:result"));
        jsonObject.put(stripPrefix("show:stage1"), stats.get("show:stage1"));
        jsonObject.put(stripPrefix("show:stage2"), stats.get("show:stage2"));
        jsonObject.put(stripPrefix("show:stage3"), stats.get("show:stage3"));
        jsonObject.put(stripPrefix("show:stage3_1"), stats.get("show:stage3_1"));
        jsonObject.put(stripPrefix("show:stage3_2"), stats.get("show:stage3_2"));
        jsonObject.put(stripPrefix("show:stage4"), stats.get("show:stage4"));
        return jsonObject;
    }

    /**
     * Returns the text between the first and second colon. For example, "load:stage3" gives
     * "stage3" and "a:b:c" gives "b"; text without a colon is returned unchanged.
     */
    private String stripPrefix(String source) {
        String[] split = source.split(":");
        if (split != null) {
            if (split.length > 1) {
                return split[1];
            }
        }
        return source;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemData(ADItemData itemData) {
        this.itemData = itemData;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
