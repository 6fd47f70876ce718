/*
 * Defines the share actions a share implementation provides. Callers set a ShareContent, then
 * either share to one target with a callback or show the share panel.
 */
package com.alsaren.wt.util.share;

import android.app.Activity;

import java.util.List;

/**
 * Description: share- 分享接口
 */
public interface SharePolicy {

    /**
     * Holds the data each share method reads.
     */
    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    //微信朋友圈
    void shareMoment(Activity activity, OnShareCallbackListener l);

    void shareQQ(Activity activity, OnShareCallbackListener l);

    //QQ空间
    void shareZone(Activity activity, OnShareCallbackListener l);

    void shareWeibo(Activity activity, OnShareCallbackListener l);

    //微信好友
    void shareWechat(Activity activity, OnShareCallbackListener l);

    //显示分享面板
    void showShare(Activity activity);

    /**
     * Shows the panel with the given entries.
     */
    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> list);

    /**
     * True while the share panel is on screen.
     */
    boolean isPopwinddowShowing();
}
