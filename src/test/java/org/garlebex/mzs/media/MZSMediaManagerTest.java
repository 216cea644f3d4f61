/*
 * Checks the game-facing ad calls of MZSMediaManager against the shown ad SDK classes. Those
 * classes serve a placeholder view for any non-empty id once they have a non-empty app id, and
 * they post each callback to the main looper. Each test resets the static state and builds
 * PlayerMainActivity. It then calls the manager and idles the looper before asserting on the
 * container's children, the latest dialog, a toast or log lines.
 */
package org.garlebex.mzs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.sharp.ILBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The game's calls through MZSMediaManager, set up by PlayerMainActivity as the game starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MZSMediaManagerTest {

    /**
     * Read once at class load, so restoreConstants can undo the edits that tests make to the
     * mutable Constants fields.
     */
    private static final String APP_ID = Constants.APP_ID;
    private static final String NATIVE_EXPRESS_POS_ID = Constants.NATIVE_EXPRESS_POS_ID;

    private FrameLayout container;

    /** The loaders and flags are static, made once per process: each test starts as a new one. */
    private static void newProcess() {
        // Fields are set by name, so a renamed field in MZSMediaManager breaks this reset at run
        // time, not at compile time.
        ReflectionHelpers.setStaticField(MZSMediaManager.class, "bannerLoader", new BannerLoader());
        ReflectionHelpers.setStaticField(MZSMediaManager.class, "rewardVideoLoader", new RewardVideoLoader());
        ReflectionHelpers.setStaticField(MZSMediaManager.class, "interstitialLoader", new InterstitialLoader());
        ReflectionHelpers.setStaticField(MZSMediaManager.class, "nativeExpressLoader", new NativeExpressLoader());
        BannerLoader.IS_BANNER_SHOW = false;
        // With isUnlimited true, calls go through while mediaFlag is 0; only the forbidden-calls
        // test turns it off.
        MZSMediaManager.isUnlimited = true;
        ILBridge.mediaFlag = 0;
        RewardVideoLoader.setCallback(null, null, null);
        // The chained assignments null the three close targets, and the line after nulls the three
        // fail targets, so no earlier test's callback fires.
        RewardVideoLoader.rewardCloseObject = RewardVideoLoader.rewardCloseFunction = RewardVideoLoader.rewardCloseId = null;
        RewardVideoLoader.rewardFailObject = RewardVideoLoader.rewardFailFunction = RewardVideoLoader.rewardFailId = null;
    }

    @After
    public void restoreConstants() {
        Constants.APP_ID = APP_ID;
        Constants.NATIVE_EXPRESS_POS_ID = NATIVE_EXPRESS_POS_ID;
    }

    private void startGame() {
        newProcess();
        PlayerMainActivity activity = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        // The content view holds one child, the FrameLayout made by PlayerMainActivity, which the
        // assertions read ads from.
        container = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        idle();
    }

    /** The ad SDK has no app id, so that no ad comes, until giveAppId. */
    private void startGameWithoutAppId() {
        // Set before startGame, so the initAdSDK call in onCreate passes an empty id and the SDK
        // answers every load with no ad.
        Constants.APP_ID = "";
        startGame();
    }

    private void giveAppId() {
        Constants.APP_ID = APP_ID;
        // Re-runs init so that later loads are served; the SDK keeps only the last app id it was
        // given.
        MZSMediaManager.initAdSDK();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String bannerText() {
        // The banner is nested: the container's first child is a group, and that group's first
        // child is the placeholder TextView.
        return text(((ViewGroup) container.getChildAt(0)).getChildAt(0));
    }

    private static int bannerGravity(FrameLayout container) {
        return ((FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).gravity;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static String dialogText(Dialog dialog) {
        // A Dialog's content view wraps the view that setContentView got, so its first child is
        // the placeholder.
        return text(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannerShowsAtTopOrBottomOnceAndHides() {
        startGame();
        MZSMediaManager.loadBanner();
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, bannerGravity(container));
        assertEquals("Banner ad: " + Constants.BANNER_POS_ID, bannerText());

        // A second request while a banner shows adds nothing and is only logged.
        MZSMediaManager.loadBanner(false);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(logged(MZSMediaManager.TAG, "banner is already running"));

        MZSMediaManager.hideBanner();
        idle();
        assertEquals(0, container.getChildCount());

        // loadBanner(false) asks for the bottom. The bare call right after it comes while that
        // request is still pending and is expected to change nothing, so one banner shows at the
        // bottom.
        MZSMediaManager.loadBanner(false);
        MZSMediaManager.loadBanner(); // before the first has shown
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity(container));
        assertTrue(BannerLoader.IS_BANNER_SHOW);
    }

    @Test
    public void bannerCanBeAskedForAgainAfterNoAd() {
        // With no app id the load finds no ad and nothing is added; the test fails if that answer
        // kept the later request after giveAppId from showing a banner.
        startGameWithoutAppId();
        MZSMediaManager.loadBanner();
        idle();
        assertEquals(0, container.getChildCount());

        giveAppId();
        MZSMediaManager.loadBanner();
        idle();
        assertEquals("Banner ad: " + Constants.BANNER_POS_ID, bannerText());
    }

    @Test
    public void interstitialShowsAndClosingRequestsTheNext() {
        startGame();
        MZSMediaManager.loadInter();
        idle();
        Dialog first = shownDialog();
        assertEquals("Interstitial ad: " + Constants.INTERSTITIAL_POS_ID, dialogText(first));

        // Dismissing the dialog closes the ad; the next loadInter is expected to show a new dialog
        // without another explicit load.
        first.dismiss();
        idle();
        MZSMediaManager.loadInter();
        idle();
        assertNotSame(first, shownDialog());
    }

    @Test
    public void interstitialNotReadyToastsAndRequestsOne() {
        startGameWithoutAppId();
        giveAppId();
        // No interstitial is ready because the only load so far had no app id, so the call toasts
        // at once and shows no dialog; the idle below delivers the load it requests.
        MZSMediaManager.loadInter();
        assertEquals("广告未就绪", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        idle();
        MZSMediaManager.loadInter();
        idle();
        assertEquals("Interstitial ad: " + Constants.INTERSTITIAL_POS_ID, dialogText(shownDialog()));
    }

    @Test
    public void rewardVideoWatchedToTheEndRewards() {
        startGame();
        RewardVideoLoader.setCallback("Game", "OnReward", "coins");
        MZSMediaManager.loadRewardVideo();
        idle();
        Dialog video = shownDialog();

        // A second request while the video dialog is up must not open another dialog; the refusal
        // is only logged.
        MZSMediaManager.loadRewardVideo();
        idle();
        assertSame(video, ShadowDialog.getLatestDialog());
        assertTrue(logged("MZS_MEDIA", "tryPlay fail: video playing now"));

        // Six seconds of looper time exceed the 5000 ms play time, so the dismiss counts as
        // finished and the reward callback is logged as Object.Function(id).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        video.dismiss();
        idle();
        assertTrue(logged("UnityPlayer", "Game.OnReward(coins)"));
    }

    @Test
    public void rewardVideoClosedEarlyOrWithNoAdGoesToItsTarget() {
        startGameWithoutAppId();
        RewardVideoLoader.setCallback("Game", "OnReward", "coins");
        // With no app id the video finds no ad, which the test expects to reach the fail target
        // with a null id, since rewardFailId stays null.
        RewardVideoLoader.rewardFailObject = "Game";
        RewardVideoLoader.rewardFailFunction = "OnFail";
        MZSMediaManager.loadRewardVideo();
        idle();
        assertTrue(logged("UnityPlayer", "Game.OnFail(null)"));
        assertNull(ShadowDialog.getLatestDialog());

        giveAppId();
        RewardVideoLoader.rewardCloseObject = "Game";
        RewardVideoLoader.rewardCloseFunction = "OnClose";
        RewardVideoLoader.rewardCloseId = "early";
        MZSMediaManager.loadRewardVideo();
        idle();
        // Dismissed with no looper time passed, so the close counts as early: the close target
        // runs and the reward never does.
        shownDialog().dismiss();
        idle();
        assertTrue(logged("UnityPlayer", "Game.OnClose(early)"));
        assertFalse(logged("UnityPlayer", "Game.OnReward"));
    }

    @Test
    public void nativeExpressReplacesTheAdBefore() {
        Constants.NATIVE_EXPRESS_POS_ID = "native-1";
        startGame();
        MZSMediaManager.loadNativeExpress();
        idle();
        View first = container.getChildAt(0);
        assertEquals("Native express ad: native-1", text(first));

        // A second load replaces the first: one child remains, it is a new view, and the old view
        // is detached.
        MZSMediaManager.loadNativeExpress();
        idle();
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        assertNull(first.getParent());
    }

    @Test
    public void forbiddenCallsReturnAtOnceUntilTheBridgeAllows() {
        Constants.NATIVE_EXPRESS_POS_ID = "native-1";
        startGame();
        // With isUnlimited off and mediaFlag still 0, each of the seven calls below is expected to
        // log one FORBID error and show nothing.
        MZSMediaManager.isUnlimited = false;
        MZSMediaManager.loadBanner();
        MZSMediaManager.loadBanner(true);
        MZSMediaManager.hideBanner();
        MZSMediaManager.loadInter();
        MZSMediaManager.loadRewardVideo();
        MZSMediaManager.loadNativeExpress();
        MZSMediaManager.loadNative();
        idle();
        int forbidden = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MZSMediaManager.TAG)) {
            if (item.type == Log.ERROR && item.msg.contains("FORBID")) {
                forbidden++;
            }
        }
        assertEquals(7, forbidden);
        assertEquals(0, container.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());

        // A non-zero mediaFlag alone lets calls through again while isUnlimited stays false.
        ILBridge.mediaFlag = 1;
        MZSMediaManager.loadBanner();
        idle();
        assertEquals(1, container.getChildCount());
    }
}
