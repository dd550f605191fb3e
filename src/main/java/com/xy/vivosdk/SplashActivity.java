/*
 * Shows a vivo splash ad at launch and then opens the activity named by
 * VIVOAdHelper.mainActivityName. onCreate builds the ad parameters at once, then loads the ad 200
 * ms later on the main thread with mSplashAdListener. When no ad is available, the activity moves
 * on at once. A dismissed ad goes through next(), which works with onPause and onResume through
 * the canJump flag, so the jump waits until the activity is in the foreground. Back and Home key
 * presses are swallowed while the splash is showing.
 */
package com.xy.vivosdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.xy.vivosdk.util.SettingSp;

public class SplashActivity extends Activity {
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    /**
     * Copied from VIVOAdHelper's static fields when the activity is constructed, so later changes
     * to those fields do not reach this instance.
     */
    protected String splashId = VIVOAdHelper.splashId;//必须是vivo广告平台提供广告id
    protected String appName = VIVOAdHelper.appName;
    /**
     * Gate for leaving the splash: it must already be true when next() runs for the jump to
     * happen; onResume sets it true and onPause sets it false.
     */
    public boolean canJump = false;
    private static final String TAG = "jill";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the params first because loadAd reads builder; the ad request itself is posted
        // 200 ms later on the main looper.
        fetchSplashAd(this);
        // 请求开屏广告
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd(SplashActivity.this, mSplashAdListener);
            }
        }, 200);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 开屏广告参数
     *
     * @param activity
     */
    protected void fetchSplashAd(Activity activity) {
        //参数一：代码位Id
        builder = new SplashAdParams.Builder(splashId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title",appName));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","开启你的游戏之旅"));
        // isLandScape 1 maps to orientation 1; any other value, including 0, maps to orientation
        // 2.
        if (VIVOAdHelper.isLandScape == 1){
            builder.setSplashOrientation(1);
        }else {
            builder.setSplashOrientation(2);
        }
    }

    /**
     * 加载开屏广告
     *
     * @param splashAdListener
     */
    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // builder is non-null here because onCreate calls fetchSplashAd before posting this load.
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        // Taken after loadAd returns; onADPresent logs the milliseconds elapsed since then.
        start = System.currentTimeMillis();
    }

    long start;
    /**
     * 开屏广告事件回调
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD:" + adError.getErrorMsg());
            // Closes the ad if one was created, then moves on at once without the canJump gate,
            // since no ad will be shown.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            Log.e("adkakdkad",System.currentTimeMillis() - start+"");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };


    /**
     * Called on dismissal and from onResume: a call while canJump is false only sets the flag, and
     * a call while it is true opens the main activity.
     */
    private void next() {
        if (canJump) {
            // 如果是返回键、点击事件等触发的结束，直接跳转
            toNextActivity();
        } else {
            // 如果是开屏广告自动结束，标志位标记为可跳转
            canJump = true;
        }
    }

    private void toNextActivity(){
        Intent go = new Intent();
        go.setClassName(this, VIVOAdHelper.mainActivityName);
        // finish follows startActivity so the splash leaves the back stack and Back from the main
        // activity does not return here.
        startActivity(go);
        finish();
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag means a dismissal while paused only sets it again, so the jump waits
        // for onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the ad is dismissed while paused, so next() sets canJump true; on return this
        // check sees true and jumps. On the first resume it is false, so the flag is only set.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // 开屏页一定要禁止用户对返回按钮的控制，否则将可能导致用户手动退出了App而广告无法正常曝光和计费
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
