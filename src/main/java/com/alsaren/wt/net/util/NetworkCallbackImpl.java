/*
 * Turns connectivity callbacks into EventBus posts, so subscribers learn of network changes
 * without registering with ConnectivityManager themselves.
 */
package com.alsaren.wt.net.util;

import android.net.ConnectivityManager;
import android.net.Network;

import com.alsaren.wt.bean.NetStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络连接变化回调：连上或断开时发送 NetStateEvent
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // The event is posted on whatever thread the callback runs on, and each subscriber's
        // EventBus thread mode decides where it is delivered.
        EventBus.getDefault().post(new NetStateEvent(true));
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        EventBus.getDefault().post(new NetStateEvent(false));
    }
}
