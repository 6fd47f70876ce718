package com.alsaren.wt.util.share;

/**
 * Description: share- 自定义分享数据及分享目标
 */
public enum Share {
    /**
     * Only these five come back from changeShare. The actions below are never produced by the
     * Umeng callbacks.
     */
    QQ,             // QQ聊天
    QZONE,          // QQ空间
    WEIXIN,         // 微信聊天
    WEIXIN_CIRCLE,  // 微信朋友圈
    SINA,           // 新浪微博

    FORWARD,        // 转发
    LETTER,         // 私信
    REPORT,         // 举报
    COLLECT,        // 收藏
    EXCELLENT,      // 加精
    DELETE,         // 删除
    STICKTOP,       // 置顶
    DOWNLOAD,       // 下载
    BLACKLIST,      // 加入黑名单
    CLASSIFY,       // 分类
    DISABLEUSER,    // 禁用该用户
    ADOPT,          // 采纳

}
