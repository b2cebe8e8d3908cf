package app.permission;

/**
 * onRequestResult calls exactly one of these. A partial grant counts as denied.
 */
public interface PermissionCallback {

    /**
     * 允许使用
     */
    void onGranted();

    /**
     * 权限被拒绝
     */
    void onDenied();
}
