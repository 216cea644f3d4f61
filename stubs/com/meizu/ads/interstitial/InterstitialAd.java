/*
 * Stand-in for the ad SDK's interstitial (com.meizu.ads): not the SDK, see AdSDK. A shown ad is a
 * placeholder in a dialog; dismissing the dialog closes the ad.
 */
package com.meizu.ads.interstitial;

import android.app.Activity;
import android.content.DialogInterface;

import com.meizu.ads.AdSDK;
import com.meizu.ads.PlaceholderAd;

public class InterstitialAd extends PlaceholderAd {

    private final InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String blockId, InterstitialAdListener listener) {
        super(blockId, listener);
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        AdSDK.showDialog(activity, show(activity, "Interstitial", 0xFF1565C0), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClosed();
            }
        });
    }
}
