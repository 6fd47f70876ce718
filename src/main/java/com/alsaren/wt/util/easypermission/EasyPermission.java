/*
 * Requests runtime permissions with a chained builder. with wraps the activity, addPermission
 * collects names in order, and request registers a one-time result callback and launches the
 * system dialog. The callback turns the system's Boolean map into GrantResult values, or calls
 * onCancel when no result came back.
 */
package com.alsaren.wt.util.easypermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限申请：EasyPermission.with(activity).addPermission(...).request(listener)
 */
public class EasyPermission {

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    /**
     * Kept in a field so the callback can unregister its own launcher.
     */
    private ActivityResultLauncher<String[]> launcher;

    private EasyPermission(ComponentActivity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(ComponentActivity activity) {
        return new EasyPermission(activity);
    }

    /**
     * 是否已拥有全部权限
     */
    public static boolean isPermissionGrant(Context context, String... permissions) {
        // With no permissions passed, the loop is skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public EasyPermission addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Asks the system for the added permissions through the activity's result registry, so the
     * activity needs no onRequestPermissionsResult. An interrupted request (no results) ends in
     * onCancel with the first permission.
     */
    public void request(PermissionRequestListener listener) {
        // The nanoTime suffix gives each request its own registry key, so repeated requests from
        // one activity do not clash.
        launcher = activity.getActivityResultRegistry().register("easy_permission_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the registry entry, because each launcher is used
                    // once.
                    launcher.unregister();
                    if (result.isEmpty()) {
                        // At least one permission must have been added, or get(0) throws here.
                        listener.onCancel(permissions.get(0));
                        return;
                    }
                    Map<String, GrantResult> grantResults = new HashMap<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        // The system maps true to GRANT and false to DENIED, one entry per
                        // requested permission.
                        grantResults.put(entry.getKey(), entry.getValue() ? GrantResult.GRANT : GrantResult.DENIED);
                    }
                    listener.onGrant(grantResults);
                });
        launcher.launch(permissions.toArray(new String[0]));
    }
}
