/*
 * Checks that MiitHelper.getDeviceIds copies the OAID that the helper library reports into the
 * SDK's preferences, and writes nothing when no OAID is reported.
 */
package com.xy.sdk.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.xy.sdk.GameHarness;
import com.xy.sdk.mysdk.model.SDKConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiitHelperTest {

    private String storedOaid(Application app) {
        // Using null as the default tells a missing entry apart from a stored empty string.
        return app.getSharedPreferences(SDKConstant.XY_PREFS, Context.MODE_PRIVATE).getString(SDKConstant.XY_GAME_OIAD, null);
    }

    @Test
    public void keepsTheDeviceOaid() throws Exception {
        Application app = GameHarness.startApp();
        MdidSdkHelper.setOaid("oaid-1");
        new MiitHelper(app).getDeviceIds(app);
        assertEquals("oaid-1", storedOaid(app));
    }

    @Test
    public void noOaidStoresNothing() throws Exception {
        Application app = GameHarness.startApp();
        // startApp has already cleared the OAID, so getDeviceIds finds none.
        new MiitHelper(app).getDeviceIds(app);
        assertNull(storedOaid(app));
    }
}
