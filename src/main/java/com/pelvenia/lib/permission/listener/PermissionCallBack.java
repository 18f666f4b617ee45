/*
 * Callback pair reporting whether a permission request was granted or refused.
 */
package com.pelvenia.lib.permission.listener;

public interface PermissionCallBack {

    /**
     * 授予权限
     */
    void onSuccess();

    /**
     * 拒绝授予权限
     */
    void onFail();
}
