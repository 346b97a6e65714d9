/*
 * The game's activity: it hosts the Unity player and starts AdsManager, which reads the static
 * activity field when it first loads, so onCreate sets that field before calling AdsManager.init.
 * playAds_reward_callBack hands an ad result (0 success, 1 failure) to the game's scripts.
 */
package com.aiwan.gameApp;

import android.app.Activity;
import android.os.Bundle;

import com.EvmeRio.AdsManager;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    public static UnityPlayerActivity activity;
    private static final String GAME_OBJECT = "AdsManager";
    private static final String REWARD_METHOD = "OnRewardResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(new UnityPlayer(this));
        AdsManager.init();
    }

    public void playAds_reward_callBack(int code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, REWARD_METHOD, String.valueOf(code));
    }
}
