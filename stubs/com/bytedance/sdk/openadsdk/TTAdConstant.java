/*
 * Stand-in for the Pangle ad SDK, an ad service that cannot be had here (see TTAdNative): the scenes an ad is shown in.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
