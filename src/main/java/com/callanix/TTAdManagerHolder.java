/*
 * Initialises the ad SDK once, with the app id and name from Constant, and hands out its manager
 * to FullScreenVideo_AD and RewardVideo_AD.
 */
package com.callanix;

import com.aiwan.gameApp.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    private static boolean sInit = false;

    public static TTAdManager get() {
        if (!sInit) {
            TTAdSdk.init(UnityPlayerActivity.activity.getApplicationContext(), new TTAdConfig.Builder()
                    .appId(Constant.APPID)
                    .appName(Constant.APPNAME)
                    .build());
            sInit = true;
        }
        return TTAdSdk.getAdManager();
    }
}
