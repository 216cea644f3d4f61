/*
 * Holds the static, writable ad ids, app id and main activity class name read by the loaders and
 * MZSMediaManager; initLoader skips every loader whose id IOUtils.isEmpty rejects or equals "0".
 */
package org.garlebex.mzs.media;

@SuppressWarnings("WeakerAccess")
public class Constants {

    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static String APP_ID = "YOUR_APP_ID";
    public static String SPLASH_POS_ID = "0";
    public static String LAND_SPLASH_POS_ID = "0";
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static String REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID";
    public static String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    public static String NATIVE_EXPRESS_POS_ID = "0";
    public static String NATIVE_POS_ID = "NATIVE_POS_ID_STUB";

    // 是否循环播放banner
    public static boolean IS_BANNER_LOOP = false;
}
