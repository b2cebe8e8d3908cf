/*
 * Result callback with one method for granted permissions and one for denial.
 */
package app.permission;

import com.luck.picture.lib.permissions.PermissionResultCallback;

public interface PermissionCallback extends PermissionResultCallback {

    /**
     * 允许使用
     */
    void onGranted();

    /**
     * 权限被拒绝
     */
    void onDenied();
}
