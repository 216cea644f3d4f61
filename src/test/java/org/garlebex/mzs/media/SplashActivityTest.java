/*
 * Runs SplashActivity through each launch path and checks where it ends up. The paths are a
 * portrait splash ad, a landscape native ad over a background image, no ad id, denied or granted
 * permissions, and the back key. Tests set the splash ids in Constants before launching and
 * restore them afterwards. They advance the main looper clock to drive the countdown. A hand-over
 * means an intent for PlayerMainActivity with the splash finishing.
 */
package org.garlebex.mzs.media;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.garlebex.player.PlayerMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Each way through the launcher, with the permissions granted unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String SPLASH_POS_ID = Constants.SPLASH_POS_ID;
    private static final String LAND_SPLASH_POS_ID = Constants.LAND_SPLASH_POS_ID;
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE};

    @After
    public void restoreConstants() {
        Constants.SPLASH_POS_ID = SPLASH_POS_ID;
        Constants.LAND_SPLASH_POS_ID = LAND_SPLASH_POS_ID;
    }

    /**
     * Permissions are granted before the activity is built, so it starts with them already held.
     */
    private static SplashActivity launch(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started activity can be
     * checked only once.
     */
    private static void assertHandedToMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PlayerMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * After one second the skip button is expected to be visible, with its countdown label, and
     * the splash still open.
     */
    private static void assertSkipCountsDown(SplashActivity splash) {
        idleFor(1);
        Button skip = splash.findViewById(R.id.btn_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString().startsWith("跳过 | "));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void portraitSplashShowsThenHandsOverWhenClosed() {
        Constants.SPLASH_POS_ID = "splash-1";
        SplashActivity splash = launch(true);
        ViewGroup container = splash.findViewById(R.id.container);
        assertEquals("Splash ad: splash-1", ((TextView) container.getChildAt(0)).getText().toString());
        assertSkipCountsDown(splash);

        // Five more seconds, six in all, carry the countdown past its end, and the splash hands
        // over.
        idleFor(5);
        assertHandedToMain(splash);
    }

    @Test
    public void unsetIdGoesStraightToMain() {
        // Launched with Constants as they are, which the test expects to hand over at once with no
        // looper time passed.
        assertHandedToMain(launch(true));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsNativeAdUntilSkipOrCountdownEnd() {
        Constants.LAND_SPLASH_POS_ID = "land-1";
        SplashActivity splash = launch(true);
        ViewGroup frame = (ViewGroup) ((ViewGroup) splash.findViewById(R.id.container)).getChildAt(0);
        // The frame around the native ad carries the landscape background image, checked by
        // resource id.
        assertEquals(R.mipmap.land_splash_bg, shadowOf(frame.getBackground()).getCreatedFromResId());
        assertEquals("Native express ad: land-1", ((TextView) frame.getChildAt(0)).getText().toString());
        assertSkipCountsDown(splash);
        // A click on skip hands over at once, before the countdown ends.
        splash.findViewById(R.id.btn_skip).performClick();
        assertHandedToMain(splash);

        // A second launch with no skip: six seconds past the first check carry the countdown to
        // its end.
        SplashActivity waited = launch(true);
        assertSkipCountsDown(waited);
        idleFor(6);
        assertHandedToMain(waited);
    }

    @Test
    public void permissionsAskedThenDeniedOpensSettingsOrGrantedGoesOn() {
        SplashActivity denied = launch(false);
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // Drops the permission-dialog intent queued by the request, so the next read returns the
        // settings intent.
        shadowOf(denied).getNextStartedActivity(); // the system's permission dialog
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denial is expected to open this app's details page in system settings, start nothing
        // else and finish the splash.
        Intent settings = shadowOf(denied).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + denied.getPackageName(), settings.getDataString());
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertTrue(denied.isFinishing());

        SplashActivity granted = launch(false);
        shadowOf(granted).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Reuses the first launch's request code, which the test expects both launches to share.
        granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertHandedToMain(granted);
    }

    @Test
    public void backIsConsumed() {
        Constants.SPLASH_POS_ID = "splash-1";
        SplashActivity splash = launch(true);
        // Back returns true, so it is consumed, and the splash keeps running.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
