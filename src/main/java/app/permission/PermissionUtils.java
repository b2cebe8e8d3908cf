package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * 权限处理工具类
 */
public class PermissionUtils {
    /**
     * Set once by getInstance and then reused for every later call.
     */
    public static PermissionUtils instance;

    /**
     * 获取 PermissionUtils 的单例实例。
     *
     * <p>该方法返回 PermissionUtils 的唯一实例。如果实例尚未创建，则创建一个新的实例并返回。</p>
     *
     * @return PermissionUtils 的单例实例
     */
    public static PermissionUtils getInstance() {
        // The inner check stops a thread that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (PermissionUtils.class) {
                if (instance == null) {
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 检查设备是否具有相机权限。
     *
     * <p>该方法检查应用是否具有 {@link Manifest.permission#CAMERA} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有相机权限，返回 true；否则，返回 false。
     */
    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * 检查应用是否具有指定的权限。
     *
     * <p>该方法检查一系列权限是否被授予给应用。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @param permissions 需要检查的权限列表
     * @return 如果所有权限都被授予，返回 true；否则，返回 false。
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null array counts as all granted. An empty array also returns true.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // Checked against the application context. The loop stops at the first permission not
            // granted.
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查应用是否有读取存储权限。
     *
     * <p>该方法检查应用是否有 {@link Manifest.permission#READ_EXTERNAL_STORAGE} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有读取存储权限，返回 true；否则，返回 false。
     */
    public static boolean hasReadStoragePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 检查应用是否有读取音频权限。
     *
     * <p>该方法检查应用是否有 {@link Manifest.permission#READ_MEDIA_AUDIO} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有读取音频权限，返回 true；否则，返回 false。
     */
    public static boolean hasReadAudioPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
    }

    /**
     * 检查应用是否有读取视频权限。
     *
     * <p>该方法检查应用是否有 {@link Manifest.permission#READ_MEDIA_VIDEO} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有读取视频权限，返回 true；否则，返回 false。
     */
    public static boolean hasReadVideoPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
    }

    /**
     * 检查应用是否具有指定的权限。
     *
     * <p>该方法检查一系列权限是否被授予给应用。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @param permissions 需要检查的权限列表
     * @return 如果所有权限都被授予，返回 true；否则，返回 false。
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    /**
     * 检查应用是否有媒体权限。
     *
     * <p>该方法根据设备的 Android 版本和媒体类型检查应用是否具有相应的权限。</p>
     *
     * @param mediaType 媒体类型，图像、视频或音频
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有媒体权限，返回 true；否则，返回 false。
     */
    public static boolean hasMediaPermission(int mediaType, Context context) {
        // When isTIRAMISU holds, per-type media permissions are checked. Otherwise
        // READ_EXTERNAL_STORAGE covers every media type.
        if (SdkVersionUtils.isTIRAMISU()) {
            if (mediaType == SelectMimeType.ofImage()) {
                return hasReadImagePermission(context);
            } else if (mediaType == SelectMimeType.ofVideo()) {
                return hasReadVideoPermission(context);
            } else if (mediaType == SelectMimeType.ofAudio()) {
                return hasReadAudioPermission(context);
            } else {
                // Any other type needs both image and video permission. Audio permission is not
                // required.
                return hasReadImagePermission(context) && hasReadVideoPermission(context);
            }
        } else {
            return hasReadStoragePermission(context);
        }
    }


    /**
     * 检查应用是否有读取图片权限。
     *
     * <p>该方法检查应用是否有 {@link Manifest.permission#READ_MEDIA_IMAGES} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有读取图片权限，返回 true；否则，返回 false。
     */
    public static boolean hasReadImagePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
    }

    /**
     * 检查应用是否有写入存储权限。
     *
     * <p>该方法检查应用是否有 {@link Manifest.permission#WRITE_EXTERNAL_STORAGE} 权限。</p>
     *
     * @param context 上下文环境，通常是一个 Activity 或 Application 的上下文
     * @return 如果应用具有写入存储权限，返回 true；否则，返回 false。
     */
    public static boolean hasWriteStoragePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * 处理权限请求结果
     */
    public void onRequestResult(int[] grantResults, PermissionCallback callback) {
        // A single denied entry routes to onDenied. The callback must not be null here, unlike in
        // requestMissingPermissions.
        if (PermissionUtil.isAllGranted(grantResults)) {
            callback.onGranted();
        } else {
            // 只要部分无法访问的权限
            callback.onDenied();
        }
    }

    /**
     * 请求权限关键方法
     *
     * @param context 上下文对象
     * @param permissionsList 权限列表，表示要请求的权限分组
     * @param requestCode 请求码，用于标识权限请求的回调
     * @param permissionCallback 权限回调，用于处理权限请求的结果
     */
    public final void requestMissingPermissions(Fragment context, List<String[]> permissionsList,
                                                int requestCode, PermissionCallback permissionCallback) {
        // 如果 Activity 已销毁，则直接返回
        if (ActivityCompatHelper.isDestroy(context.getActivity())) {
            // Returns without calling the callback, so the caller gets neither onGranted nor
            // onDenied.
            return;
        }

        // Only a PictureCommonFragment can take the callback. Other fragments return silently
        // without any callback.
        if (!(context instanceof PictureCommonFragment)) {
            return;
        }
        // 如果 Android 版本低于 6.0，直接返回成功回调，因为权限在安装时已经授予
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The callback is optional. A null callback is skipped here and in the all-granted
            // branch below.
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
            return;
        }

        // 获取当前 Fragment 的上下文
        FragmentActivity activity = context.getActivity();

        // 存储需要请求的权限
        List<String> permissions = new ArrayList<>();
        // 遍历权限组列表
        for (String[] permissionGroup : permissionsList) {
            // 遍历权限组中的每个权限
            for (String permission : permissionGroup) {
                // 检查权限是否已经授予，如果未授予，则加入权限列表中
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Duplicates across groups are kept. A permission listed twice is requested
                    // twice.
                    permissions.add(permission);
                }
            }
        }

        // 如果有未授予的权限需要请求，则发起权限请求
        if (permissions.size() > 0) {
            // The cast is safe because of the instanceof check above.
            PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) context;
            // 设置权限请求回调
            pictureCommonFragment.setPermissionsResultAction(permissionCallback);
            // 将权限列表转换为数组
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);

            // 使用 Fragment 请求权限
            context.requestPermissions(permissionArray, requestCode);
        } else if (permissionCallback != null) {
            // 如果所有权限都已授予，则直接触发成功回调
            permissionCallback.onGranted();
        }
    }

    /**
     * 请求权限
     */
    public void requestPermissions(Fragment context, String[] permissions, PermissionCallback permissionCallback) {
        List<String[]> permissionGroup = new ArrayList<>();
        permissionGroup.add(permissions);
        // Every request made through this method uses request code 10086, so results cannot be
        // told apart by code.
        this.requestMissingPermissions(context, permissionGroup,
                10086, permissionCallback);
    }


}
