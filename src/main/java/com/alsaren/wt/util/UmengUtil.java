/*
 * Sets up the analytics and social-sharing SDKs at application start: it initializes the common
 * SDK for phones, requires authorization when fetching user info on share, enables SDK logging,
 * turns on automatic page collection, and requests the device OAID, which the listener ignores.
 */
package com.alsaren.wt.util;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.alsaren.wt.base.BaseApplication;

public class UmengUtil {


    public static void initUmengConfig(BaseApplication application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");

        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(application).setShareConfig(umShareConfig);
        UMShareAPI.get(application);

        UMConfigure.setLogEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The authority is the package name plus ".fileprovider", and it must match the
        // FileProvider authority the app declares.
        PlatformConfig.setWXFileProvider(application.getPackageName() + ".fileprovider");

        UMConfigure.getOaid(application, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
            }
        });
    }
}
