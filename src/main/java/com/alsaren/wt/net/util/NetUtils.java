/*
 * Reports whether the device has a connected active network, asking ConnectivityManager afresh on
 * each call.
 */
package com.alsaren.wt.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    /**
     * 当前是否有网络连接；showToast is false at every caller and is not read.
     */
    public static boolean netIsConnected(Context context, boolean showToast) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which yields false.
        return info != null && info.isConnected();
    }
}
