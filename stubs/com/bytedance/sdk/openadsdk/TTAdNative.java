/*
 * Stand-in for the Pangle ad SDK, an ad service that cannot be had here. Like the SDK it answers
 * later, on the main looper, never inside the call: a load hands back an ad and then reports it
 * cached, and a request with an empty code id gets onError instead.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    private static final int ERROR_NO_CODE_ID = -1;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (isEmpty(adSlot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, "empty code id"));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        post(() -> listener.onFullScreenVideoAdLoad(ad));
        post(() -> listener.onFullScreenVideoCached(ad));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (isEmpty(adSlot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, "empty code id"));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        post(() -> listener.onRewardVideoAdLoad(ad));
        post(() -> listener.onRewardVideoCached(ad));
    }

    private static boolean isEmpty(AdSlot adSlot) {
        return adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty();
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
