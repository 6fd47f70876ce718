/*
 * Turns system connectivity broadcasts into EventBus NetStateEvent posts. A single instance holds
 * the application context and at most one receiver. registerNetChangeReceiver starts the posts and
 * unregisterNetChangeReceiver stops them, and the pair can be repeated.
 */
package com.alsaren.wt.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.net.util.NetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化监听：注册后每次网络变化都发送 NetStateEvent
 */
public class NetworkUtil {

    private static NetworkUtil instance;

    /**
     * The application context, which is used to both register and unregister the receiver.
     */
    private final Context context;
    private BroadcastReceiver netChangeReceiver;

    private NetworkUtil(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context, so the activity passed in is not held.
     */
    public static NetworkUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The connectivity broadcast is sticky, so the first event arrives right after registering and
     * tells the current state.
     */
    public void registerNetChangeReceiver() {
        // A second register call adds no second receiver, so each change posts one event.
        if (netChangeReceiver != null) {
            return;
        }
        netChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBus.getDefault().post(new NetStateEvent(NetUtils.netIsConnected(context, false)));
            }
        };
        context.registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetChangeReceiver() {
        if (netChangeReceiver != null) {
            // Clearing the field lets a later register call create a new receiver.
            context.unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
    }
}
