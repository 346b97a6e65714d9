/*
 * Stand-in for the Pangle ad SDK, an ad service that cannot be had here (see TTAdNative): the manager that makes ad clients; the stand-in needs no permissions.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
