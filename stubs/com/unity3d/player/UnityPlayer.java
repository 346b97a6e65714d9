/*
 * Stand-in for the Unity engine's player, which cannot be had here: a plain view that the game's
 * activity shows where Unity would draw, and UnitySendMessage, which logs (tag "Unity") the message
 * that the engine would hand to the game's scripts.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
