package org.garlebex.mzs.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.ads.AdSlot;
import com.meizu.ads.banner.BannerAd;
import com.meizu.ads.banner.BannerAdListener;

/**
 * Listener for its own BannerAd: a loaded ad is shown at once. IS_BANNER_SHOW is static and shared
 * by every instance; load sets it true while the ad loads, and onAdShow while it is shown.
 */
@SuppressWarnings("WeakerAccess")
public class BannerLoader implements BannerAdListener {

    private Activity hActivity;
    public static boolean IS_BANNER_SHOW = false;
    private boolean lastIsTop = true;
    private AdSlot adSlot;
    private BannerAd mBannerAd;
    private ViewGroup bannerLayout;

    private FrameLayout mContainer;

    public static int bannerWidth = 360;
    public static int notchHeight = 55;
    private FrameLayout.LayoutParams layoutParams;

    public BannerLoader() {
    }

    public void init(Activity activity, FrameLayout container) {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> init banner_id=" + Constants.BANNER_POS_ID);
        hActivity = activity;
        mContainer = container;
        // The ad renders into this inner layout, which load() attaches to the host container, so
        // hide() can take the banner off with one removeView.
        bannerLayout = new FrameLayout(hActivity);
        adSlot = new AdSlot.Builder().setBlockId(Constants.BANNER_POS_ID).setInterval(45).build();
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Size is read from the static dp fields here, so changing bannerWidth or notchHeight only
        // takes effect on the next init.
        layoutParams.width = DensityUtil.dp2px(hActivity, bannerWidth);
        layoutParams.height = DensityUtil.dp2px(hActivity, notchHeight);
    }

    public void load() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> calling load()");
        load(true); // default is on TOP
    }

    public void load(boolean isTop) {
        // While a banner loads or is shown, later loads are ignored until hide() or an ad callback
        // clears the flag.
        if (IS_BANNER_SHOW) {
            Log.e(MZSMediaManager.TAG, "BannerLoader -> calling load(x): banner is already running");
            return;
        }
        IS_BANNER_SHOW = true;
        // The BannerAd is created once and reused, so its container and slot stay the ones from
        // the first load.
        if (mBannerAd == null) {
            Log.d(MZSMediaManager.TAG, "BannerLoader -> calling load(x): create a new BannerAd");
            mBannerAd = new BannerAd(hActivity, bannerLayout, adSlot, this);
        }
        // Kept in a field because the Runnable reads it later on the UI thread.
        lastIsTop = isTop;
        hActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutParams.gravity = lastIsTop ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                Log.d(MZSMediaManager.TAG, "BannerLoader -> load(x): edge load at " + (lastIsTop ? "TOP" : "BOTTOM"));
                // The same inner layout is added on every load, so it must have no parent by then;
                // addView on a view that already has a parent throws IllegalStateException.
                mContainer.addView(bannerLayout, layoutParams);
            }
        });
        // start load
        Log.d(MZSMediaManager.TAG, "BannerLoader -> load(x): for MZS .. start default load");
        mBannerAd.loadAd();
    }

    public void show() {
        // Reached from onAdLoaded. When the ad is not ready, the banner is hidden as after no ad,
        // and nothing is shown.
        if (!mBannerAd.isReady()) {
            Log.e(MZSMediaManager.TAG, "BannerLoader -> show error: mBannerAd is not ready");
            hide();
            return;
        }
        Log.d(MZSMediaManager.TAG, "BannerLoader -> calling show()");
        mBannerAd.showAd();
    }

    public void hide() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> calling hide()");
        if (mBannerAd != null) {
            // The view is removed whether or not an ad showed, so that after no ad or an error the
            // next load can add it again.
            hActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContainer.removeView(bannerLayout);
                }
            });
        }
        IS_BANNER_SHOW = false;
    }

    @Override
    public void onAdClicked() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> onAdClosed");
        hide();
        IS_BANNER_SHOW = false;
    }

    @Override
    public void onAdError(int code, String msg) {
        Log.d(MZSMediaManager.TAG, String.format("BannerLoader -> onAdError: code=%d, msg=%s", code, msg));
        hide();
        IS_BANNER_SHOW = false;
    }

    @Override
    public void onAdLoaded() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> onAdLoaded");
        show();
    }

    @Override
    public void onAdShow() {
        Log.d(MZSMediaManager.TAG, "BannerLoader -> onAdShow");
        IS_BANNER_SHOW = true;
    }

    @Override
    public void onNoAd(int code, String msg) {
        Log.d(MZSMediaManager.TAG, String.format("BannerLoader -> onNoAd: code=%d, msg=%s", code, msg));
        hide();
        IS_BANNER_SHOW = false;
    }
}
