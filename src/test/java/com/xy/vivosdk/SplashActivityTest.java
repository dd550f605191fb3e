package com.xy.vivosdk;

import static com.xy.sdk.GameHarness.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.xy.sdk.GameHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Set by start and used by dismissWhilePausedWaitsForResume to drive the activity's lifecycle.
     */
    private ActivityController<SplashActivity> controller;

    @Before
    public void setUp() throws Exception {
        GameHarness.startApp();
    }

    private SplashActivity start() {
        // setup takes the activity through create, start and resume; the ad load is then posted to
        // the main looper, so idling 200 ms lets it run before the test looks.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(200);
        return controller.get();
    }

    private void assertOpenedMainActivity(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.example.game.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensMainActivityAfterTheSplashAd() {
        SplashActivity splash = start();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Test Game\n开启你的游戏之旅", ((TextView) content.getChildAt(0)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(VivoSplashAd.SHOW_MILLIS);
        assertOpenedMainActivity(splash);
    }

    @Test
    public void noFillGoesOnAtOnce() {
        VivoAdManager.getInstance().setNoFill(true);
        assertOpenedMainActivity(start());
    }

    @Test
    public void dismissWhilePausedWaitsForResume() {
        SplashActivity splash = start();
        controller.pause();
        // The dismissal fires while the activity is paused, and it must not finish yet.
        idleFor(VivoSplashAd.SHOW_MILLIS);
        assertFalse(splash.isFinishing());
        controller.resume();
        assertOpenedMainActivity(splash);
    }

    @Test
    public void backIsHeld() {
        SplashActivity splash = start();
        // A true return means the back press was consumed, so the activity stays and the splash is
        // not cut short.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
