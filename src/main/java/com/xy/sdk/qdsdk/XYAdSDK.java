package com.xy.sdk.qdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.vivosdk.VIVOAdHelper;

/**
 * Every call is forwarded to the VIVOAdHelper singleton, and this class keeps no ad state of its
 * own.
 */
public class XYAdSDK {

    private static XYAdSDK instance;

    /**
     * getInstance checks without the lock. This method checks again under the lock, so only one
     * instance is built.
     */
    private static XYAdSDK create() {
        synchronized (XYAdSDK.class) {
            if (instance == null) {
                instance = new XYAdSDK();
            }
            return instance;
        }
    }

    public static XYAdSDK getInstance() {
        if (instance == null) {
            return create();
        } else {
            return instance;
        }
    }

    public void initApp(Application app, InitParams params) {
        VIVOAdHelper.getInstance().initApp(app, params);
    }

    public void init(Activity activity, Context context, final XYAdCallback callback) {
        VIVOAdHelper.getInstance().init(activity, context, callback);
    }

    /**
     * 显示banner广告
     *
     * @param id banner广告id
     * @param screenWidth x方向宽度
     * @param screenHeight y方向高度
     */
    public void showBanner(String id, int screenWidth, int screenHeight) {
        VIVOAdHelper.getInstance().showBanner(id, screenWidth, screenHeight);
    }

    /**
     * 显示插屏
     *
     * @param id
     */
    public void showInterstitialAd(String id) {
        VIVOAdHelper.getInstance().showInterstitialAd(id);
    }

    /**
     * 显示插屏，视频插屏融合，替代showInterstitialAd
     *
     * @param id
     */
    public void showInterstitialVideoAd(String id) {
        VIVOAdHelper.getInstance().showInterstitialVideo(id);
    }

    /**
     * 显示原生或悬浮
     * <p>
     * adId  type=1需要添加3张图标ID，以；分割，一个ID将默认显示默认图标
     * picId=；XMSYS_CONCEAL_BABY；XMSYS_CONT_EXIT；XMSYS_CONT_LOGIN"
     *
     * @param type 1为悬浮，其他为原生
     * @param id 广告位id
     */
    public void showNativeAd(String type, String id) {
        // A null type throws NullPointerException. Only the exact string "1" selects the float
        // icon. Any other value, such as "01", goes to native.
        if (type.equals("1")) {
            VIVOAdHelper.getInstance().showFloatIconAd(type, id);
        } else {
            VIVOAdHelper.getInstance().showNativeAd(type, id);
        }
    }

    /**
     * 显示模版信息流广告
     *
     * @param id
     * @param x x轴位置，从左上角计算
     * @param y y轴位置，从左上角计算
     */
    public void showTemplateAd(String id, int x, int y) {
        VIVOAdHelper.getInstance().showTemplateAd(id, x, y);
    }

    /**
     * 激励视频
     *
     * @param id
     */
    public void showVideo(String id) {
        VIVOAdHelper.getInstance().showRewardAd(id);
    }

    /**
     * 关闭原生，悬浮，banner广告
     */
    public void onBannerClose() {
        VIVOAdHelper.getInstance().onAdClose();
    }

    public void onDestory() {
        VIVOAdHelper.getInstance().onDestory();
    }

    public void onPause() {
        VIVOAdHelper.getInstance().onPause();
    }

    public void onResume() {
        VIVOAdHelper.getInstance().onResume();
    }
}
