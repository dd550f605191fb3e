/*
 * Checks the timing of SplashReportManager's reports on its worker looper, reading delivered
 * reports back from the ReportUtil.TAG log. Each test registers a SplashReport under its own uuid,
 * schedules it and records stats by that uuid. It then advances the worker looper's clock and
 * parses the JSON that follows the first '{' of the logged line.
 */
package com.vivo.mobilead.splash.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vivo.mobilead.util.ReportUtil;
import com.vivo.mobilead.util.WorkerThread;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashReportManagerTest {

    /**
     * This is the shared instance, so a registered uuid persists across tests until its report
     * removes it; each test therefore uses its own uuid.
     */
    private final SplashReportManager manager = SplashReportManager.getInstance();

    private List<String> reports() {
        return ShadowLog.getLogsForTag(ReportUtil.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private void advance(long millis) {
        // Moves the worker looper's clock forward and runs the tasks that fall due by then.
        shadowOf(WorkerThread.getLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scheduledReportIsDeliveredTenSecondsLaterAndUnregistered() throws Exception {
        SplashReport report = new SplashReport();
        report.setPosition(7);
        manager.register("uuid-1", report);
        assertSame(report, manager.get("uuid-1"));
        report.scheduleReport();
        manager.putStat("uuid-1", "init:stage1", 11);
        manager.putStat("uuid-1", "dataload:stage3", 12);
        manager.recordTime("uuid-1", "show:show");
        // At 9999 ms nothing has been logged; one more millisecond reaches the 10000 ms delay, and
        // the single report appears.
        advance(9999);
        assertTrue(reports().isEmpty());
        advance(1);
        List<String> reports = reports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).startsWith("splashAdLink type=3 position=7 "));
        JSONObject json = new JSONObject(reports.get(0).substring(reports.get(0).indexOf('{')));
        assertEquals(11, json.getJSONObject("init").getInt("stage1"));
        // The stat key "dataload:stage3" lands under load.dataLoad.stage3, while "init:stage1"
        // lands directly under init.
        assertEquals(12, json.getJSONObject("load").getJSONObject("dataLoad").getInt("stage3"));
        assertTrue(json.getJSONObject("show").getLong("show") > 0);
        // Delivering the report also removes its uuid from the manager.
        assertNull(manager.get("uuid-1"));
    }

    @Test
    public void statPutBeforeScheduleIsDropped() throws Exception {
        SplashReport report = new SplashReport();
        manager.register("uuid-2", report);
        // This stat is put before scheduleReport, so it is missing from the report, while stage2,
        // put after, is kept.
        manager.putStat("uuid-2", "init:init", 1);
        report.scheduleReport();
        manager.putStat("uuid-2", "init:stage2", 2);
        advance(10000);
        JSONObject init = new JSONObject(reports().get(0).substring(reports().get(0).indexOf('{'))).getJSONObject("init");
        assertEquals("{\"stage2\":2}", init.toString());
    }
}
