/*
 * Stand-in for the TapTap anti-addiction kit, a sign-in service that cannot be had here: init
 * keeps the callback, and startup answers it later on the main looper with answerCode, 500 (the
 * player may play) unless a test or the example sets another code to have the check refuse.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.Collections;

public class AntiAddictionUIKit {

    public static int answerCode = 500;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback uiCallback) {
        callback = uiCallback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String userIdentifier) {
        Log.i("AntiAddictionUIKit", "startup " + userIdentifier);
        AntiAddictionUICallback answer = callback;
        int code = answerCode;
        new Handler(Looper.getMainLooper()).post(() -> answer.onCallback(code, Collections.emptyMap()));
    }
}
