/*
 * Runs an anti-addiction real-name check, then starts the ad SDKs and spaces out or alternates ad
 * playback for the Unity activity. init starts the check and stamps the ad timers. When the
 * callback reports code 500, the user id is saved and ad setup is scheduled. Any other code opens
 * FcmActivity and finishes the current activity. All state is static and shared, and ad results
 * reach the game through onAdSuccess and onAdFailed.
 */
package com.EvmeRio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.aiwan.gameApp.UnityPlayerActivity;
import com.callanix.FullScreenVideo_AD;
import com.callanix.RewardVideo_AD;
import com.game.protocol.FcmActivity;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import java.util.Date;
import java.util.Map;

public class AdsManager {
    public static int curTime;
    public static final String TAG = "tank";
    private static final String USERID_FILE = "userid_identifier";
    private static final String USERID_KEY = "userid_key";
    public static String userIdentifier = "";
    private static SharedPreferences mSharedPreferences;
    public static UnityPlayerActivity activity = UnityPlayerActivity.activity;

    public static int bannerPublisher;
    public static Date interAdShowData;
    public static Date interAdShowData2;
    public static Date nowShowData;

    /**
     * Counter for showRewardAd; starting at 1 makes the first call play a reward video.
     */
    public static int isLastTimeShowed = 1;
    public static void init()
    {
        realNameCheck();

        // Stamping the time at startup means a full-screen ad requested within 30 seconds of init
        // is skipped.
        interAdShowData = new Date();
        interAdShowData2 = new Date();
        nowShowData = new Date();
    }
    public static  void realNameCheck(){
        Log.d("TapTap-AntiAddiction","realNameCheck");

        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)
                .enableOnLineTimeLimit(false)
                .showSwitchAccount(false).build();

        AntiAddictionUIKit.init(activity, "YOUR_TAPTAP_CLIENT_ID", config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> data) {
                // Only code 500 lets play continue; with any other code the ads are never
                // initialised.
                if(code == 500){
                    setUserIdentifier();
                    Log.d("TapTap-AntiAddiction","玩家登录后判断当前玩家可以进行游戏");
                    initAd();
                }else{
                    Log.d("TapTap-AntiAddiction","realNameCheck failed,code = "+code);
                    Intent it = new Intent(activity, FcmActivity.class);
                    activity.startActivity(it);
                    activity.finish();
                }
            }
        });

        // Read before startup so the id passed to the kit is the same one setUserIdentifier later
        // stores.
        userIdentifier = getUserIdentifier();
        AntiAddictionUIKit.startup(activity, false, userIdentifier);
    }

    public static String getUserIdentifier()
    {
        // The current millis are only a fallback when nothing is stored yet, so the first
        // successful check fixes the id for later launches.
        userIdentifier = "" + System.currentTimeMillis();
        mSharedPreferences = activity.getSharedPreferences(USERID_FILE,
                Context.MODE_PRIVATE);
        userIdentifier = mSharedPreferences.getString(USERID_KEY,
                userIdentifier);
        return userIdentifier;
    }

    public static void setUserIdentifier()
    {
        mSharedPreferences = activity.getSharedPreferences(USERID_FILE,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USERID_KEY, userIdentifier); //保存
        editor.apply();
        editor.commit();
    }

    public static void initAd()
    {
        // Each Handler posts to the calling thread's Looper; the full-screen SDK starts after one
        // second and the reward SDK after two.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FullScreenVideo_AD.initFullScreenAD();
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RewardVideo_AD.init();
            }
        }, 2000);
    }
    public static void showFullScreenAd()
    {
        nowShowData = new Date();
        int interval = (int) (nowShowData.getTime()  - interAdShowData.getTime()) / 1000;
        Log.e("tank", "last Inter Ad show passed secend: " + (interval));
        // When fewer than 30 seconds have passed, it returns without showing an ad or resetting
        // the timers.
        if(interval < 30) {

            return;
        }

        FullScreenVideo_AD.showFullScreenAD(false);

        interAdShowData= new Date();
        interAdShowData2= new Date();
    }
    public static void showRewardAd()
    {
        // The post-increment tests the old value: call 1 plays a reward video, calls 2 and 3 play
        // full-screen with true, and call 4 plays a reward video again.
        if((isLastTimeShowed++) % 3 == 1)
        {
            RewardVideo_AD.showvideo();
        }
        else
        {
            FullScreenVideo_AD.showFullScreenAD(true);
        }
    }
    public static void onAdSuccess()
    {
        // Passes 0 for success; onAdFailed passes 1 to the same callback.
        activity.playAds_reward_callBack(0);
    }

    public static void onAdFailed()
    {
        activity.playAds_reward_callBack(1);
    }
}
