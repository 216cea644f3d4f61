/*
 * Stand-in for the ad SDK's native express ad (com.meizu.ads): not the SDK, see AdSDK. Its media
 * view is a placeholder; render() reports success and show, a click on the view reports a click.
 */
package com.meizu.ads.nativead2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.ads.AdSDK;

import java.util.List;

public class ExpressNativeAd {

    public interface NativeAdLoadListener {
        void onAdLoaded(List<ExpressNativeAd> list);

        void onAdError(int code, String msg);
    }

    public interface NativeAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onRenderFail(int code, String msg);

        void onRenderSuccess();

        void onAdClosed();
    }

    private View mediaView;
    private NativeAdInteractionListener listener;

    ExpressNativeAd(Context context, String blockId) {
        mediaView = AdSDK.placeholder(context, "Native express", blockId, 0xFF8D4E00, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void render() {
        AdSDK.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess();
                    listener.onAdShow();
                }
            }
        });
    }

    /** Releases the ad: its view leaves the screen and it reports nothing more. */
    public void destroy() {
        if (mediaView != null && mediaView.getParent() != null) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        mediaView = null;
        listener = null;
    }
}
