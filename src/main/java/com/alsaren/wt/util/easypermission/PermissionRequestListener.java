package com.alsaren.wt.util.easypermission;

import java.util.Map;

/**
 * EasyPermission.request 的结果回调
 */
public interface PermissionRequestListener {
    //每个申请的权限及其结果
    void onGrant(Map<String, GrantResult> result);

    //申请被中断（没有得到结果）
    void onCancel(String deniedPermission);
}
