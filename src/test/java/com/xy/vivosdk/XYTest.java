package com.xy.vivosdk;

import static com.xy.sdk.GameHarness.find;
import static com.xy.sdk.GameHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.sdk.GameHarness;
import com.xy.sdk.mysdk.api.gamesdk.XY;
import com.xy.sdk.mysdk.model.pay.MPayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The platform adapter, called through XY as a game calls it, with the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class XYTest {

    private Activity activity;
    private XY xy;
    /**
     * Serves as the listener for init, pay and exit, and its events list gathers, in order, each
     * callback as a short string such as "success" or "fail 203".
     */
    private final GameHarness game = new GameHarness();

    @Before
    public void setUp() throws Exception {
        GameHarness.startApp();
        activity = GameHarness.newActivity();
        xy = new XY(activity, game);
        xy.initPlatform(activity);
    }

    /**
     * Each login gets a fresh listener, so its events list holds only that login's callbacks; a
     * later account change or logout can still reach it.
     */
    private GameHarness login() {
        GameHarness listener = new GameHarness();
        xy.loginPlatform(listener);
        idle();
        return listener;
    }

    @Test
    public void initAppStartsBothSdks() {
        // initPlatform gave the union SDK and the ad SDK each its own app id.
        assertEquals("app-1", VivoUnionSDK.getAppId());
        assertEquals("guang-1", VivoAdManager.getInstance().getAppId());
    }

    @Test
    public void loginGivesTheAccount() {
        GameHarness listener = login();
        assertEquals(List.of("success"), listener.events);
        assertEquals("u1", listener.bundle.getString("uid"));
        assertEquals("player", listener.bundle.getString("userName"));
        assertEquals("token1", listener.bundle.getString("authToken"));
    }

    @Test
    public void cancelledLoginFails() {
        // With no account, the union login comes back empty and the adapter reports it as a
        // failure with code 203.
        VivoUnionSDK.setAccount(null, null, null);
        assertEquals(List.of("fail 203"), login().events);
    }

    @Test
    public void secondLoginWhileLoggedInStartsNone() {
        login();
        VivoUnionSDK.setAccount("other", "u2", "token2");
        // A second login while one is active starts no login and calls nothing back; the account
        // set just above is never used, and the only sign is the toast.
        assertTrue(login().events.isEmpty());
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeAccountReachesTheNewListener() {
        GameHarness first = login();
        VivoUnionSDK.setAccount("second", "u2", "token2");
        GameHarness second = new GameHarness();
        xy.changeAccount(activity, second);
        idle();
        assertEquals("u2", second.bundle.getString("uid"));
        // The new account reaches only the new listener; the first listener still has its single
        // original success.
        assertEquals(List.of("success"), first.events);
    }

    @Test
    public void logoutInVivoWindowLogsInAgain() {
        GameHarness listener = login();
        VivoUnionSDK.setAccount("third", "u3", "token3");
        // A logout from vivo's own window makes the adapter log in again, and the second success
        // goes to the original login listener with the new account u3.
        VivoUnionSDK.playerLogout();
        idle();
        assertEquals(List.of("success", "success"), listener.events);
        assertEquals("u3", listener.bundle.getString("uid"));
    }

    @Test
    public void unpaidOrderFails() throws Exception {
        // The pay result was never set here, and that counts as not paid, so the game gets fail
        // 203.
        xy.pay(activity, new MPayInfo(GameHarness.payJson("order-1")), game);
        idle();
        assertEquals(List.of("fail 203"), game.events);
    }

    @Test
    public void paidOrderSucceedsAndIsReportedComplete() throws Exception {
        VivoUnionSDK.setPayResult(0);
        xy.pay(activity, new MPayInfo(GameHarness.payJson("order-2")), game);
        idle();
        assertEquals(List.of("success"), game.events);
        // The order reported complete to vivo is the vivo-side id, vivo-order-2, not the game's
        // order-2.
        assertEquals(List.of("vivo-order-2"), VivoUnionSDK.getCompletedOrders());
    }

    @Test
    public void payJsonMissingAKeyStartsNoPayment() throws Exception {
        VivoUnionSDK.setPayResult(0);
        JSONObject order = new JSONObject(GameHarness.payJson("order-3"));
        // Without vivoSignature the adapter starts no payment: the game gets no callback and the
        // order is never completed.
        order.remove("vivoSignature");
        xy.pay(activity, new MPayInfo(order.toString()), game);
        idle();
        assertTrue(game.events.isEmpty());
        assertFalse(String.valueOf(VivoUnionSDK.getCompletedOrders()).contains("vivo-order-3"));
    }

    private GameHarness showAd(String avType, String subType) throws Exception {
        GameHarness listener = new GameHarness();
        // avType picks the ad kind, and adv_data carries the position id and sub_type that pick
        // the variant.
        JSONObject adData = new JSONObject().put("advert_id", "pos-" + avType).put("sub_type", subType);
        xy.adPlatform(activity, avType, new JSONObject().put("adv_data", adData), listener);
        idle();
        return listener;
    }

    @Test
    public void eachAdTypeReachesItsAd() throws Exception {
        GameHarness banner = showAd("1", "");
        assertEquals(List.of("loaded 0", "show 0"), banner.events);
        assertEquals("pos-1", ((TextView) VIVOAdHelper.getInstance().mVivoBanner.getAdView()).getText().toString());
        // The number in each event is the adapter's type code: avType 1 maps to 0, 2 to 2, 3 to 1
        // and 4 to 3. Sub_type 2 of avType 3 also rewards, while sub_type 9 of avType 3 requests
        // nothing.
        assertEquals(List.of("loaded 2", "show 2", "rewarded", "close 2"), showAd("2", "1").events);
        assertEquals(List.of("loaded 1", "show 1"), showAd("3", "1").events);
        assertEquals(List.of("loaded 1", "show 1", "rewarded"), showAd("3", "2").events);
        assertEquals(List.of("loaded 3", "show 3"), showAd("4", "1").events);
        assertTrue(showAd("3", "9").events.isEmpty());
    }

    @Test
    public void aNewBannerOrBannerCloseDestroysTheLast() throws Exception {
        showAd("1", "1");
        View first = VIVOAdHelper.getInstance().mVivoBanner.getAdView();
        showAd("1", "1");
        View bannerView = VIVOAdHelper.getInstance().mVivoBanner.getAdView();
        // The old banner's view has left its parent, and the ad frame holds only the new one.
        assertNull(first.getParent());
        assertEquals(1, VIVOAdHelper.getInstance().adFrameLayout.getChildCount());
        xy.onBannerClose();
        assertNull(bannerView.getParent());
    }

    @Test
    public void noFillReportsLoadFail() throws Exception {
        VivoAdManager.getInstance().setNoFill(true);
        // Under no fill each kind reports loadFail with its own type code and never shows.
        assertEquals(List.of("loadFail 0"), showAd("1", "1").events);
        assertEquals(List.of("loadFail 2"), showAd("2", "1").events);
        assertEquals(List.of("loadFail 3"), showAd("4", "3").events);
    }

    @Test
    public void advertDataWithoutAdvDataShowsNothing() throws Exception {
        // advert_id sits at the top level instead of inside adv_data, so no ad is requested and no
        // banner is created.
        xy.adPlatform(activity, "1", new JSONObject().put("advert_id", "pos-1"), game);
        idle();
        assertTrue(game.events.isEmpty());
        assertNull(VIVOAdHelper.getInstance().mVivoBanner);
    }

    private VivoNativeAdContainer showNative(String subType, NativeResponse response) throws Exception {
        // Sets the response the next native load hands out, titled after the sub_type, with an
        // icon and three images, then returns the container the adapter registered it with.
        VivoAdManager.getInstance().setNativeResponse(response.setTitle("title-" + subType)
                .setIconUrl("file:///android_asset/icon.png")
                .setImgUrl(Arrays.asList("file:///android_asset/1.png", "file:///android_asset/2.png", "file:///android_asset/3.png")));
        showAd("4", subType);
        return response.getRegistered();
    }

    @Test
    public void nativeTemplatesFollowSubTypeAndMaterialMode() throws Exception {
        // Each case holds the sub_type, the material mode and the views expected to be present.
        // Sub_type 2 in mode 4 shows only the video, while sub_type 2 in mode 2 and sub_type 6 in
        // mode 4 show none of the five.
        String[][] cases = {
                {"2", "4", "nvv_video"}, {"3", "-1", "iv_icon tv_desc"}, {"4", "1", "ll_multi_image ll_app_info"},
                {"5", "2", "iv_icon ll_app_info"}, {"2", "2", ""}, {"6", "4", ""}};
        for (String[] c : cases) {
            VivoNativeAdContainer ad = showNative(c[0], new NativeResponse().setMaterialMode(Integer.parseInt(c[1])));
            assertEquals(VIVOAdHelper.getInstance().nativeFrameLayout, ad.getParent());
            List<String> shown = new ArrayList<>();
            for (String view : new String[]{"nvv_video", "iv_icon", "tv_desc", "ll_multi_image", "ll_app_info"}) {
                if (find(ad, view) != null) {
                    shown.add(view);
                }
            }
            assertEquals("sub_type " + c[0] + " mode " + c[1], c[2], String.join(" ", shown));
        }
        // Even with mode -1 and no image URLs, sub_type 2 still builds a template that has
        // iv_image.
        NativeResponse noImage = new NativeResponse().setMaterialMode(-1).setImgUrl(new ArrayList<>());
        VivoAdManager.getInstance().setNativeResponse(noImage);
        showAd("4", "2");
        assertNotNull(find(noImage.getRegistered(), "iv_image"));
    }

    @Test
    public void nativeAdShowsOnTheNextActivityAfterDestroy() throws Exception {
        showNative("5", new NativeResponse());
        xy.onDestroy();
        Activity next = GameHarness.newActivity();
        xy = new XY(next, game);
        xy.initPlatform(next);
        // After onDestroy and a new XY, the native ad attaches under the new activity's decor
        // view, not under the destroyed one.
        assertSame(next.getWindow().getDecorView(), showNative("5", new NativeResponse()).getRootView());
    }

    @Test
    public void adMarkShowsTextThenTagThenDefault() throws Exception {
        // The ad mark text is chosen in order: the mark text, then the tag, then "广告" when both
        // are empty.
        assertEquals("mark", markText(new NativeResponse().setAdMarkText("mark").setAdTag("tag")));
        assertEquals("tag", markText(new NativeResponse().setAdTag("tag")));
        assertEquals("广告", markText(new NativeResponse()));
        // With a mark URL set, the logo shows and the mark text is hidden.
        VivoNativeAdContainer withUrl = showNative("1x", new NativeResponse().setAdMarkUrl("file:///android_asset/logo.png"));
        assertEquals(View.VISIBLE, find(withUrl, "iv_ad_mark_logo").getVisibility());
        assertEquals(View.GONE, find(withUrl, "tv_ad_mark_text").getVisibility());
    }

    private String markText(NativeResponse response) throws Exception {
        return ((TextView) find(showNative("2", response), "tv_ad_mark_text")).getText().toString();
    }

    @Test
    public void largeImageShowsContentOrAppInfo() throws Exception {
        // A content ad (adType 1) hides the app info and puts the title in tv_title. An app ad
        // (adType 2) hides tv_title, puts the title in tv_app_title and shows the install button,
        // while adType 8 hides that button.
        VivoNativeAdContainer content = showNative("5", new NativeResponse().setMaterialMode(2).setAdType(1));
        assertEquals(View.GONE, find(content, "ll_app_info").getVisibility());
        assertEquals("title-5", ((TextView) find(content, "tv_title")).getText().toString());
        VivoNativeAdContainer app = showNative("5", new NativeResponse().setMaterialMode(2).setAdType(2));
        assertEquals(View.GONE, find(app, "tv_title").getVisibility());
        assertEquals("title-5", ((TextView) find(app, "tv_app_title")).getText().toString());
        assertEquals(View.VISIBLE, find(app, "btn_install").getVisibility());
        VivoNativeAdContainer noButton = showNative("5", new NativeResponse().setMaterialMode(2).setAdType(8));
        assertEquals(View.GONE, find(noButton, "btn_install").getVisibility());
    }

    @Test
    public void roleReportsReachReportRoleInfo() {
        HashMap<String, String> role = new HashMap<>();
        role.put("roleId", "r1");
        role.put("roleName", "Hero");
        role.put("serverId", "s1");
        role.put("serverName", "Server 1");
        String[] levels = {"1", "2", "3", "4"};
        for (String level : levels) {
            role.put("roleLevel", level);
            switch (level) {
                case "1": xy.createRoleInfo(role); break;
                case "2": xy.enterGameInfo(role); break;
                case "3": xy.fixRoleNameInfo(role); break;
                default: xy.upgradeRoleInfo(role); break;
            }
            // All four report methods reach the same role report, read back as
            // roleId/level/name/serverId/serverName.
            assertEquals("r1/" + level + "/Hero/s1/Server 1", VivoUnionSDK.getRoleInfo().toString());
        }
    }

    @Test
    public void exitConfirmSucceedsAndCancelFails() {
        xy.exit(activity, game);
        // Exit opens an AlertDialog: its positive button reports success and its negative button
        // reports fail 203, both to the same listener and in that order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        xy.exit(activity, game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of("success", "fail 203"), game.events);
    }

    @Test
    public void jumpLeisureSubjectOpensTheForum() {
        xy.jumpLeisureSubject();
        assertEquals(VivoConstants.JumpType.FORUM, VivoUnionSDK.getJumpType());
    }

    @Test
    public void pauseAndResumeReachTheNativeVideo() throws Exception {
        // Mode 4 under sub_type 2 gives the video view; it stays still until XY.onResume starts
        // it, and XY.onPause stops it.
        NativeVideoView video = (NativeVideoView) find(showNative("2", new NativeResponse().setMaterialMode(4)), "nvv_video");
        assertFalse(video.isPlaying());
        xy.onResume();
        assertTrue(video.isPlaying());
        xy.onPause();
        assertFalse(video.isPlaying());
    }
}
