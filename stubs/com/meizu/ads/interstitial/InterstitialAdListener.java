/*
 * Stand-in for the ad SDK's interstitial listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.interstitial;

import com.meizu.ads.AdListener;

public interface InterstitialAdListener extends AdListener {
    void onAdClosed();
}
