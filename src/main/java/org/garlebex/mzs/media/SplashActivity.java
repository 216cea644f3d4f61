/*
 * Launch screen that gets runtime permissions, initializes the ad SDK, shows a splash ad and then
 * starts the main activity named by Constants.MAIN_ACTIVITY by reflection. onCreate reaches
 * fetchSplashAd directly on older Android, or after both permissions are granted. fetchSplashAd
 * picks the SDK splash ad in portrait, or in landscape a native express ad over a background frame
 * with a 7-second countdown. Every path that continues into the app goes through goToMainActivity:
 * empty id, SDK init failure, ad error or close, skip button, countdown end or loader callback.
 * The skip label is updated from onTick by both the SDK and the countdown timer.
 */
package org.garlebex.mzs.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.meizu.ads.AdSDK;
import com.meizu.ads.splash.SplashAd;
import com.meizu.ads.splash.SplashAdListener;

import java.util.ArrayList;
import java.util.List;

import org.garlebex.util.IOUtils;

public class SplashActivity extends Activity implements SplashAdListener {
    /**
     * Filled with whole seconds left, so 5 seconds gives "跳过 | 5".
     */
    private static final String SKIP_TEXT = "跳过 | %d";
    /**
     * Checked in onRequestPermissionsResult, so only the result of this request continues the
     * splash flow.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private ViewGroup mAdContainer;
    private Button mSkipView;
    private SplashAd mSplashAd;
    private CountDownTimer countDownTimer;

    /**
     * Portrait position id. An empty value or "0" skips the ad.
     */
    private String MZS_SPLASH_ID = Constants.SPLASH_POS_ID;
    /**
     * "0" counts as unset, like an empty id: then the landscape path shows no ad and goes straight
     * to the main activity.
     */
    private String MZS_LAND_SPLASH_ID = Constants.LAND_SPLASH_POS_ID;
    /**
     * Set only on the landscape path, and set to null on skip and when the countdown ends.
     */
    private NativeExpressLoader nativeExpLoader;

    /**
     * Holds only the permissions not yet granted, so the request dialog asks for just those.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives MZSMediaManager the application context before this activity does any resource-id
        // lookups through it.
        MZSMediaManager.initContext(getApplicationContext());

        Log.d("MZS_MEDIA", "brand:" + Build.BRAND);//手机品牌
        Log.d("MZS_MEDIA", "model:" + Build.MODEL);//手机型号
        Log.d("MZS_MEDIA", "version:" + Build.VERSION.RELEASE);//当前系统版本
        Log.d("MZS_MEDIA", "build-id:" + Build.ID);//Build ID

        // Above LOLLIPOP_MR1 means Android 6.0 and later, where these permissions are granted at
        // runtime.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            checkAndRequestPermissions();
        }else {
            fetchSplashAd();
        }
    }

    // Android 6.0动态申请权限
    private void checkAndRequestPermissions(){
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If both permissions are already granted, no dialog appears and the ad flow starts at
        // once. Otherwise the flow waits for onRequestPermissionsResult.
        if(mNeedRequestPMSList.size() == 0){
            fetchSplashAd();
        }else {
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    private Context getContext() {
        return this;
    }

    // 初始化SDK并加载开屏广告
    private void fetchSplashAd() {
        boolean isPortrait = isScreenOrientationPortrait(getContext());
        Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAd ");
        if (isPortrait){
            // 使用竖屏开屏广告位
            if(IOUtils.isEmpty(MZS_SPLASH_ID)||MZS_SPLASH_ID.equals("0")){
                Log.d("MZS_MEDIA", "SplashActivity -> fetchSplashAD: posId is empty");
                AdSDK.init(this,Constants.APP_ID);
                goToMainActivity();
                return;
            }
            // The layout is set before SDK init, so mAdContainer and mSkipView exist when
            // onSuccess builds the SplashAd from them.
            loadSplashLayout();
            AdSDK.init(this, Constants.APP_ID, new AdSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAd: SDK init success");
                    Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAd: splash_id="+MZS_SPLASH_ID);
                    // This activity is passed as the listener, so the SDK's ad events arrive in
                    // the SplashAdListener methods below.
                    mSplashAd = new SplashAd(SplashActivity.this, mAdContainer, mSkipView, MZS_SPLASH_ID, SplashActivity.this);
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MZS_MEDIA","SplashActivity -> fetchSplashAd: SDK init fail");
                    // If SDK init fails, the splash is skipped rather than left waiting.
                    goToMainActivity();
                }
            });
        }else {
            // 使用横屏开屏广告位
            /*原生模板信息流广告作为开屏*/
            if (IOUtils.isEmpty(MZS_LAND_SPLASH_ID) || MZS_LAND_SPLASH_ID.equals("0")) {
                Log.d("MZS_MEDIA", "SplashActivity -> fetchSplashAD: landPosId is empty");
                AdSDK.init(this, Constants.APP_ID);
                goToMainActivity();
                return;
            }
            AdSDK.init(this, Constants.APP_ID, new AdSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAd: SDK init success");
                    Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAd: splash_id="+MZS_LAND_SPLASH_ID);
                    // Landscape uses a native express ad as the splash. The ad is placed in a
                    // full-size frame whose background is the land_splash_bg mipmap.
                    FrameLayout frame = new FrameLayout(SplashActivity.this);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    frame.setBackgroundResource(MZSMediaManager.getResourceId("mipmap","land_splash_bg")); //设置背景
                    // Unlike portrait, the layout is set inside onSuccess, so it only appears once
                    // the SDK is ready.
                    loadSplashLayout();
                    // The skip button is wired by hand here. In portrait it is handed to SplashAd
                    // instead.
                    mSkipView.setOnClickListener(skipSplashListener);
                    mAdContainer.addView(frame,lp);

                    nativeExpLoader = new NativeExpressLoader();
                    nativeExpLoader.init(SplashActivity.this, frame, MZS_LAND_SPLASH_ID, new ILoader() {
                        @Override
                        public void callBackToMain(String s) {
                            Log.d("MZS_MEDIA","SplashActivity -> fetchSplashAD: callBackToMain="+s);
                            // Any message from the loader ends the splash, whatever its content.
                            goToMainActivity();
                        }
                    });
                    nativeExpLoader.load();
                    // The countdown caps how long the landscape ad stays, whether or not the
                    // loader calls back.
                    startTimerTick();
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MZS_MEDIA","SplashActivity -> fetchSplashAd: SDK init fail");
                    goToMainActivity();
                }
            });
        }
    }

    // 判断当前屏幕方向
    public boolean isScreenOrientationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void goToMainActivity(){
        Log.d("MZS_MEDIA","SplashActivity -> goToMainActivity: "+Constants.MAIN_ACTIVITY);
        try {
            // The target class is resolved by name at run time. If that or the start fails, the
            // exception is printed and the finish after the try still closes the splash.
            startActivity(new Intent(SplashActivity.this, Class.forName(Constants.MAIN_ACTIVITY)));
            mAdContainer.removeAllViews();
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The SDK's own countdown ticks drive the same skip label as the landscape timer.
        updSkipView(millisUntilFinished);
    }

    @Override
    public void onAdShow() {
        Log.d("MZS_MEDIA","SplashActivity -> onAdShow ");
    }

    @Override
    public void onAdError(int i, String s) {
        Log.d("MZS_MEDIA","SplashActivity -> onAdError: " + i + " msg: " + s);
        // Keeps a splash that is already leaving from starting the main activity twice.
        if(!SplashActivity.this.isFinishing()){
            goToMainActivity();
        }
    }

    @Override
    public void onAdClicked() {
        Log.d("MZS_MEDIA","SplashActivity -> onAdClicked ");
    }

    @Override
    public void onAdClosed(int i) {
        Log.d("MZS_MEDIA","SplashActivity -> onAdClosed: " + i);
        // Whatever the close code is, the app moves on.
        goToMainActivity();
    }

    @Override
    public void onAdLoaded() {
        Log.d("MZS_MEDIA","SplashActivity -> onAdLoaded ");
    }

    private View.OnClickListener skipSplashListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("MZS_MEDIA","skipSplashListener -> onClick()");
            goToMainActivity();
            nativeExpLoader = null;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back and home keys, so the splash cannot be left before
        // goToMainActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MZS_MEDIA","SplashActivity -> on resume.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MZS_MEDIA","SplashActivity -> on pause.");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here stops onFinish from running after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // The permissions are checked again against the system instead of being read from
            // grantResults.
            if(hasNecessaryPMSGranted()){
                fetchSplashAd();
            }else {
                Toast.makeText(this, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                // 跳转到应用详情设置页以便手动授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                this.finish();
            }
        }
    }

    private boolean hasNecessaryPMSGranted(){
        boolean state = true;
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            state = false;
        }
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            state = false;
        }
        return state;
    }

    private void startTimerTick() {
        // Ticks once per second for at most 7 seconds. Ticks starting near 7000 ms relabel the
        // skip button each second, then onFinish leaves for the main activity.
        final int tick_interval = 1000;

        /*原生模板广告 —— 重新设定开屏广告显示时间*/
        final long max_delay = 7000;

        countDownTimer = new CountDownTimer(max_delay, tick_interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(!isFinishing()){
                    updSkipView(millisUntilFinished);
                }
            }
            @Override
            public void onFinish() {
                // Skip or an ad callback may have left already; then the main activity is not
                // started again.
                if(!isFinishing()){
                    goToMainActivity();
                }
                nativeExpLoader = null;
            }
        };
        countDownTimer.start();
    }

    private void loadSplashLayout(){
        Log.d("MZS_MEDIA","SplashActivity -> loadSplashLayout()");
        // Resources are looked up by name through MZSMediaManager, so this layout and its
        // container and btn_skip views must exist in the host app's resources.
        setContentView(MZSMediaManager.getLayoutResourceId("zhexin_activity_splash_ad"));
        mAdContainer = this.findViewById(MZSMediaManager.getResourceId("id", "container"));
        mSkipView = this.findViewById(MZSMediaManager.getResourceId("id","btn_skip"));
    }

    private void updSkipView(long mMillisUntilFinished) {
        Log.d("AdSDK", "SplashActivity -> onTick : " + mMillisUntilFinished);
        if (mSkipView != null) {
            // The division by 1000 is done in long arithmetic, so the seconds shown are truncated:
            // 6950 ms shows 6.
            mSkipView.setText(String.format(SKIP_TEXT, Math.round(mMillisUntilFinished / 1000)));
            mSkipView.setVisibility(View.VISIBLE);
        }
    }
}
