/*
 * Stand-in for the ad SDK's reward video (com.meizu.ads): not the SDK, see AdSDK. A shown video is
 * a placeholder in a dialog that plays for PLAY_MILLIS of the main looper's clock; dismissing the
 * dialog closes it, finished once that time has run.
 */
package com.meizu.ads.rewardvideo;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;

import com.meizu.ads.AdSDK;
import com.meizu.ads.PlaceholderAd;

public class RewardVideoAd extends PlaceholderAd {

    public static final long PLAY_MILLIS = 5000;

    private final Activity activity;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, String blockId, RewardVideoAdListener listener) {
        super(blockId, listener);
        this.activity = activity;
        this.listener = listener;
    }

    public void showAd() {
        final long end = SystemClock.uptimeMillis() + PLAY_MILLIS;
        AdSDK.showDialog(activity, show(activity, "Reward video", 0xFF6A1B9A), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClosed(SystemClock.uptimeMillis() >= end);
            }
        });
    }
}
