package com.umeng.socialize.bean;

// Stands in for Umeng share's SHARE_MEDIA: the platform a share is meant for.
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
