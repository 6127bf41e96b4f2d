/*
 * Each broadcast it receives triggers one fresh connectivity check, whose answer goes out on the
 * default EventBus; the intent's own content is never read.
 */
package com.calderio.mixcode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.calderio.mixcode.event.BoolFlag;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络连接变化：把当前是否有网络以 BoolFlag 发到 EventBus
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new BoolFlag(NetworkUtils.isConnected()));
    }
}
