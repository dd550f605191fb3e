/*
 * Runs the game API end to end on Robolectric. Before each test, SdkManager is set up on the
 * harness Application and XYGame.API is initialised with a GameHarness as the callback. Each test
 * calls the API, idles the main looper, and checks the harness's event list or the library's
 * state. The last two tests clear SdkManager's and BaseCache's private fields by reflection and
 * rerun initApplication. They check that it builds everything in the app's own process and nothing
 * in a process whose name has a suffix.
 */
package com.xy.sdk.gamesdk.api;

import static com.xy.sdk.GameHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.sdk.data.BaseCache;
import com.xingyouyx.group.XYChannel;
import com.xy.sdk.GameHarness;
import com.xy.sdk.gamesdk.module.manager.SdkManager;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The game API, called through XYGame.API as a game calls it, with the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class XYGameTest {

    private Application app;
    private Activity activity;
    private final GameHarness game = new GameHarness();

    @Before
    public void setUp() throws Exception {
        // startApp resets the singletons first, so state left by an earlier test is not reused.
        app = GameHarness.startApp();
        SdkManager.getInstance.initApplication(app);
        activity = GameHarness.newActivity();
        XYGame.API.init(activity, game);
    }

    @Test
    public void loginGivesTheGameTheAccount() throws Exception {
        XYGame.API.login(activity);
        // idle lets any work posted by the login run before the events are checked.
        idle();
        assertEquals(List.of("loginOk u1"), game.events);
        assertEquals("u1", XYGame.API.getUserID());
    }

    @Test
    public void alignLoginAndQuickAccountLogIn() {
        XYGame.API.alignLogin(2, activity);
        idle();
        // A logout on the library side, with no API call, still reaches the game as loginOut. The
        // next account then arrives through quickAccount.
        VivoUnionSDK.playerLogout();
        VivoUnionSDK.setAccount("quick", "u2", "token2");
        idle();
        XYGame.API.quickAccount(activity);
        idle();
        assertEquals(List.of("loginOk u1", "loginOut", "loginOk u2"), game.events);
        assertEquals("u2", XYGame.API.getUserID());
    }

    @Test
    public void switchAccountGivesTheNewAccount() throws Exception {
        XYGame.API.login(activity);
        idle();
        VivoUnionSDK.setAccount("second", "u2", "token2");
        XYGame.API.switchAccount(activity);
        idle();
        // The expected list has no loginOut between the two logins, even though switchAccount
        // starts with Logout.
        assertEquals(List.of("loginOk u1", "loginOk u2"), game.events);
        assertEquals("second", XYGame.API.getUserInfo().getString("userName"));
    }

    @Test
    public void unpaidOrderReportsPayFailure() throws Exception {
        XYGame.API.pay(activity, new JSONObject(GameHarness.payJson("order-9")));
        idle();
        // The pay result that startApp sets leads to a single pay false event.
        assertEquals(List.of("pay false"), game.events);
    }

    @Test
    public void exitFinishesOnlyWhenConfirmed() {
        XYGame.API.exitGame(activity);
        // Cancelling through the dialog's negative button must leave the activity running; only
        // the positive button finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        XYGame.API.exitGame(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportDataReachesReportRoleInfo() throws Exception {
        XYGame.API.reportData(activity, new JSONObject().put("roleId", "r7").put("roleLevel", "30")
                .put("roleName", "Mage").put("serverId", "s2").put("serverName", "Server 2"));
        // The expected string lists roleId, roleLevel, roleName, serverId and serverName in that
        // order, so reportData carries all five keys through.
        assertEquals("r7/30/Mage/s2/Server 2", VivoUnionSDK.getRoleInfo().toString());
    }

    /**
     * Reads a private field declared on target's own class and can null it afterwards;
     * getDeclaredField does not search superclasses.
     */
    private static Object field(Object target, String name, boolean clear) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        Object value = f.get(target);
        if (clear) {
            f.set(target, null);
        }
        return value;
    }

    /**
     * Clears the context, the channel and the cache, so that initApplication starts from nothing
     * and its effects can be seen.
     */
    private void initApplicationFromScratch() throws Exception {
        field(SdkManager.getInstance, "mContext", true);
        field(SdkManager.getInstance, "mChannel", true);
        field(BaseCache.CACHE, "sp", true);
        SdkManager.getInstance.initApplication(app);
    }

    @Test
    public void initApplicationInMainProcessOpensCacheAndBuildsChannel() throws Exception {
        initApplicationFromScratch();
        assertNotNull(SdkManager.getInstance.getApplicationContext());
        assertNotNull(field(BaseCache.CACHE, "sp", false));
        assertEquals(XYChannel.getInstance(), field(SdkManager.getInstance, "mChannel", false));
    }

    @Test
    public void initApplicationInAnotherProcessDoesNothing() throws Exception {
        // The only process reported has this pid but a ":remote" name, so the current process no
        // longer matches the app's own process name.
        ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", android.os.Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(remote));
        initApplicationFromScratch();
        assertNull(SdkManager.getInstance.getApplicationContext());
        assertNull(field(BaseCache.CACHE, "sp", false));
        assertNull(field(SdkManager.getInstance, "mChannel", false));
    }
}
