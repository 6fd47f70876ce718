/*
 * Supplies the values the networking library asks for through INetworkRequiredInfo: a fixed
 * version name and code, debug switched off, and the Application passed to the constructor.
 */
package com.alsaren.wt.net;

import android.app.Application;

import com.jjyxns.net.INetworkRequiredInfo;
import com.jjyxns.net.bean.AuthBean;

public class NetworkRequiredInfo implements INetworkRequiredInfo {
    private Application application;

    public NetworkRequiredInfo(Application application) {
        this.application = application;
    }

    @Override
    public String getAppVersionName() {
        return "1.0.1";
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(2);
    }

    @Override
    public Application getApplicationContext() {
        return application;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    /**
     * Returns null, so no AuthBean is supplied from here.
     */
    @Override
    public AuthBean getAuthBean() {
        return null;
    }
}
