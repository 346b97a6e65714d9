/*
 * Launches the game as Android does, from the package's launch intent. Robolectric keeps the app's
 * statics between tests, so the ones a new process would start with are set first.
 */
package com.aiwan.gameApp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.EvmeRio.AdsManager;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

final class GameLaunch {

    static UnityPlayerActivity launch(int checkAnswer) {
        AntiAddictionUIKit.answerCode = checkAnswer;
        AdsManager.isLastTimeShowed = 1;
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // AdsManager reads its activity once, when a new process first loads it
        AdsManager.activity = game.get();
        game.setup();
        return game.get();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The codes handed to the game through UnityPlayer.UnitySendMessage, in order. */
    static List<String> gameResults() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            results.add(item.msg.substring(item.msg.indexOf('(') + 1, item.msg.indexOf(')')));
        }
        return results;
    }

    static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }
}
