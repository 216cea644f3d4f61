/*
 * Keeps one interstitial ad, preloading it at init and again after each close, and shows it on
 * request only when a load has finished and the SDK reports it ready. Three flags hold the state:
 * isLoading blocks repeated loadAd calls, isLoaded marks a finished load, and isShowing blocks a
 * second show. Only the SDK callbacks on this listener clear isLoading and isShowing, so until one
 * arrives, preLoad and load keep refusing.
 */
package org.garlebex.mzs.media;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.meizu.ads.interstitial.InterstitialAd;
import com.meizu.ads.interstitial.InterstitialAdListener;

import org.garlebex.util.IOUtils;

@SuppressWarnings("WeakerAccess")
public class InterstitialLoader implements InterstitialAdListener {

    private Activity hActivity;

    private InterstitialAd mInterstitialAd;

    private boolean isLoaded = false;
    private boolean isLoading = false;
    private boolean isShowing = false;

    public InterstitialLoader() {

    }

    public void init(Activity activity) {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> init: inter_video_id=" + Constants.INTERSTITIAL_POS_ID);
        hActivity = activity;

        // With no id, mInterstitialAd stays null; load then only shows the toast, and preLoad logs
        // the null error.
        if (IOUtils.isEmpty(Constants.INTERSTITIAL_POS_ID)) {
            Log.e(MZSMediaManager.TAG, "INTER_VIDEO -> init error: interstitialAdId is NULL");
            return;
        }

        mInterstitialAd = new InterstitialAd(hActivity, Constants.INTERSTITIAL_POS_ID, this);
        if (mInterstitialAd != null) {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> init success.");
            preLoad();
        }
    }


    /**
     * isLoading is set only after loadAd has been called, and it is cleared only by onAdLoaded,
     * onAdError or onNoAd.
     */
    public void preLoad() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> calling load()");
        if (mInterstitialAd == null) {
            Log.e(MZSMediaManager.TAG, "INTER_VIDEO -> load error: mInterstitialAd is null");
        } else if (isLoading) {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> load: ad is loading, please wait ...");
        } else {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> load: isLoaded=" + this.isLoaded);
            mInterstitialAd.loadAd();
            isLoading = true;
        }
    }

    /**
     * Both isLoaded and the SDK's isReady must agree before showAd runs. isLoaded is cleared at
     * once, so a second call before onAdClosed takes the isShowing branch. Otherwise a short toast
     * tells the user the ad is not ready, and a new load starts.
     */
    public void load() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> tryPlay: isLoaded=" + isLoaded + ", isShowing=" + isShowing + ", isLoading=" + isLoading);
        if (isShowing) {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> load: ad is showing, please wait ...");
        } else if (isLoaded && mInterstitialAd.isReady()) {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> tryPlay: now show ad");
            mInterstitialAd.showAd(hActivity);
            isLoaded = false;
            isShowing = true;
        } else {
            Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> tryPlay: no load ad");
            Toast.makeText(hActivity, "广告未就绪", Toast.LENGTH_SHORT).show();
            preLoad();
        }
    }

    @Override
    public void onAdClicked() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> onAdClosed");
        // Closing frees the show slot and requests the next ad, so a later load() normally finds
        // one ready.
        preLoad();
        isShowing = false;
    }

    @Override
    public void onAdError(int code, String msg) {
        Log.e(MZSMediaManager.TAG, String.format("RewardAdListener -> onAdError: code=%d, msg=%s", code, msg));
        // Either a failed load or a failed show unblocks later calls; isLoaded is left unchanged.
        isLoading = false;
        isShowing = false;
    }

    @Override
    public void onAdLoaded() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> onAdLoaded");
        isLoaded = true;
        isLoading = false;
    }

    @Override
    public void onAdShow() {
        Log.d(MZSMediaManager.TAG, "INTER_VIDEO -> onAdShow");
        isLoaded = false;
    }

    @Override
    public void onNoAd(int code, String msg) {
        Log.e(MZSMediaManager.TAG, String.format("INTER_VIDEO -> onNoAd: code=%d, msg=%s", code, msg));
        isLoading = false;
        isShowing = false;
    }
}
