/*
 * Loads and shows a rewarded video ad through the Meizu ads SDK, then reports the result to Unity
 * by reflection. init must run first with an activity. tryPlay asks for a load, the SDK's
 * onAdLoaded callback calls play, and play shows the ad on that activity's UI thread. isPlaying is
 * set in onAdShow and cleared by the close, error and no-ad callbacks. Three static callback
 * triples (reward, fail, close) each name a Unity object, method and argument: onAdClosed picks
 * reward or close by isFinish, and error and no-ad use the fail triple.
 */
package org.garlebex.mzs.media;

import android.app.Activity;
import android.util.Log;

import com.meizu.ads.rewardvideo.RewardVideoAd;
import com.meizu.ads.rewardvideo.RewardVideoAdListener;

import org.garlebex.util.IOUtils;

public class RewardVideoLoader implements RewardVideoAdListener {

    // 激励视频回调数据
    public static String rewardObject;
    public static String rewardFunction;
    public static String rewardId;

    // 激励视频广告播放失败回调消息
    public static String rewardFailObject;
    public static String rewardFailFunction;
    public static String rewardFailId;

    /**
     * Used by onAdClosed only when the ad closes unfinished and both object and function are
     * non-null. The id may be null.
     */
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardCloseId;

    private boolean isVideoReady = false;
    /**
     * Set true by onAdShow and false by the close, error and no-ad callbacks and by a failed play.
     * While it is true, tryPlay starts no new load.
     */
    private boolean isPlaying = false;
    private Activity hActivity;
    private RewardVideoAd mRewardVideoAd;

    /**
     * With an empty position id only the activity is stored and mRewardVideoAd stays null, so
     * later tryPlay calls just log an error. The stored activity is what play later uses to reach
     * the UI thread.
     */
    public void init(Activity ha) {
        Log.d("MZS_MEDIA","REWARD_VIDEO -> init: reward_video_id="+Constants.REWARDED_VIDEO_POS_ID);
        this.hActivity = ha;
        if(IOUtils.isEmpty(Constants.REWARDED_VIDEO_POS_ID)){
            Log.e("MZS_MEDIA","REWARD_VIDEO init error: rewardAdId is NULL");
            return;
        }
        mRewardVideoAd = new RewardVideoAd(hActivity, Constants.REWARDED_VIDEO_POS_ID, this);
        if (mRewardVideoAd != null){
            Log.d("MZS_MEDIA","REWARD_VIDEO -> init success.");
        }
    }

    // 尝试播放
    public void tryPlay(){
        if(mRewardVideoAd == null){
            Log.e("MZS_MEDIA", "REWARD_VIDEO -> tryPlay fail: mRewardVideoAd is NULL");
        }else {
            if(isPlaying){
                Log.e("MZS_MEDIA", "REWARD_VIDEO -> tryPlay fail: video playing now");
            }else {
                Log.d("MZS_MEDIA","REWARD_VIDEO -> tryPlay: mRewardVideoAd ready, start load");
                // Loading is asynchronous and the ad is shown from onAdLoaded, not here. Each
                // tryPlay therefore triggers a fresh load and, if it succeeds, a show.
                mRewardVideoAd.loadAd();
            }
        }
    }

    // 内部播放
    private void play() {
        if(mRewardVideoAd == null && mRewardVideoAd.isReady()){
            isPlaying = false;
            Log.e("MZS_MEDIA","REWARD_VIDEO -> play fail: mRewardVideoAd is NULL");
            return;
        }
        // If the SDK reports no ready ad after loading, playback is dropped without any Unity
        // callback.
        if(!mRewardVideoAd.isReady()){
            isPlaying = false;
            Log.e("MZS_MEDIA","REWARD_VIDEO -> play fail: no ad to play");
        }else {
            // showAd runs on the activity's UI thread. An exception from it is only logged: no
            // Unity message is sent and isPlaying keeps its value.
            hActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("MZS_MEDIA","REWARD_VIDEO -> play in UIThread");
                    try {
                        mRewardVideoAd.showAd();
                    }catch (Exception e){
                        Log.e("MZS_MEDIA","REWARD_VIDEO -> playVideo error: ",e);
                    }
                }
            });
        }
    }

    /**
     * Calls UnityPlayer.UnitySendMessage through reflection. If the class is absent or the call
     * throws, the stack trace is printed and nothing else happens. Example: ("GameMgr",
     * "OnReward", "7") makes Unity call OnReward("7") on the GameObject named GameMgr.
     */
    public static void sendMessage(String rewardObject, String rewardFunction, String rewardId){
        try {
            Log.d("MZS_MEDIA", "onVideoPlayComplete: rewardObject=" + rewardObject + ", rewardFunction=" + rewardFunction + ", rewardId=" + rewardId);
            Class.forName("com.unity3d.player.UnityPlayer").getDeclaredMethod("UnitySendMessage", String.class, String.class, String.class)
                    .invoke(null, rewardObject, rewardFunction, rewardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the static reward triple, which all instances share. The last call before an ad
     * finishes decides what Unity receives.
     */
    public static void setCallback(String object, String function, String id){
        Log.d("MZS_MEDIA","REWARD_VIDEO -> setCallback");
        rewardObject = object;
        rewardFunction = function;
        rewardId = id;
    }

    /* RewardVideo start */

    @Override
    public void onAdClicked() {
        Log.d("MZS_MEDIA", "RewardAdListener -> onAdClicked");
    }

    @Override
    public void onAdClosed(boolean isFinish) {
        //此回调表示广告关闭，通过isFinish可判断用户是否应该获得奖励
        isPlaying = false;
        Log.d("MZS_MEDIA", "RewardAdListener -> onAdClosed: Finish video, isFinish=" + isFinish);
        // The reward triple is sent without a null check, unlike the close and fail triples.
        if(isFinish){
            Log.d("MZS_MEDIA", "RewardAdListener -> onAdClosed: Finished");
            sendMessage(rewardObject, rewardFunction, rewardId);
        }else {
            Log.d("MZS_MEDIA", "RewardAdListener -> onAdClosed: Unfinished");
            if(rewardCloseObject != null && rewardCloseFunction != null){
                sendMessage(rewardCloseObject, rewardCloseFunction, rewardCloseId);
            }
        }
    }

    @Override
    public void onAdError(int code, String message) {
        isPlaying = false;
        Log.e("MZS_MEDIA", String.format("RewardAdListener -> onAdError: code=%d, msg=%s", code, message));
        // Error and no-ad share the fail triple, and nothing is sent unless both object and
        // function are set.
        if(rewardFailObject != null && rewardFailFunction != null){
            sendMessage(rewardFailObject, rewardFailFunction, rewardFailId);
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("MZS_MEDIA", "RewardAdListener -> onAdLoaded: RewardAd loaded successfully");
        //当广告加载成功时调用
        play();
    }

    @Override
    public void onAdShow() {
        Log.d("MZS_MEDIA", "RewardAdListener -> onAdShow");
        //当广告显示时调用
        isPlaying = true;
    }

    @Override
    public void onNoAd(int code, String message) {
        Log.e("MZS_MEDIA", String.format("RewardAdListener -> onNoAd: code=%d, msg=%s", code, message));
        //没有广告数据时调用
        isPlaying = false;
        if(rewardFailObject != null && rewardFailFunction != null){
            sendMessage(rewardFailObject, rewardFailFunction, rewardFailId);
        }
    }

    /* RewardVideo end */
}
