/*
 * Stand-in for the ad SDK's native express loader (com.meizu.ads): not the SDK, see AdSDK. Each
 * load that an ad comes for reports a list of one new ExpressNativeAd.
 */
package com.meizu.ads.nativead2;

import android.app.Activity;

import com.meizu.ads.AdSDK;
import com.meizu.ads.AdSlot;

import java.util.Collections;

public class ExpressNativeAdManager {

    private final Activity activity;
    private final String blockId;
    private final ExpressNativeAd.NativeAdLoadListener listener;

    public ExpressNativeAdManager(Activity activity, AdSlot adSlot, ExpressNativeAd.NativeAdLoadListener listener) {
        this.activity = activity;
        this.blockId = adSlot.getBlockId();
        this.listener = listener;
    }

    public void loadAd() {
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdSDK.serves(blockId)) {
                    listener.onAdLoaded(Collections.singletonList(new ExpressNativeAd(activity, blockId)));
                } else {
                    listener.onAdError(AdSDK.ERROR_NO_AD, AdSDK.noAdMessage(blockId));
                }
            }
        });
    }
}
