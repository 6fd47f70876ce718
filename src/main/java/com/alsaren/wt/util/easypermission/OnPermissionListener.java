package com.alsaren.wt.util.easypermission;

/**
 * 界面侧的权限回调
 */
public interface OnPermissionListener {
    //无需申请或已有权限
    void isAllow();

    //申请结果，result 为 GrantResult 的名称（GRANT / DENIED）
    void grant(String result);
}
