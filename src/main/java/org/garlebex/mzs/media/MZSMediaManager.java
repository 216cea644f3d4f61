/*
 * Static entry point that owns one loader per ad format and gates each load and hide call behind
 * canShowAD. initContext must run before any resource lookup. initLoader must run before any load
 * call, and before initAdSDK, which reads the mediaHost that initLoader sets. Each load call that
 * passes the gate sets MEDIA_COUNT to 1. canShowAD passes when ILBridge.getMediaFlag() is non-zero
 * or isUnlimited is true; because isUnlimited starts true, every call passes unless that field is
 * changed.
 */
package org.garlebex.mzs.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.meizu.ads.AdSDK;

import org.garlebex.sharp.ILBridge;
import org.garlebex.util.IOUtils;

@SuppressWarnings("WeakerAccess")
public class MZSMediaManager {

    public static final String TAG = "MZS_MEDIA";
    public static int MEDIA_COUNT = 0;
    public static Activity mediaHost;
    private static Context context;

    public static FrameLayout mediaContainer;

    public static int getLayoutResourceId(String name) {
        return getResourceId("layout", name);
    }

    /**
     * Looks the name up through Resources.getIdentifier in the context's own package, which
     * returns 0 when nothing matches; context is null until initContext runs.
     */
    public static int getResourceId(String typeName, String resourceName) {
        return context.getResources().getIdentifier(resourceName, typeName, context.getPackageName());
    }

    private static void initController(Context context) {
        Log.d(TAG, "MZSMediaManager calling initController(Context)");
    }

    /**
     * The loaders are created with the class but hold no activity or ad objects until initLoader
     * calls their init.
     */
    private static BannerLoader bannerLoader = new BannerLoader();
    private static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    private static InterstitialLoader interstitialLoader = new InterstitialLoader();
    private static NativeExpressLoader nativeExpressLoader = new NativeExpressLoader();

    public static void initContext(Context context) {
        MZSMediaManager.context = context;
    }

    public static void initLoader(Activity activity, FrameLayout adContainer) {
        mediaHost = activity;
        mediaContainer = adContainer;
        // With the Constants defaults, the banner, reward video and interstitial loaders are
        // initialised. The native express id is "0", so that loader is skipped, and
        // loadNativeExpress then only logs that its manager is null.
        if (!IOUtils.isEmpty(Constants.BANNER_POS_ID) && !Constants.BANNER_POS_ID.equals("0")) {
            bannerLoader.init(activity, adContainer);
        }
        if (!IOUtils.isEmpty(Constants.REWARDED_VIDEO_POS_ID) && !Constants.REWARDED_VIDEO_POS_ID.equals("0")) {
            rewardVideoLoader.init(activity);
        }
        if (!IOUtils.isEmpty(Constants.INTERSTITIAL_POS_ID) && !Constants.INTERSTITIAL_POS_ID.equals("0")) {
            interstitialLoader.init(activity);
        }
        if (!IOUtils.isEmpty(Constants.NATIVE_EXPRESS_POS_ID) && !Constants.NATIVE_EXPRESS_POS_ID.equals("0")) {
            nativeExpressLoader.init(activity, adContainer);
        }
    }

    public static void initAdSDK() {
        AdSDK.init(mediaHost, Constants.APP_ID); // 初始化adsdk
    }

    /**
     * While true, canShowAD ignores the bridge flag and allows every ad call.
     */
    public static boolean isUnlimited = true;

    /**
     * Same as loadBanner(true): the banner sits at the top edge.
     */
    public static void loadBanner() {
        if (!canShowAD()) {
            Log.e(TAG, "loadBanner(): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
        bannerLoader.load();
    }

    public static void loadBanner(boolean isTop) {
        if (!canShowAD()) {
            Log.e(TAG, "loadBanner(z): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
        bannerLoader.load(isTop);
    }

    public static void hideBanner() {
        if (!canShowAD()) {
            Log.e(TAG, "hideBanner(): FORBID 0");
            return;
        }
        bannerLoader.hide();
    }

    public static void loadRewardVideo() {
        if (!canShowAD()) {
            Log.e(TAG, "loadRewardVideo(): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
        rewardVideoLoader.tryPlay();
    }

    public static void loadInter() {
        if (!canShowAD()) {
            Log.e(TAG, "loadInter(): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
        interstitialLoader.load();
    }

    public static void loadNative() {
        if (!canShowAD()) {
            Log.e(TAG, "loadNative(): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
    }

    public static void loadNativeExpress() {
        if (!canShowAD()) {
            Log.e(TAG, "loadNative(): FORBID 0");
            return;
        }
        MEDIA_COUNT = 1;
        nativeExpressLoader.load();
    }

    public static boolean canShowAD() {
        // Each public load and hide method returns early, after logging, when this is false.
        return ((ILBridge.getMediaFlag() != 0) || isUnlimited);
    }
}
