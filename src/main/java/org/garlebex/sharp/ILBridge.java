package org.garlebex.sharp;

/**
 * The game's bridge to this plug-in. The game assigns mediaFlag; a non-zero flag lets
 * MZSMediaManager show ads while isUnlimited is false.
 */
@SuppressWarnings("WeakerAccess")
public class ILBridge {

    public static int mediaFlag = 0;

    public static int getMediaFlag() {
        return mediaFlag;
    }
}
