package com.alsaren.wt.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alsaren.wt.util.ToastUtils;

public class NetUtils {

    /**
     * 当前是否有网络连接；showToast 为 true 且无网络时提示用户
     */
    public static boolean netIsConnected(Context context, boolean showToast) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showToast) {
            ToastUtils.showToast(context, "网络不可用，请检查网络设置");
        }
        return connected;
    }
}
