/*
 * Stand-in for the Pangle ad SDK, an ad service that cannot be had here (see TTAdNative): how an ad is loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
