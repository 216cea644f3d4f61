/*
 * Stand-in for the ad SDK's splash listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.splash;

public interface SplashAdListener {
    /** Once a second while the splash shows, with the milliseconds left. */
    void onTick(long millisUntilFinished);

    void onAdShow();

    void onAdError(int code, String msg);

    void onAdClicked();

    void onAdClosed(int reason);

    void onAdLoaded();
}
