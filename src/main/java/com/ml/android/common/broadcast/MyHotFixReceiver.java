/*
 * Restarts the whole app process through ProcessPhoenix whenever this receiver gets a broadcast,
 * whatever the intent contains.
 */
package com.ml.android.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

/**
 * 监听Hotfix 热修复
 */

public class MyHotFixReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context , Intent intent) {
        ProcessPhoenix.triggerRebirth(context);
    }

}
