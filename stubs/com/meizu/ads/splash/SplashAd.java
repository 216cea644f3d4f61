/*
 * Stand-in for the ad SDK's splash ad (com.meizu.ads): not the SDK, see AdSDK. Created, it loads,
 * puts its placeholder into the container and counts SHOW_MILLIS down with a tick a second; it
 * closes at the end, or at once on a click on the skip view.
 */
package com.meizu.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.ads.AdSDK;

public class SplashAd {

    public static final long SHOW_MILLIS = 5000;
    public static final int CLOSED_BY_COUNTDOWN = 0;
    public static final int CLOSED_BY_SKIP = 1;

    private final SplashAdListener listener;
    private CountDownTimer timer;
    private boolean closed = false;

    public SplashAd(final Activity activity, final ViewGroup container, final View skipView, final String posId, final SplashAdListener listener) {
        this.listener = listener;
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                if (!AdSDK.serves(posId)) {
                    listener.onAdError(AdSDK.ERROR_NO_AD, AdSDK.noAdMessage(posId));
                    return;
                }
                listener.onAdLoaded();
                container.addView(AdSDK.placeholder(activity, "Splash", posId, 0xFF00695C, new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdClicked();
                    }
                }));
                listener.onAdShow();
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close(CLOSED_BY_SKIP);
                    }
                });
                timer = new CountDownTimer(SHOW_MILLIS, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        listener.onTick(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        close(CLOSED_BY_COUNTDOWN);
                    }
                };
                timer.start();
            }
        });
    }

    private void close(final int reason) {
        if (closed) {
            return;
        }
        closed = true;
        timer.cancel();
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed(reason);
            }
        });
    }
}
