/*
 * Loads express native ads through one ExpressNativeAdManager per block id, cached in
 * adManagerMap. Each loaded batch is queued per id, and the head of the queue is rendered into the
 * container. load starts a request; onAdLoaded appends the batch and calls renderAd. renderAd
 * destroys the ad last shown for that id, replaces the container's children with the new ad view
 * and calls render. Render failures, closes and load errors go to the optional ILoader callback as
 * fixed strings. Every map is keyed by the current MZS_NATIVE_EXPRESS_ID, which init replaces, so
 * init must run before load.
 */
package org.garlebex.mzs.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.ads.AdSlot;
import com.meizu.ads.nativead2.ExpressNativeAd;
import com.meizu.ads.nativead2.ExpressNativeAdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NativeExpressLoader implements ExpressNativeAd.NativeAdLoadListener {
    /**
     * Starts from Constants, but the four-argument init overwrites it, and all map lookups use
     * whatever value it holds then.
     */
    private String MZS_NATIVE_EXPRESS_ID = Constants.NATIVE_EXPRESS_POS_ID;

    // MZS specific
    private Map<String, ExpressNativeAdManager> adManagerMap = new HashMap<>();
    /**
     * Loaded ads not yet rendered, oldest first, one queue per block id.
     */
    private Map<String, ConcurrentLinkedQueue<ExpressNativeAd>> mExpressNativeAdQueueMap = new HashMap<>();
    /**
     * The ad rendered most recently for each id, kept so that it can be destroyed when the next ad
     * replaces it.
     */
    private Map<String, ExpressNativeAd> mLastShowingExpressNativeAd = new HashMap<>();
    private ExpressNativeAdManager mExpressNativeAdManager;
    private AdSlot adSlot;
    private FrameLayout mContainer;
    private Activity mActivity;
    private ILoader callBack;

    private FrameLayout.LayoutParams layoutParams;

    /**
     * Keeps the current id and sets no callback, so render failures, closes and errors are only
     * logged.
     */
    public void init(Activity activity, FrameLayout container) {
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> init(xx): native_express_id=" + MZS_NATIVE_EXPRESS_ID);
        init(activity,container,MZS_NATIVE_EXPRESS_ID,null);
    }

    /**
     * Switching to a new adId creates and caches a new manager; coming back to an earlier id
     * reuses its manager, queue and last shown ad.
     */
    public void init(Activity activity, FrameLayout container, String adId, ILoader callBack) {
        MZS_NATIVE_EXPRESS_ID = adId;
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> init(xxxx): native_express_id=" + MZS_NATIVE_EXPRESS_ID);
        mActivity = activity;
        mContainer = container;
        buildContentView();
        this.callBack = callBack;
    }

    /**
     * Layout params are rebuilt on every call. The manager and adSlot are built only when none
     * exists yet for the current id, so repeated calls with the same id do not create a second
     * manager.
     */
    private void buildContentView() {
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> calling buildContentView()");

        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // 获取广告管理类
        mExpressNativeAdManager = adManagerMap.get(MZS_NATIVE_EXPRESS_ID);
        // 广告管理类为null时创建
        if (mExpressNativeAdManager == null) {
            // 创建广告请求参数AdSlot
            adSlot = new AdSlot.Builder()
                    .setBlockId(MZS_NATIVE_EXPRESS_ID)
                    .setExpressViewAcceptedSize(350, -2.0F)
                    .build();
            // Passing this as the listener routes each load result to onAdLoaded or onAdError
            // below.
            mExpressNativeAdManager = new ExpressNativeAdManager(mActivity, adSlot, this);
            adManagerMap.put(MZS_NATIVE_EXPRESS_ID, mExpressNativeAdManager);
        }
    }

    public void load() {
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> calling load()");

        // 加载信息流广告
        if (mExpressNativeAdManager == null) {
            // The manager is null only when neither init overload has run.
            Log.e(MZSMediaManager.TAG, "NativeExpressLoader -> load: mExpressNativeAdManager is null");
            return;
        }
        mExpressNativeAdManager.loadAd();
    }

    private void close() {
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> calling close()");
        mContainer.removeAllViews();
    }

    /**
     * 获取广告数据，渲染广告数据
     */
    private void renderAd() {
        // Created lazily in the same way as in onAdLoaded, because either method may run first for
        // a new id.
        ConcurrentLinkedQueue<ExpressNativeAd> adQueue = mExpressNativeAdQueueMap.get(MZS_NATIVE_EXPRESS_ID);
        if (adQueue == null){
            adQueue = new ConcurrentLinkedQueue<>();
            mExpressNativeAdQueueMap.put(MZS_NATIVE_EXPRESS_ID, adQueue);
        }
        // 获取广告
        ExpressNativeAd expressNativeAd = adQueue.poll();
        // 广告有效
        if (expressNativeAd != null) {
            // 是否显示过广告
            ExpressNativeAd lastExpressNativeAd = mLastShowingExpressNativeAd.get(MZS_NATIVE_EXPRESS_ID);
            // The previous ad for this id is released before the new one takes its slot. Its view
            // stays in the container until the removeAllViews call below.
            if (lastExpressNativeAd != null) {
                // 释放广告资源
                lastExpressNativeAd.destroy();
            }
            // Recorded now, so the next renderAd for this id destroys this ad.
            mLastShowingExpressNativeAd.put(MZS_NATIVE_EXPRESS_ID, expressNativeAd);
            // 设置广告交互监听回调
            expressNativeAd.setInteractionListener(new ExpressNativeAd.NativeAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> AdShow");
                }

                @Override
                public void onAdClick() {
                    Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> AdClick");
                }

                @Override
                public void onRenderFail(int errorCode, String errorMsg) {
                    Log.e(MZSMediaManager.TAG, "NativeExpressLoader -> RenderFail : "+ errorCode +", "+ errorMsg);
                    // The callback is optional; after the one-argument init it is null, and
                    // nothing is reported.
                    if (callBack != null) {
                        callBack.callBackToMain("renderAd.onRenderFail");
                    }
                }

                @Override
                public void onRenderSuccess() {
                    Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> RenderSuccess");
                }

                @Override
                public void onAdClosed() {
                    Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> AdClosed");
                    if (callBack != null) {
                        callBack.callBackToMain("renderAd.onAdClosed");
                    }
                }
            });
            // 容器中已有添加过的view时，需要清除
            if (mContainer.getChildCount() > 0) {
                // removeAllViews drops every child of the container, not only earlier ad views.
                mContainer.removeAllViews();
            }
            // Android throws IllegalStateException when a view that already has a parent is added,
            // so the view is detached from any old parent first.
            View expressView = expressNativeAd.getMediaView();
            // 防止view被添加过，添加前需要先移除
            if (expressView.getParent() != null) {
                ((ViewGroup) expressView.getParent()).removeView(expressView);
            }
            // Centred and sized to its content through the layout params built in
            // buildContentView.
            mContainer.addView(expressView, layoutParams);
            // 调用render方法进行渲染
            expressNativeAd.render();
        } else {
            Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> No cache, request again");
            buildContentView();
        }
    }

    @Override
    public void onAdLoaded(List<ExpressNativeAd> list) {
        Log.d(MZSMediaManager.TAG, "NativeExpressLoader -> onAdLoaded");
        // Each batch is queued and one ad is then rendered. A batch of 3 shows the first ad and
        // queues 2. A second batch of 3 makes the queue 5, renders the oldest ad and leaves 4.
        ConcurrentLinkedQueue<ExpressNativeAd> adQueue = mExpressNativeAdQueueMap.get(MZS_NATIVE_EXPRESS_ID);
        if (adQueue == null){
            adQueue = new ConcurrentLinkedQueue<>();
            mExpressNativeAdQueueMap.put(MZS_NATIVE_EXPRESS_ID, adQueue);
        }
        // 缓存广告
        adQueue.addAll(list);
        renderAd();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onAdError(int errCode, String errorMsg) {
        Log.e(MZSMediaManager.TAG, "NativeExpressLoader -> onAdError : " + errCode +", "+ errorMsg);
        // Only the fixed string "load.onAdError" reaches the callback; the code and message are
        // only logged.
        if (callBack != null) {
            callBack.callBackToMain("load.onAdError");
        }
    }
}
