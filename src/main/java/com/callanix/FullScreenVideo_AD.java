/*
 * Loads, tracks and shows one full-screen video ad at a time through the ad SDK, and reports
 * rewarded outcomes to AdsManager. initFullScreenAD must run first because it sets ctx and
 * mTTAdNative, which every later load and show uses. Each load resets the reward flags, stores the
 * returned ad, and marks it ready only once the video is cached. showFullScreenAD either plays the
 * stored ad and drops the reference, or reports failure and loads again. Closing a shown ad
 * reports, when a reward was asked for, success if the video played to its end and failure
 * otherwise, then starts the next load.
 */
package com.callanix;

import android.app.Activity;
import android.util.Log;

import com.EvmeRio.AdsManager;
import com.aiwan.gameApp.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideo_AD {

    /**
     * True only after a cached callback; each new load result sets it back to false, so a stored
     * but uncached ad is not shown.
     */
    private static boolean                mIsLoaded        = false;
    private static TTFullScreenVideoAd    mttFullVideoAd   = null;
    /**
     * Set by each showFullScreenAD call and cleared by every load; onAdClose reads it to decide
     * whether to report a result.
     */
    private static boolean                mIsNeedRewared   = false;
    private static boolean                mDoRewared       = false;
    private static AdSlot                 adSlot           = null;
    public static  Activity               ctx              = null;
    private static TTAdNative mTTAdNative;
    /**
     * Takes the activity from UnityPlayerActivity, asks the SDK for permissions, builds the ad
     * client from the application context and starts the first load at once.
     */
    public static void initFullScreenAD(){
        ctx = UnityPlayerActivity.activity;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(ctx);
        mTTAdNative = ttAdManager.createAdNative(ctx.getApplicationContext());
        loadFullScreenAD();
    }

    /**
     * Needs both a stored ad and the cached flag; after a show the reference is null, so this
     * returns false until the next load stores an ad.
     */
    public static boolean isCSJInterLoaded() {
        return (mttFullVideoAd != null && mIsLoaded);
    }

    public static void loadFullScreenAD(){
        mDoRewared = false;
        mIsNeedRewared = false;
        adSlot = new AdSlot.Builder()
                .setCodeId(Constant.FULLSCREEN_ID)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(2)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error leaves mIsLoaded as it was, starts no retry and does not notify
                // AdsManager.
                Log.e("tank", "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e("tank", "Callback --> onFullScreenVideoAdLoad");
                // A null result triggers another load straight away.
                if (ad == null) {
                    loadFullScreenAD();
                    return;
                }
                mttFullVideoAd = ad;
                // stays unloaded until the video has been cached
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("tank", "Callback --> FullVideoAd show");
                    }
                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("tank", "Callback --> FullVideoAd bar click");
                    }
                    @Override
                    public void onAdClose() {
                        Log.d("tank", "Callback --> FullVideoAd close");
                        // Read before loadFullScreenAD below runs, because that call resets
                        // mIsNeedRewared and mDoRewared to false.
                        if (mIsNeedRewared) {
                            if (mDoRewared) {
                                AdsManager.onAdSuccess();
                            } else {
                                AdsManager.onAdFailed();
                            }
                        }
                        loadFullScreenAD();
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d("tank", "Callback --> FullVideoAd complete");
                        mDoRewared = true;
                    }
                    @Override
                    public void onSkippedVideo() {
                        Log.d("tank", "Callback --> FullVideoAd skipped");
                    }
                });

                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // These listeners write RewardVideo_AD's download flag, so both ad classes
                        // share one flag.
                        RewardVideo_AD.mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("tank", "onDownloadActive==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);

                        if (!RewardVideo_AD.mHasShowDownloadActive) {
                            RewardVideo_AD.mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("tank", "onDownloadPaused===totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("tank", "onDownloadFailed==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("tank", "onDownloadFinished==totalBytes="+totalBytes+",fileName="+fileName+",appName="+appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("tank", "onInstalled==,fileName="+fileName+",appName="+appName);

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e("tank", "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e("tank", "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
            }
        });
    }

    public static void showFullScreenAD(boolean needRewared){
        mIsNeedRewared = needRewared;
        if (mttFullVideoAd != null && mIsLoaded) {
            mttFullVideoAd.showFullScreenVideoAd(ctx, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Clearing the reference keeps the same ad from being shown twice; until onAdClose
            // reloads, later calls take the else branch.
            mttFullVideoAd = null;
        } else {
            // Only a rewarded request reports failure; a plain request just reloads without
            // notifying AdsManager.
            if (needRewared) {
                AdsManager.onAdFailed();
                Log.e("tank", "未加载广告，调用失败");
            }
            loadFullScreenAD();
        }
    }

    /**
     * Turns the SDK's ad type number into a label with the number appended: 0, 1 and 2 get labels
     * for an ordinary, a Playable and a pure Playable full-screen video, and for example 7 gets
     * the unknown-type label followed by "type=7".
     */
    private static String getAdType(int type) {
        switch(type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }
}
