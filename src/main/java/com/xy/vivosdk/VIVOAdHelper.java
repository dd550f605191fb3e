/*
 * Wraps the ad SDK in one shared helper object. initApp runs at application start: it stores
 * app-wide settings and starts the SDK manager. init then binds the activity, context and
 * XYAdCallback that every show method and listener reads. Most show methods build an ad object,
 * load it, show it once the SDK reports it ready, and report each event to the callback with a
 * kind code: 0 banner, 1 interstitial, 2 reward video, 3 float icon and native. Native responses
 * all go to one listener. It picks a layout from the material mode and the requested type, then
 * inflates, fills and registers it. onPause, onResume and onDestory let the host activity drive
 * the native video view and release the banner and float icon.
 */
package com.xy.vivosdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.xy.sdk.mysdk.model.init.InitParams;
import com.xy.sdk.mysdk.utils.LogUtil;
import com.xy.sdk.qdsdk.XYAdCallback;
import com.xy.vivosdk.util.SettingSp;

import java.util.List;

/**
 * One instance holds all per-activity state (views, ad objects, callback). The static fields hold
 * the configuration that initApp copies from InitParams.
 */
public class VIVOAdHelper {

    public static Application app;
    private static String TAG = "xyad";

    protected static String splashId = "";
    protected static String mainActivityName = "";
    protected static String appName = "";
    protected static int isLandScape = 1;

    /**
     * Bottom-center frame that holds the banner view. showBanner creates it and onDestory sets it
     * back to null.
     */
    ViewGroup adFrameLayout;
    /**
     * Centered frame that holds the rendered native ad. The native listener empties it before each
     * new render, so only one native ad shows at a time.
     */
    ViewGroup nativeFrameLayout;
    private Context context;
    VivoBannerAd mVivoBanner;

    private VivoInterstitialAd mVivoInterstitialAd;
    private VivoVideoAd mVivoVideoAd;
    private VivoNativeAd mVivoNativeAd;
    private XYAdCallback callback;
    private UnifiedVivoFloaticonAd unifiedVivoFloaticonAd;
    private UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;
    //原生相关的数据
    private NativeResponse mNativeResponse;
    /**
     * When true, the large-image and multi-image layouts also register the install button as a
     * click view. Nothing in this class changes it.
     */
    private boolean isRegister = true;
    //是否视频自动播放
    private boolean isAuto = false;
    private AdParams videoAdParams;
    private Activity activity;

    /**
     * Created on first use by getInstance through create.
     */
    private static VIVOAdHelper instance;

    /**
     * The null check is repeated under the class lock, so callers that both saw null in
     * getInstance end up sharing the object made by whichever of them got the lock first.
     */
    private static VIVOAdHelper create() {
        synchronized (VIVOAdHelper.class) {
            if (instance == null) {
                instance = new VIVOAdHelper();
            }
        }
        return instance;
    }

    public static VIVOAdHelper getInstance() {
        if (instance == null) {
            instance = VIVOAdHelper.create();
        }
        return instance;
    }

    /**
     * Copies the settings into the static fields, then starts the SDK manager with the ad app id.
     * Each empty or null value only logs a warning, so the manager is started even when the app id
     * is missing. params must not be null.
     */
    public void initApp(Application app, InitParams params) {
        VIVOAdHelper.app = app;
        VIVOAdHelper.splashId = params.getSplashId();
        VIVOAdHelper.mainActivityName = params.getMainActivityName();
        VIVOAdHelper.appName = params.getGameName();
        VIVOAdHelper.isLandScape = params.getLandScape();
        if (splashId == null || splashId.equals("")) {
            LogUtil.w("开屏id未配置");
        }
        if (mainActivityName == null || mainActivityName.equals("")) {
            LogUtil.w("游戏主activity路径未配置");
        }
        if (appName == null || appName.equals("")) {
            LogUtil.w("游戏名称未配置");
        }
        if (params.getGuangAppid() == null || params.getGuangAppid().equals("")) {
            LogUtil.w("广告appid未配置");
        }
        Log.i(TAG, "guangappid=" + params.getGuangAppid());
        // The app id passed here is the one logged on the line before, so a missing id shows up in
        // the log next to the manager start.
        VivoAdManager.getInstance().init(app, params.getGuangAppid());
    }

    /**
     * Must run before any show method, because they read activity, context and callback. The
     * listeners read the callback field when each event fires, so calling init again routes events
     * from ads still loading to the new callback.
     */
    public void init(Activity activity, Context context, XYAdCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.context = context;
    }


    /**
     * Without a bound activity it only logs and returns. The work runs on the UI thread because it
     * creates views and adds them to the activity. screenWidth and screenHeight are not read.
     */
    public void showBanner(final String bannerId, int screenWidth, int screenHeight) {
        if (activity == null) {
            Log.i(TAG, "ad init fail");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner frame is created once, anchored bottom-center, and reused on later
                // calls until onDestory.
                if (adFrameLayout == null) {
                    adFrameLayout = new FrameLayout(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    activity.addContentView(adFrameLayout, params);
                }
                // The last banner is destroyed and its view taken out before the new one comes.
                bannerDismiss();
                // Clearing the frame after destroying the old banner keeps at most one banner view
                // in it.
                adFrameLayout.removeAllViews();
                BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerId);
                // Every event of this listener reports kind 0. The banner needs no load call: its
                // view is taken right after construction.
                mVivoBanner = new VivoBannerAd(activity, builder.build(), new IAdListener() {
                    @Override
                    public void onAdShow() {
                        callback.onAdShow(0);
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.i(TAG, "viviAdError=" + vivoAdError.getErrorCode() + "/" + vivoAdError.getErrorMsg());
                        callback.onAdLoadFail(0);
                    }

                    @Override
                    public void onAdReady() {
                        callback.onAdLoadSuccess(0);
                    }

                    @Override
                    public void onAdClick() {
                        callback.onAdClicked(0);
                    }

                    @Override
                    public void onAdClosed() {
                        callback.onAdClose(0);
                    }
                });
                // The view is added at once and the listener reports events later. If getAdView
                // returns null, the frame stays empty but the listener still reports.
                View adView = mVivoBanner.getAdView();
                if (adView != null) {
                    adFrameLayout.addView(adView);
                }
            }
        });
    }

    /**
     * 展示插页
     */
    public void showInterstitialAd(String interstitial) {
        // Loads an interstitial on the UI thread and shows it from onAdReady. Every event reports
        // kind 1.
        if (activity == null) {
            Log.i(TAG, "ad init fail");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitial);
                mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
                    @Override
                    public void onAdShow() {
                        callback.onAdShow(1);
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.i(TAG, "vivoAdError=" + vivoAdError.getErrorCode() + "/" + vivoAdError.getErrorMsg());
                        callback.onAdLoadFail(1);
                    }

                    @Override
                    public void onAdReady() {
                        callback.onAdLoadSuccess(1);
                        // showAd goes to whatever the field holds when onAdReady fires. A later
                        // call that has replaced the field would show that newer ad.
                        if (mVivoInterstitialAd != null) {
                            mVivoInterstitialAd.showAd();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        callback.onAdClicked(1);
                    }

                    @Override
                    public void onAdClosed() {
                        callback.onAdClose(1);
                    }
                });
                // Only requests the ad. Showing waits for onAdReady.
                mVivoInterstitialAd.load();
            }
        });

    }

    /**
     * Builds a video interstitial from a position id read from SettingSp. It is shown from
     * onAdReady, and its events use kind 1, the same code as showInterstitialAd. Unlike that
     * method, it has no activity check and does not switch to the UI thread.
     */
    public void showInterstitialVideo(String id) {
        // id is passed as the second argument of the SettingSp lookup under this key, and the
        // returned string is the position id actually used.
        String positionId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", id);
        videoAdParams = new AdParams.Builder(positionId).build();
        mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "广告加载成功");
                callback.onAdLoadSuccess(1);
                mUnifiedVivoInterstitialAd.showVideoAd(activity);
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i(TAG, "广告加载失败:" + vivoAdError.getCode() + ",msg=" + vivoAdError.getMsg());
                callback.onAdLoadFail(1);
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "广告被点击了");
                callback.onAdClicked(1);
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "广告展示成功");
                callback.onAdShow(1);
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "广告被关闭了");
                callback.onAdClose(1);
            }
        }, videoAdParams);
        // Of the media events, only an error (logged) and completion (reward) have any effect.
        mUnifiedVivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i(TAG, "视频播放错误:" + vivoAdError.getCode() + ",msg=" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "视频播放完成");
                // A finished interstitial video grants the reward through the same onRewarded used
                // by showRewardAd.
                callback.onRewarded();
            }
        });
        // 注：一定要调用loadVideoAd方法，才能去请求广告
        mUnifiedVivoInterstitialAd.loadVideoAd();

    }


    public void showTemplateAd(String adID, int x, int y) {


    }



    /**
     * Loads a reward video on the UI thread, shows it from onAdLoad, and grants the reward on
     * completion. Every event reports kind 2.
     */
    public void showRewardAd(final String videoId) {
        if (activity == null) {
            Log.i(TAG, "ad init fail");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoAdParams.Builder builder = new VideoAdParams.Builder(videoId);
                mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
                    @Override
                    public void onAdLoad() {
                        // Load success is reported before showAd is called. The show itself is
                        // reported later, from onVideoStart.
                        callback.onAdLoadSuccess(2);
                        //视频加载成功可直接播放，activity为传入的视频播放所在Activity
                        if (mVivoVideoAd != null) {
                            mVivoVideoAd.showAd(activity);
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.i(TAG, "onAdFailed=" + msg);
                        callback.onAdLoadFail(2);
                    }

                    @Override
                    public void onVideoStart() {
                        callback.onAdShow(2);
                    }

                    @Override
                    public void onVideoCompletion() {
                        // The reward fires at completion, before the close. A user who closes
                        // early gets only onAdClose(2).
                        callback.onRewarded();
                    }

                    @Override
                    public void onVideoClose(int position) {
                        // Both close paths, early close and close after completion, report the
                        // same onAdClose(2). The caller tells them apart only by whether
                        // onRewarded came first.
                        callback.onAdClose(2);
                    }

                    @Override
                    public void onVideoCloseAfterComplete() {
                        callback.onAdClose(2);
                    }

                    @Override
                    public void onVideoError(String msg) {
                        // Playback, network, frequency and request-limit problems report onAdFail,
                        // not onAdLoadFail. The caller can tell a load failure from a later
                        // failure this way.
                        Log.i(TAG, "onVideoError=" + msg);
                        callback.onAdFail(2);
                    }

                    @Override
                    public void onFrequency() {
                        // Frequency and request-limit cases also show a long toast on the bound
                        // context before reporting failure.
                        Toast.makeText(context, "频繁请求广告失败,请等待一分钟", Toast.LENGTH_LONG).show();
                        callback.onAdFail(2);
                    }

                    @Override
                    public void onNetError(String msg) {
                        Log.i(TAG, "onVideoError=" + msg);
                        callback.onAdFail(2);
                    }

                    @Override
                    public void onRequestLimit() {
                        Toast.makeText(context, "限制视频请求", Toast.LENGTH_LONG).show();
                        callback.onAdFail(2);
                    }
                });
                //加载视频资源，注意这个load并不展示视频
                mVivoVideoAd.loadAd();
            }
        });
    }

    /**
     * The ad id is read from SettingSp under "float_icon", with the given id as the second
     * argument. The icon is shown from onAdReady and destroyed by onDestory. type is not read.
     */
    public void showFloatIconAd(String type, String adId) {
        // The argument is overwritten by the looked-up value, so the rest of the method uses only
        // that.
        adId = SettingSp.getInstance().getStringValue("float_icon", adId);
        AdParams adParams = new AdParams.Builder(adId).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd(activity, adParams, new UnifiedVivoFloaticonListener() {
            @Override
            public void onAdReady() {
                callback.onAdLoadSuccess(3);
                //广告准备就绪，调用show开始展示
                unifiedVivoFloaticonAd.showAd(activity);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked(3);
            }

            @Override
            public void onAdShow() {
                callback.onAdShow(3);
            }

            @Override
            public void onAdClose() {
                callback.onAdClose(3);
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
                callback.onAdLoadFail(3);
            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * Kept in a field because the shared native listener runs later and needs the type of the
     * latest request. The default "1" matches none of the special branches, so it renders the
     * tiny-image layout.
     */
    private String nativeType = "1";

    /**
     * Stores the requested type, makes sure the centered frame exists, and starts a load whose
     * result arrives in mNativeAdListener. It uses the bound activity directly and does not switch
     * to the UI thread.
     */
    public void showNativeAd(String type, String adId) {
        nativeType = type;
        // The native container is added to the activity on the first call only, centered, and
        // reused after that until onDestory.
        if (nativeFrameLayout == null) {
            nativeFrameLayout = new FrameLayout(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            activity.addContentView(nativeFrameLayout, params);
        }
        adId = SettingSp.getInstance().getStringValue("native_stream_position_id", adId);
        NativeAdParams.Builder builder = new NativeAdParams.Builder(adId);
        // Each call replaces mVivoNativeAd, but every load shares the one listener. A late result
        // from an older request still renders with the newest nativeType.
        mVivoNativeAd = new VivoNativeAd(activity, builder.build(), mNativeAdListener);
        mVivoNativeAd.loadAd();
    }

    /**
     * Set by showVideo, then paused, started and released by onPause, onResume and onDestory. It
     * keeps pointing at the last video view even after a later native ad without video is
     * rendered.
     */
    private NativeVideoView videoView;
    /**
     * 请求广告监听
     */
    private NativeAdListener mNativeAdListener = new NativeAdListener() {

        // Only the first response in the list is used. It becomes mNativeResponse, which every
        // render method and renderAdLogoAndTag read.
        @Override
        public void onADLoaded(List<NativeResponse> nativeResponseList) {
            // A null or empty list, or a null first entry, only logs. No callback is made, so the
            // caller hears nothing for that load.
            if (nativeResponseList != null && nativeResponseList.size() > 0 && nativeResponseList.get(0) != null) {// 原生广告返回
                //获取到广告
                mNativeResponse = nativeResponseList.get(0);
                //在这里对相关组件进行渲染
                nativeFrameLayout.removeAllViews();
                // 素材类型：4 视频，-1 无图，1 多图，2 大图
                if (mNativeResponse.getMaterialMode() == 4 && nativeType.equals("2")) {
                    // A special layout is used only when the material mode and the requested type
                    // match as a pair.
                    showVideo();
                } else if (mNativeResponse.getMaterialMode() == -1 && nativeType.equals("3")) {
                    showNoneImageAd();
                } else if (mNativeResponse.getMaterialMode() == 1 && nativeType.equals("4")) {
                    showMultiImageAd();
                } else if (mNativeResponse.getMaterialMode() == 2 && nativeType.equals("5")) {
                    showLargeImageAd();
                } else {
                    // Every other pairing lands here. For example, mode 4 (video) requested with
                    // type "3" renders as a tiny image, and so does any mode with the default type
                    // "1".
                    showTinyImageAd();
                }
            } else {
                Log.i(TAG, "NOADReturn");
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // A native load failure reports kind 3, the same code as the float icon, so the caller
            // cannot tell them apart.
            Log.i(TAG, "onNoAD:" + adError);
            callback.onAdLoadFail(3);
        }

        @Override
        public void onClick(NativeResponse nativeResponse) {
            callback.onAdClicked(3);
        }
    };

    /**
     * Fills the no-image layout with icon, title and description, and registers the whole
     * container with no extra click view. Layout and view ids are resolved by name, so the host
     * package must supply them.
     */
    private void showNoneImageAd() {
        VivoNativeAdContainer mVivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(getLayoutResId("layout_stream_no_image"), null);
        ImageView mIvIcon = mVivoNativeAdContainer.findViewById(getIdResId("iv_icon"));
        TextView mTvTitle = mVivoNativeAdContainer.findViewById(getIdResId("tv_title"));
        TextView mTvDesc = mVivoNativeAdContainer.findViewById(getIdResId("tv_desc"));

        mTvTitle.setText(mNativeResponse.getTitle());
        mTvDesc.setText(mNativeResponse.getDesc());
        // Picasso loads the icon asynchronously, so the view may appear before the icon does.
        Picasso.with(activity).load(mNativeResponse.getIconUrl()).into(mIvIcon);

        renderAdLogoAndTag(mVivoNativeAdContainer);
        nativeFrameLayout.addView(mVivoNativeAdContainer);
        // Registration comes after the container is added to the frame, so the SDK gets a view
        // that is already attached.
        mNativeResponse.registerView(mVivoNativeAdContainer, null, null);
    }

    /**
     * Shows only the first image URL, and only when the list is not empty. Otherwise the image
     * view keeps its layout default.
     */
    private void showTinyImageAd() {
        VivoNativeAdContainer mVivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(getLayoutResId("layout_stream_tiny_image"), null);
        ImageView mIvImage = mVivoNativeAdContainer.findViewById(getIdResId("iv_image"));
        TextView mTvTitle = mVivoNativeAdContainer.findViewById(getIdResId("tv_title"));

        if (!mNativeResponse.getImgUrl().isEmpty()) {
            Picasso.with(activity).load(mNativeResponse.getImgUrl().get(0)).into(mIvImage);
        }
        mTvTitle.setText(mNativeResponse.getTitle());
        renderAdLogoAndTag(mVivoNativeAdContainer);
        nativeFrameLayout.addView(mVivoNativeAdContainer);
        mNativeResponse.registerView(mVivoNativeAdContainer, null, null);
    }

    /**
     * Fills the video layout and registers it with the install button and the NativeVideoView, so
     * the SDK drives that view. Playback starts here only when isAuto is set. Otherwise it starts
     * on the next onResume.
     */
    private void showVideo() {
        VivoNativeAdContainer mVivoNativeAdContainer = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(getLayoutResId("layout_stream_video"), null);
        videoView = mVivoNativeAdContainer.findViewById(getIdResId("nvv_video"));
        Button mBtInstall = mVivoNativeAdContainer.findViewById(getIdResId("btn_install"));
        TextView mTvTitle = mVivoNativeAdContainer.findViewById(getIdResId("tv_title"));


        mTvTitle.setText(mNativeResponse.getTitle());
        renderAdLogoAndTag(mVivoNativeAdContainer);
        nativeFrameLayout.addView(mVivoNativeAdContainer);

        // The four-argument registerView is the only one in this class that hands a video view to
        // the SDK.
        mNativeResponse.registerView(mVivoNativeAdContainer, null, mBtInstall, videoView);
        if (isAuto) {
            videoView.start();
        }
        videoView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.v(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.v(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.v(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.v(TAG, "onVideoError" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                Log.v(TAG, "onVideoCompletion");
            }
        });


    }

    /**
     * Fills the large-image layout. The image height is set only after the first layout pass,
     * because the measured width is not known before that.
     */
    private void showLargeImageAd() {
        final VivoNativeAdContainer adView = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(getLayoutResId("layout_stream_large_image"), null);
        final ImageView ivImage = adView.findViewById(getIdResId("iv_image"));
        final ImageView ivIcon = adView.findViewById(getIdResId("iv_icon"));
        final LinearLayout llAppInfo = adView.findViewById(getIdResId("ll_app_info"));
        final TextView tvAppTitle = adView.findViewById(getIdResId("tv_app_title"));
        final Button btInstall = adView.findViewById(getIdResId("btn_install"));

        final TextView tvTitle = adView.findViewById(getIdResId("tv_title"));

        // The listener removes itself on its first call, so the sizing runs once. Builds below API
        // 16 use the older remove method name.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //根据广告图片返回的尺寸，按控件测量宽度等比计算图片高度，避免图片被拉伸
                int imageWidth = mNativeResponse.getImgDimensions()[0];
                int imageHeight = mNativeResponse.getImgDimensions()[1];
                // For example, a measured width of 1080 and an image of 1280 by 720 give a ratio
                // of 0.84375 and a view height of round(607.5), which is 608.
                float ratio = (float) ivImage.getMeasuredWidth() / imageWidth;
                int viewHeight = Math.round(imageHeight * ratio);
                // The cast assumes iv_image sits directly inside a RelativeLayout in the inflated
                // layout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                params.height = viewHeight;
                ivImage.setLayoutParams(params);

                //在这里需要判断是否有图片素材
                if (!mNativeResponse.getImgUrl().isEmpty()) {
                    // The image is loaded only after its height is set. noFade shows it without
                    // Picasso's fade-in.
                    Picasso.with(activity).load(mNativeResponse.getImgUrl().get(0)).noFade().into(ivImage);
                }
            }
        });

        // An empty or null icon URL leaves the icon view as the layout defines it.
        if (!TextUtils.isEmpty(mNativeResponse.getIconUrl())) {
            Picasso.with(activity).load(mNativeResponse.getIconUrl()).into(ivIcon);
        }
        //区分广告类型为应用广告或者内容广告
        //AdType=1为内容广告，直接展示标题
        //其他类型展示应用信息，AdType=8时隐藏安装按钮
        if (mNativeResponse.getAdType() == 1) {//内容广告
            // Content ads hide the app-info row and put the title in tv_title. App ads do the
            // reverse further down.
            llAppInfo.setVisibility(View.GONE);
            tvTitle.setText(mNativeResponse.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
            tvAppTitle.setText(mNativeResponse.getTitle());
            // Type 8 hides the install button. Every other app ad gets a status-based background
            // from setButton.
            if (mNativeResponse.getAdType() == 8) {
                btInstall.setVisibility(View.GONE);
            } else {
                setButton(btInstall);
            }
        }
        //在这里需要渲染广告logo或者广告标签
        //AdMark：广告logo，需要展示
        //AdTag：广告标签文本
        renderAdLogoAndTag(adView);

        nativeFrameLayout.addView(adView);
        // The button is registered as a click view even when type 8 has hidden it.
        if (isRegister) {
            mNativeResponse.registerView(adView, null, btInstall);
        } else {
            mNativeResponse.registerView(adView, null, null);
        }
    }

    /**
     * Fills the multi-image layout. Three image views share the row width and are sized after the
     * first layout pass. The title appears only in the app-info row, and content ads hide that
     * row.
     */
    private void showMultiImageAd() {
        final VivoNativeAdContainer adView = (VivoNativeAdContainer) LayoutInflater.from(activity).inflate(getLayoutResId("layout_stream_multi_image"), null);
        final LinearLayout llMultiImage = adView.findViewById(getIdResId("ll_multi_image"));
        final ImageView ivImage = adView.findViewById(getIdResId("iv_image"));
        final ImageView ivImage1 = adView.findViewById(getIdResId("iv_image1"));
        final ImageView ivImage2 = adView.findViewById(getIdResId("iv_image2"));
        final LinearLayout llAppInfo = adView.findViewById(getIdResId("ll_app_info"));
        final TextView tvAppTitle = adView.findViewById(getIdResId("tv_app_title"));
        final Button btInstall = adView.findViewById(getIdResId("btn_install"));

        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //三张图平分容器宽度（扣除间距），高度按图片尺寸等比计算，避免图片被拉伸

                int imageWidth = mNativeResponse.getImgDimensions()[0];
                int imageHeight = mNativeResponse.getImgDimensions()[1];
                // For example, a row 1000 px wide at density 3 loses 6 px, leaving 994 / 3 = 331
                // px per view. An image of 300 by 200 then gives round(331 / 300 * 200) = 221 px
                // high.
                int width = (llMultiImage.getMeasuredWidth() - dp2px(context, 2)) / 3;
                int imgViewheight = Math.round((float) width / imageWidth * imageHeight);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = imgViewheight;
                ivImage.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ivImage1.getLayoutParams();
                layoutParams1.width = width;
                layoutParams1.height = imgViewheight;
                ivImage1.setLayoutParams(layoutParams1);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ivImage2.getLayoutParams();
                layoutParams2.width = width;
                layoutParams2.height = imgViewheight;
                ivImage2.setLayoutParams(layoutParams2);

                // Indexes 0 to 2 are read, so this branch needs a response with at least three
                // image URLs.
                Picasso.with(activity).load(mNativeResponse.getImgUrl().get(0)).noFade().into(ivImage);
                Picasso.with(activity).load(mNativeResponse.getImgUrl().get(1)).noFade().into(ivImage1);
                Picasso.with(activity).load(mNativeResponse.getImgUrl().get(2)).noFade().into(ivImage2);
            }
        });

        //区分广告类型为应用广告或者内容广告
        //AdType=1为内容广告，隐藏应用信息
        //其他类型展示应用信息，AdType=8时隐藏安装按钮
        if (mNativeResponse.getAdType() == 1) {//内容广告
            llAppInfo.setVisibility(View.GONE);
        } else {
            tvAppTitle.setText(mNativeResponse.getTitle());
            if (mNativeResponse.getAdType() == 8) {
                btInstall.setVisibility(View.GONE);
            } else {
                setButton(btInstall);
            }

        }

        //在这里需要渲染广告logo或者广告标签
        //AdMark：广告logo，需要展示
        //AdTag：广告标签文本
        renderAdLogoAndTag(adView);
        nativeFrameLayout.addView(adView);
        if (isRegister) {
            mNativeResponse.registerView(adView, null, btInstall);
        } else {
            mNativeResponse.registerView(adView, null, null);
        }

    }

    /**
     * Resolves a drawable by name in the activity's package. getIdentifier returns 0 when no such
     * name exists, and an exception is printed and also gives 0.
     */
    protected int getDrawableResId(String name) {
        try {
            return context.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Truncates toward zero. For example, 2 dp at density 3.0 gives 6 px, and 1.5 dp at density
     * 1.5 gives 2 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Status 0 gets the install background, 1 the open background, and any other value the detail
     * background. Each is looked up by drawable name.
     */
    private void setButton(Button btInstall) {
        int appStatus = mNativeResponse.getAPPStatus();
        switch (appStatus) {
            case 0:
                btInstall.setBackgroundDrawable(context.getResources().getDrawable(getDrawableResId("bg_install_btn")));
                break;
            case 1:
                btInstall.setBackgroundDrawable(context.getResources().getDrawable(getDrawableResId("bg_open_btn")));
                break;
            default:
                btInstall.setBackgroundDrawable(context.getResources().getDrawable(getDrawableResId("bg_detail_btn")));
                break;
        }
    }

    /**
     * 渲染广告logo和广告标签
     */
    private void renderAdLogoAndTag(View view) {
        // The first available label wins: the logo bitmap, then the logo URL, then text. The text
        // falls back from mark text to tag to a fixed default. Exactly one of the two views is
        // left visible.
        ImageView ivAdMarkLogo = view.findViewById(getIdResId("iv_ad_mark_logo"));
        TextView tvAdTag = view.findViewById(getIdResId("tv_ad_mark_text"));
        if (mNativeResponse.getAdLogo() != null) { // 广告logo位图，直接展示
            ivAdMarkLogo.setVisibility(View.VISIBLE);
            tvAdTag.setVisibility(View.GONE);
            ivAdMarkLogo.setImageBitmap(mNativeResponse.getAdLogo());
        } else if (!TextUtils.isEmpty(mNativeResponse.getAdMarkUrl())) { // 广告logo链接地址，加载并展示
            ivAdMarkLogo.setVisibility(View.VISIBLE);
            tvAdTag.setVisibility(View.GONE);
            Picasso.with(activity).load(mNativeResponse.getAdMarkUrl()).into(ivAdMarkLogo);
        } else { // 广告文案标识，将取到的文案显示在广告上
            // Starts empty, but every branch below assigns it, so the tag view never shows an
            // empty label.
            String adTag = "";
            if (!TextUtils.isEmpty(mNativeResponse.getAdMarkText())) {
                adTag = mNativeResponse.getAdMarkText();
            } else if (!TextUtils.isEmpty(mNativeResponse.getAdTag())) {
                adTag = mNativeResponse.getAdTag();
            } else {
                adTag = "广告";
            }
            tvAdTag.setVisibility(View.VISIBLE);
            ivAdMarkLogo.setVisibility(View.GONE);
            tvAdTag.setText(adTag);
        }

    }

    /**
     * Same lookup as getDrawableResId, but for layouts. Returning 0 for an unknown name makes the
     * following inflate fail.
     */
    protected int getLayoutResId(String name) {
        try {
            return context.getResources().getIdentifier(name, "layout", activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same lookup for view ids. With 0, findViewById finds nothing and the views it returns are
     * null.
     */
    protected int getIdResId(String name) {
        try {
            return context.getResources().getIdentifier(name, "id", activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Destroys the banner only. The frame and its view stay in the activity until the next
     * showBanner clears them.
     */
    public void onAdClose() {
        bannerDismiss();
    }

    /**
     * Destroys the banner and floating icon, releases the native video view, and drops the native
     * ad and the ad frames, so that the next activity's ads get frames of their own. The native
     * listener stays, for the singleton serves that activity too.
     */
    public void onDestory() {
        // The banner and float icon are destroyed, but their fields keep the old objects.
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
        if (videoView != null) {
            videoView.release();
        }
        // With the frames null, the next showBanner or showNativeAd adds a new frame to whatever
        // activity init last bound.
        mVivoNativeAd = null;
        adFrameLayout = null;
        nativeFrameLayout = null;
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }


    /**
     * Meant to be called from the host activity's onPause. It only pauses the last native video
     * view.
     */
    public void onPause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Starts the last native video view whether or not isAuto is set, so a rendered video ad plays
     * after every resume.
     */
    public void onResume() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * 消除banner
     */
    public void bannerDismiss() {
        // Destroys the ad object but leaves its view in the frame. showBanner removes that view
        // right after calling this.
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }

    }

}
