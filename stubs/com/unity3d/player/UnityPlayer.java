/*
 * Stand-in for Unity's player (com.unity3d.player.UnityPlayer), which the game ships and no
 * registry serves: not Unity. It logs each message that the plug-in sends to the game's scripts.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d(TAG, "UnitySendMessage: " + gameObject + "." + methodName + "(" + message + ")");
    }
}
