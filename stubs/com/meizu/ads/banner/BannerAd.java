/*
 * Stand-in for the ad SDK's banner (com.meizu.ads): not the SDK, see AdSDK. A shown banner is a
 * placeholder view put into the container that the BannerAd was given.
 */
package com.meizu.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.meizu.ads.AdSlot;
import com.meizu.ads.PlaceholderAd;

public class BannerAd extends PlaceholderAd {

    private final Activity activity;
    private final ViewGroup container;

    public BannerAd(Activity activity, ViewGroup container, AdSlot adSlot, BannerAdListener listener) {
        super(adSlot.getBlockId(), listener);
        this.activity = activity;
        this.container = container;
    }

    public void showAd() {
        container.removeAllViews();
        container.addView(show(activity, "Banner", 0xFF2E7D32));
    }
}
