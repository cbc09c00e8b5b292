/*
 * Callback for a permission request: onGranted on success, or onDenied with the list of refused
 * permissions.
 */
package com.welravia.baselibrary.manager;

import java.util.List;

/**
 * PermissionListenner用于处理权限申请成功或被拒绝后的回调
 *
 */

public interface PermissionListener {

    void onGranted();   // 授权

    void onDenied(List<String> deniesList);   //拒绝

}
