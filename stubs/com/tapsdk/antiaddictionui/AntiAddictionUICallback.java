/*
 * Stand-in for the TapTap anti-addiction kit (see AntiAddictionUIKit): the answer of a check.
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> data);
}
