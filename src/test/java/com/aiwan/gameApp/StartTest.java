/*
 * Launches the game through GameLaunch and checks what the anti-addiction answer leads to. With
 * 500 the game stays, the user id is saved in shared preferences and ad loading starts. With 1030
 * FcmActivity opens and the game finishes. The loads run on delayed tasks, so idleFor steps the
 * clock to observe each in turn.
 */
package com.aiwan.gameApp;

import static com.aiwan.gameApp.GameLaunch.idleFor;
import static com.aiwan.gameApp.GameLaunch.launch;
import static com.aiwan.gameApp.GameLaunch.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.EvmeRio.AdsManager;
import com.callanix.FullScreenVideo_AD;
import com.callanix.RewardVideo_AD;
import com.game.protocol.FcmActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final int MAY_PLAY = 500;

    /**
     * Gives null when no id has been saved.
     */
    private static String storedUserId(Context context) {
        return context.getSharedPreferences("userid_identifier", Context.MODE_PRIVATE)
                .getString("userid_key", null);
    }

    @Test
    public void launchShowsUnityAndStartsTheCheckWithTheStoredUserId() {
        UnityPlayerActivity game = launch(MAY_PLAY);
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        String firstId = AdsManager.userIdentifier;
        // The id is expected to be thirteen digits.
        assertTrue(firstId.matches("\\d{13}"));
        assertEquals(1, logged("AntiAddictionUIKit", "startup " + firstId));

        game.finish();
        launch(MAY_PLAY);
        // A second launch reuses the saved id instead of making a new one, so the count with the
        // first id reaches two.
        assertEquals(2, logged("AntiAddictionUIKit", "startup " + firstId));
    }

    @Test
    public void passingCheckSavesTheIdThenLoadsFullScreenAfterOneSecondAndRewardAfterTwo() {
        UnityPlayerActivity game = launch(MAY_PLAY);
        // The id is already saved by the time launch returns.
        assertEquals(AdsManager.userIdentifier, storedUserId(game));

        // After one second only the full-screen ad has loaded; the reward ad has not started.
        idleFor(1);
        assertEquals(1, logged("tank", "Callback --> onFullScreenVideoCached"));
        assertEquals(0, logged("tank", "reward video init"));
        assertTrue(FullScreenVideo_AD.isCSJInterLoaded());

        idleFor(1);
        assertEquals(1, logged("tank", "onRewardVideoCached new"));
        assertTrue(RewardVideo_AD.isCSJVideoLoaded());
    }

    @Test
    public void refusedCheckOpensFcmActivityFinishesTheGameAndStartsNoAds() {
        UnityPlayerActivity game = launch(1030);
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(FcmActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(game.isFinishing());
        // A refused check saves no id.
        assertNull(storedUserId(game));
        idleFor(2);
        // Even two seconds later no reward load has started.
        assertEquals(0, logged("tank", "reward video init"));

        // Opens FcmActivity from the intent the game started and reads its single text view.
        FcmActivity fcm = Robolectric.buildActivity(FcmActivity.class, opened).setup().get();
        TextView message = (TextView) ((ViewGroup) fcm.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(FcmActivity.MESSAGE, message.getText().toString());
    }
}
