/*
 * Stand-in for the ad SDK's reward video listener (com.meizu.ads): not the SDK, see AdSDK.
 */
package com.meizu.ads.rewardvideo;

import com.meizu.ads.AdListener;

public interface RewardVideoAdListener extends AdListener {
    /** isFinish: the video ran its whole play time, so the player earns the reward. */
    void onAdClosed(boolean isFinish);
}
