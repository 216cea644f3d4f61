/*
 * Part of the stand-in for the ad SDK (com.meizu.ads), see AdSDK: the callbacks that its banner,
 * interstitial and reward video listeners share.
 */
package com.meizu.ads;

public interface AdListener {
    void onAdClicked();

    void onAdError(int code, String msg);

    void onAdLoaded();

    void onAdShow();

    void onNoAd(int code, String msg);
}
