/*
 * Reports each stage of a share for a target Share; onSuccess also passes the content's resource
 * id, which may be null.
 */
package com.alsaren.wt.util.share;

/**
 * Description: share- 分享操作结果回调
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}
