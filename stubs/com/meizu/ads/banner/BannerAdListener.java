/*
 * Stand-in for the ad SDK's banner listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.banner;

import com.meizu.ads.AdListener;

public interface BannerAdListener extends AdListener {
    void onAdClosed();
}
