/*
 * Loads and shows the rewarded video for the RewardID code id and tells AdsManager whether the
 * player earned the reward. init must run first, storing the Unity activity and creating the ad
 * client, then loading. load clears the flags and asks for an ad, and the load callback stores it
 * and marks it ready. showvideo plays a ready ad and drops the reference. Closing it reports
 * success or failure from isRewarded before loading the next one.
 */
package com.callanix;

import android.os.Bundle;
import android.util.Log;

import com.EvmeRio.AdsManager;
import com.aiwan.gameApp.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideo_AD {

    /**
     * Set true by video completion, reward verification, reward arrival or a skip, and read once
     * in onAdClose; every load resets it.
     */
    public static boolean                isRewarded        = false;
    /**
     * Becomes true as soon as an ad object arrives, without waiting for a cached callback.
     */
    public static boolean                isRewardAdLoaded = false; // 广告是否成功加载
    /**
     * Also written by FullScreenVideo_AD's download listener.
     */
    public static boolean                mHasShowDownloadActive = false;
    public static UnityPlayerActivity    activity        = null;
    public static TTAdNative mTTAdNative;
    public static TTRewardVideoAd mttRewardVideoAd;

    public static void init() {
        activity = UnityPlayerActivity.activity;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        Log.e("tank", "reward video init");
        // Unlike the full-screen class, this ad client is built from the activity itself.
        mTTAdNative = ttAdManager.createAdNative(activity);
        load();
    }

    public static boolean isCSJVideoLoaded() {
        return isRewardAdLoaded;
    }

    /**
     * Resetting both flags first means an old ad is not reported ready and an earlier reward does
     * not carry over into the next show.
     */
    public static void load() {
        isRewardAdLoaded = false;
        isRewarded = false;
        loadvideo(Constant.RewardID, 2);
    }


    public static void showvideo() {
        // With no ready ad, a new load starts and the caller gets an immediate failure instead of
        // a video.
        if (mttRewardVideoAd == null || !isRewardAdLoaded) {
            Log.e("tank", "showvideo failed and load");
            load();
            AdsManager.onAdFailed();
            return;
        }

        mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        // Clearing the reference makes a second showvideo call fail and reload until a new ad is
        // stored.
        mttRewardVideoAd = null;
    }


    /**
     * Builds a slot with the given code id and orientation and a 1080 by 1920 image size, loads it
     * directly, and installs interaction and download listeners on each loaded ad.
     */
    public static void loadvideo(String codeId, int orient) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orient)
                .build();


        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("tank", "onError code = " + code + "msg = "+ message);
                // Every load error calls onAdFailed, including errors from the reloads started
                // after a close or in showvideo.
                AdsManager.onAdFailed();
            }
            @Override
            public void onRewardVideoCached() {
                Log.e("oppenADS_VIDEO", "onRewardVideoCached");
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.e("tank", "onRewardVideoCached new");
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A null result leaves isRewardAdLoaded false and starts no retry.
                if (ad == null)
                    return;

                isRewardAdLoaded = true;
                mttRewardVideoAd = ad;

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e("tank", "onAdShow");
                        //广告展示时回调
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("tank", "onAdVideoBarClick");

                    }

                    @Override
                    public void onAdClose() {
                        Log.e("tank", "onAdClose");
                        // Read before load() below, which resets isRewarded to false.
                        if (isRewarded) {
                            AdsManager.onAdSuccess();
                        } else {
                            AdsManager.onAdFailed();
                        }
                        load();

                        //广告关闭时回调
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("tank", "onVideoComplete");
                        //广告视频播放完成时回调
                        isRewarded = true;
                    }

                    @Override
                    public void onVideoError() {
                        // The new load resets isRewardAdLoaded and isRewarded, so a close that
                        // follows reports failure unless a reward callback sets the flag again.
                        Log.e("tank", "onVideoError");
                        //广告视频播放错误时回调
                        load();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        isRewarded = true;
                    }

                    @Override
                    public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle rewardBundle) {
                        isRewarded = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("tank", "onSkippedVideo");
                        // A skip also sets isRewarded, so closing after a skip reports success.
                        isRewarded = true;
                        //广告被跳过时回调
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first active download callback changes the flag; onIdle sets it
                        // back to false.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }
        });
    }

}
