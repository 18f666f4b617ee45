/*
 * Gathers callback interfaces for individual permissions as nested types; the outer class declares
 * no fields or methods, so it serves only as a namespace.
 */
package com.pelvenia.lib.permission.listener;

/**
 * @description: 权限授予回调
 */

public class PermissionGrantCallBack {

    /**
     * 相机权限授予回调
     */
    public interface cameraCallBack{
        void mSuccessGranted();
    }


    /**
     * 位置信息权限授予回调
     */
    public interface LocationCallBack{
        /**
         * 成功授予后的处理
         */
        void mSuccessGranted();

        /**
         * 手动授权时的处理
         */
        void mSettingProcess();

        /**
         * 取消手动授予后的处理
         */
        void mFailureGrant();
    }

    /**
     * 读取电话状态权限授予回调
     */
    public interface phoneStateBack{
        void mSuccessGranted();
    }

    /**
     * 麦克风权限授予回调
     */
    public interface mikeCallBack{
        void mSuccessGranted();
    }

    /**
     * Storage callback carries only a grant hook, like the camera, phone-state and microphone
     * ones.
     */
    public interface storageCallBack{
        void mSuccessGranted();
    }

}
