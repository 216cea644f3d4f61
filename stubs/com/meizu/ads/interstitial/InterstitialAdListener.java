/*
 * Stand-in for the ad SDK's interstitial listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.interstitial;

public interface InterstitialAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdError(int code, String msg);

    void onAdLoaded();

    void onAdShow();

    void onNoAd(int code, String msg);
}
