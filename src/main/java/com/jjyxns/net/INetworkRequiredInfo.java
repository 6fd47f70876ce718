package com.jjyxns.net;

import android.app.Application;

import com.jjyxns.net.bean.AuthBean;

/**
 * What the app hands to the network library at start.
 */
public interface INetworkRequiredInfo {

    String getAppVersionName();

    String getAppVersionCode();

    Application getApplicationContext();

    boolean isDebug();

    AuthBean getAuthBean();
}
