/*
 * Drives the whole launch as a script. It builds the splash activity and answers its permission
 * request as granted. It waits for the activity that the splash starts and builds that one from
 * its own intent. Then it calls each ad entry point in turn, letting the main looper run between
 * calls so that the posted SDK callbacks arrive.
 */
package org.garlebex.mzs.media;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.meizu.ads.rewardvideo.RewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The start: `mvn test -Dtest=Launch` opens the launcher as Android would, hands over to the
 * activity that it starts, then makes the game scripts' ad calls, printing the log. Not a test:
 * plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        // Every log line goes to standard output, which is the script's only result.
        ShadowLog.stream = System.out;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog, where the user grants both
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Steps the main looper clock one second at a time, at most 30 times, so the splash can
        // run its timers until it starts its next activity.
        for (int second = 0; next == null && second < 30; second++) {
            main.idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Builds whichever class the intent names, so the script follows the splash to the same
        // activity that Android would open.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        main.idle();

        RewardVideoLoader.setCallback("GameManager", "OnRewardVideoFinished", "reward");
        MZSMediaManager.loadBanner();
        main.idle();
        MZSMediaManager.hideBanner();
        main.idle();
        MZSMediaManager.loadInter();
        main.idle();
        MZSMediaManager.loadRewardVideo();
        main.idle();
        // Lets the reward video run its whole play time before the dialog is dismissed, so the
        // close counts as watched to the end.
        main.idleFor(Duration.ofMillis(RewardVideoAd.PLAY_MILLIS));
        ShadowDialog.getLatestDialog().dismiss();
        main.idle();
        MZSMediaManager.loadNativeExpress();
        main.idle();
    }
}
