/*
 * The start (README): launches the app under Robolectric as Android would, lets the 2 s ad set-up
 * run, then does what the game's Unity scripts do: asks for ads through AdsManager and reads the
 * ready checks. The app's log is printed; what reaches the game shows as "I/Unity: ...".
 */
package com.aiwan.gameApp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.EvmeRio.AdsManager;
import com.callanix.FullScreenVideo_AD;
import com.callanix.RewardVideo_AD;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    public static void main(String[] args) {
        boolean passed = true;
        for (Failure failure : JUnitCore.runClasses(StartExample.class).getFailures()) {
            System.out.println(failure.getTrace());
            passed = false;
        }
        System.exit(passed ? 0 : 1);
    }

    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("== Android launches " + app.getPackageName());
        Robolectric.buildActivity(UnityPlayerActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(2));
        for (int call = 1; call <= 4; call++) {
            System.out.println("== game: AdsManager.showRewardAd() #" + call);
            AdsManager.showRewardAd();
            main.idle();
        }
        System.out.println("== game: AdsManager.showFullScreenAd() at once");
        AdsManager.showFullScreenAd();
        main.idle();
        System.out.println("== the game plays on for 30 s");
        Thread.sleep(30_000);
        System.out.println("== game: AdsManager.showFullScreenAd()");
        AdsManager.showFullScreenAd();
        main.idle();
        System.out.println("== game: RewardVideo_AD.isCSJVideoLoaded() " + RewardVideo_AD.isCSJVideoLoaded()
                + ", FullScreenVideo_AD.isCSJInterLoaded() " + FullScreenVideo_AD.isCSJInterLoaded());
    }
}
