package com.aiwan.gameApp;

import static com.aiwan.gameApp.GameLaunch.gameResults;
import static com.aiwan.gameApp.GameLaunch.idleFor;
import static com.aiwan.gameApp.GameLaunch.launch;
import static com.aiwan.gameApp.GameLaunch.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.EvmeRio.AdsManager;
import com.callanix.FullScreenVideo_AD;
import com.callanix.RewardVideo_AD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The "tank" messages the test counts as one shown ad of each kind.
     */
    private static final String REWARD_SHOWN = "onAdShow";
    private static final String FULL_SCREEN_SHOWN = "Callback --> FullVideoAd show";

    @Before
    public void startGameAndSetUpAds() {
        // Answer 500 lets play go on. The two idle seconds let both delayed loads finish, so every
        // test starts with both ads ready.
        launch(500);
        idleFor(2);
    }

    /**
     * Runs the tasks due now, and the ones they post, without moving the clock, so delayed tasks
     * stay pending.
     */
    private static void runMainLooper() {
        idleFor(0);
    }

    /**
     * Puts the last interstitial thirty seconds back, so the wait before the next one counts as
     * over.
     */
    private static Date thirtySecondsAgo() {
        return new Date(System.currentTimeMillis() - 30_000);
    }

    @Test
    public void interstitialWaitsThirtySecondsThenShowsResetsTimersAndSendsNothing() {
        // Right after launch the interstitial is expected to be refused: the stamp stays the same
        // object and nothing is shown.
        Date stamp = AdsManager.interAdShowData;
        AdsManager.showFullScreenAd();
        runMainLooper();
        assertSame(stamp, AdsManager.interAdShowData);
        assertEquals(0, logged("tank", FULL_SCREEN_SHOWN));

        AdsManager.interAdShowData = thirtySecondsAgo();
        AdsManager.showFullScreenAd();
        // A show that passes the wait resets the stamp to the time of this call.
        assertTrue(AdsManager.interAdShowData.getTime() >= stamp.getTime());
        runMainLooper();
        assertEquals(1, logged("tank", FULL_SCREEN_SHOWN));
        // One cached message comes from the launch load and one from the reload after this show
        // closed.
        assertEquals(2, logged("tank", "Callback --> onFullScreenVideoCached"));
        assertTrue(gameResults().isEmpty());
    }

    @Test
    public void rewardedCallsPlayRewardThenTwoFullScreenVideosAndEachSendsSuccess() {
        // Four calls are expected to alternate between the two ad kinds, two at a time.
        for (int call = 1; call <= 4; call++) {
            AdsManager.showRewardAd();
            runMainLooper();
        }
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("tank")) {
            if (item.msg.equals(REWARD_SHOWN) || item.msg.equals(FULL_SCREEN_SHOWN)) {
                shown.add(item.msg);
            }
        }
        assertEquals(List.of(REWARD_SHOWN, FULL_SCREEN_SHOWN, FULL_SCREEN_SHOWN, REWARD_SHOWN), shown);
        assertEquals(List.of("0", "0", "0", "0"), gameResults());
    }

    @Test
    public void withoutAReadyAdOrOnALoadErrorTheGameGetsFailure() {
        // calls 1 and 2 play; call 3 comes before the full-screen ad of call 2 has reloaded
        AdsManager.showRewardAd();
        runMainLooper();
        AdsManager.showRewardAd();
        AdsManager.showRewardAd();
        // The "1" arrives within the calls themselves, since nothing posted has run since the last
        // looper pass.
        assertEquals(List.of("0", "1"), gameResults());
        runMainLooper();
        assertTrue(FullScreenVideo_AD.isCSJInterLoaded());

        RewardVideo_AD.showvideo();
        RewardVideo_AD.showvideo();
        // The second show, made before the looper runs, finds no ready reward ad and fails at
        // once.
        assertEquals(List.of("0", "1", "1"), gameResults());
        runMainLooper();
        assertTrue(RewardVideo_AD.isCSJVideoLoaded());

        // an interstitial with no ready ad only reloads
        AdsManager.interAdShowData = thirtySecondsAgo();
        AdsManager.showFullScreenAd();
        AdsManager.interAdShowData = thirtySecondsAgo();
        AdsManager.showFullScreenAd();
        runMainLooper();
        // The fourth result comes from the reward ad played above; neither interstitial adds one.
        assertEquals(4, gameResults().size());

        RewardVideo_AD.loadvideo("", 2);
        runMainLooper();
        assertEquals("1", gameResults().get(4));
    }

    @Test
    public void readyChecksAreFalseFromAShowUntilTheNextAdHasLoaded() {
        assertTrue(FullScreenVideo_AD.isCSJInterLoaded());
        assertTrue(RewardVideo_AD.isCSJVideoLoaded());

        FullScreenVideo_AD.showFullScreenAD(false);
        RewardVideo_AD.showvideo();
        // The full-screen check turns false at the show call itself, before anything has played.
        assertFalse(FullScreenVideo_AD.isCSJInterLoaded());
        shadowOf(Looper.getMainLooper()).runOneTask(); // full-screen ad played and closed, reload asked
        shadowOf(Looper.getMainLooper()).runOneTask(); // reward ad played and closed, reload asked
        assertFalse(RewardVideo_AD.isCSJVideoLoaded());
        shadowOf(Looper.getMainLooper()).runOneTask(); // full-screen ad handed back, not yet cached
        assertFalse(FullScreenVideo_AD.isCSJInterLoaded());
        // The rest of the tasks deliver the cached callbacks; an ad counts as ready only after
        // that, not when it is handed back.
        runMainLooper();
        assertTrue(FullScreenVideo_AD.isCSJInterLoaded());
        assertTrue(RewardVideo_AD.isCSJVideoLoaded());
    }
}
