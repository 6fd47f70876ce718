package com.alsaren.wt.util.easypermission;

/**
 * 权限申请结果
 */
public enum GrantResult {
    //已授予
    GRANT,
    //被拒绝
    DENIED
}
