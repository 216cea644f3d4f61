/*
 * Stand-in for the ad SDK's reward video listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.rewardvideo;

public interface RewardVideoAdListener {
    void onAdClicked();

    /** isFinish: the video ran its whole play time, so the player earns the reward. */
    void onAdClosed(boolean isFinish);

    void onAdError(int code, String msg);

    void onAdLoaded();

    void onAdShow();

    void onNoAd(int code, String msg);
}
