/*
 * Part of the stand-in for the ad SDK (com.meizu.ads), see AdSDK: what its banner, interstitial
 * and reward video share. An ad is ready from its load until it is shown.
 */
package com.meizu.ads;

import android.content.Context;
import android.view.View;

public abstract class PlaceholderAd {

    protected final String blockId;
    private final AdListener listener;
    private boolean ready = false;

    protected PlaceholderAd(String blockId, AdListener listener) {
        this.blockId = blockId;
        this.listener = listener;
    }

    public void loadAd() {
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdSDK.serves(blockId)) {
                    ready = true;
                    listener.onAdLoaded();
                } else {
                    listener.onNoAd(AdSDK.ERROR_NO_AD, AdSDK.noAdMessage(blockId));
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Takes the ad as shown, posts onAdShow and returns the view to show. */
    protected View show(Context context, String kind, int color) {
        ready = false;
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
        return AdSDK.placeholder(context, kind, blockId, color, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        });
    }
}
