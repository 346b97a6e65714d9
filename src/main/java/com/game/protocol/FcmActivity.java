/*
 * Shown instead of the game when the anti-addiction real-name check refuses play
 * (AdsManager.realNameCheck opens it and finishes the game activity).
 */
package com.game.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class FcmActivity extends Activity {

    public static final String MESSAGE = "未通过防沉迷实名认证，当前无法进行游戏";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(MESSAGE);
        setContentView(message);
    }
}
