/*
 * Asks for Android permission groups through PermissionManager, and every public method follows
 * the same steps. Each reads a per-group "firstIn…" flag from SPUtils, which defaults to true when
 * the key is missing. While that flag is true, the method builds an explanation map keyed by the
 * same group string it requests, then clears the flag. A grant runs the follow-up work: location
 * grants lead into startLocation for a single AMap fix, phone grants place a call, and the other
 * groups notify the caller's callback.
 */
package com.pelvenia.lib.permission.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.pelvenia.lib.permission.listener.PermissionGrantCallBack;
import com.pelvenia.lib.permission.manager.PermissionManager;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PermissionUtil {
    /**
     * 获取位置权限
     *
     * @param activity Activity
     */
    public static void getLocationPermission(Activity activity, PermissionGrantCallBack.LocationCallBack mGrantedListener, AMapLocationListener locationListener) {
        // Stays null on every call after the first, so the explanation text goes to
        // PermissionManager only once per stored flag.
        Map<String, String> explains=null;
        boolean firstInLocation = SPUtils.getInstance().getBoolean("firstInLocation", true);
        Timber.tag("XXX").d("firstInLocation = %s", firstInLocation);
        if (firstInLocation) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.LOCATION",  "为了更好给您提供当地天气、空气质量等服务，因此需要获取位置相关权限.");
            // The flag is cleared before the user answers, so the explanation is tied to the first
            // request whether it is later granted or denied.
            SPUtils.getInstance().put("firstInLocation", false);

        }
        // The final argument is the group being requested and must equal the key used in explains
        // for the text to match it.
        PermissionManager.permission(activity,explains, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // startLocation sits inside this null check, so passing a null callback also means
                // no location is started after a grant.
                if (mGrantedListener != null) {
                    mGrantedListener.mSuccessGranted();
                    startLocation(activity,locationListener);
                }
            }

            @Override
            public void onDenied() {
                // Denial only notifies the caller; no location work is attempted.
                if (mGrantedListener != null) {
                    mGrantedListener.mFailureGrant();
                }
            }

            @Override
            public void onSetting() {
                // onSetting is forwarded separately from onDenied, so the caller can tell the
                // settings path apart from a plain denial.
                if (mGrantedListener != null) {
                    mGrantedListener.mSettingProcess();
                }
            }
        }, "MDroidS.permission-group.LOCATION");
    }

    /**
     * 获取位置权限
     *
     * @param activity Activity
     */
    public static void getLocationPermission(Activity activity, AMapLocationListener locationListener){
        // Shares the "firstInLocation" key with the other overload, so whichever overload runs
        // first uses up the explanation for both.
        boolean firstInLocation = SPUtils.getInstance().getBoolean("firstInLocation", true);
        Map<String, String> explains=null;
        if (firstInLocation) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.LOCATION",  "为了更好给您提供当地天气、空气质量等服务，因此需要获取位置相关权限.");
            SPUtils.getInstance().put("firstInLocation", false);
        }
        PermissionManager.permission(activity, explains,new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // Only a grant has an effect here; denial and the settings path are silently
                // ignored, and the caller learns of them only by never receiving a location.
                startLocation(activity,locationListener);
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.LOCATION");
    }

    /**
     * Builds a fresh location client on each call and hands the result to the caller's listener,
     * which is the only place the fix or its error arrives.
     */
    private static void startLocation(Activity activity, AMapLocationListener locationListener) {
        try {
            // The AMap SDK requires privacy display and consent to be recorded before a client is
            // created, so these two calls must stay ahead of the constructor.
            MapsInitializer.updatePrivacyShow(activity, true, true);
            MapsInitializer.updatePrivacyAgree(activity, true);
            AMapLocationClientOption mLocationOption;
            // The client is held only in this local variable; nothing here keeps, stops or
            // destroys it after startLocation.
            AMapLocationClient mLocationClient = new AMapLocationClient(activity);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(locationListener);
            // Because once-location is set, the listener should receive a single high-accuracy fix
            // with address data rather than a stream every 2000 ms.
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure, including a constructor rejection, is only printed, so the listener is
            // never called and the caller gets no error signal.
            e.printStackTrace(System.err);
        }
    }

    /**
     * 获取电话权限
     *
     * @param activity Activity
     */
    public static void getPhoneCallPermission(Activity activity, String dialNumber) {
        Map<String, String> explains=null;
        // Uses its own key, so location and phone explanations are tracked independently.
        boolean firstInPhoneCall = SPUtils.getInstance().getBoolean("firstInPhoneCall", true);

        if (firstInPhoneCall) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.PHONE",  "为了更好给您提供拨打电话服务，因此需要获取拨打电话相关权限.");
            SPUtils.getInstance().put("firstInPhoneCall", false);
        }

        PermissionManager.permission(activity, explains,new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // The number is appended unchanged, so "123" becomes "tel:123"; ACTION_CALL dials
                // without a confirmation screen, which is why it runs only after the grant.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialNumber));
                activity.startActivity(intent);
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.PHONE");

    }

    /**
     * 读写存储权限
     *
     * @param activity 界面
     */
    public static void getStoragePermission(Activity activity, PermissionGrantCallBack.storageCallBack mGrantedListener) {
        // Same first-time pattern as the other groups; only the explanation text and the key
        // differ.
        boolean firstInStorage = SPUtils.getInstance().getBoolean("firstInStorage", true);
        Map<String, String> explains=null;
        if (firstInStorage) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.STORAGE",  "为了更好给您提供应用升级下载安装、PDF文件读取等服务，因此需要获取存储读写相关权限.");
            SPUtils.getInstance().put("firstInStorage", false);
        }

        PermissionManager.permission(activity,explains, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // The callback fires only on a grant; a denial produces no callback at all.
                if (mGrantedListener != null) {
                    mGrantedListener.mSuccessGranted();
                }
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.STORAGE");
    }

    /**
     * 读取手机信息权限
     *
     * @param activity 界面
     */
    public static void getPhoneStatePermission(Activity activity, PermissionGrantCallBack.phoneStateBack mGrantedListener) {
        // The group string requested here is "MDroidS.permission-group.PHONESTATE", which is
        // separate from the PHONE group used for calling.
        boolean firstInPhoneState = SPUtils.getInstance().getBoolean("firstInPhoneState", true);
        Map<String, String> explains=null;
        if (firstInPhoneState) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.PHONESTATE",  "为了更好的给您提供准确的气象信息服务，因此需要获取手机相关信息用于信息验证.");
            SPUtils.getInstance().put("firstInPhoneState", false);
        }

        PermissionManager.permission(activity,explains, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // A null callback makes a grant do nothing visible.
                if (mGrantedListener != null) {
                    mGrantedListener.mSuccessGranted();
                }
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.PHONESTATE");
    }

    /**
     * 相机权限
     *
     * @param activity Activity
     */
    public static void getCameraPermission(Activity activity, PermissionGrantCallBack.cameraCallBack mGrantedListener) {
        // Read before the map is built so that the first call shows the explanation and later
        // calls pass null.
        boolean firstInCamera = SPUtils.getInstance().getBoolean("firstInCamera", true);

        Map<String, String> explains=null;
        if (firstInCamera) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.CAMERA",  "为了更好地为您提供照片拍摄等服务，因此需要获取相机相关权限。");
            SPUtils.getInstance().put("firstInCamera", false);
        }
        PermissionManager.permission(activity, explains,new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // Only the success path is reported; callers cannot distinguish a denial from a
                // request still pending.
                if (mGrantedListener != null) {
                    mGrantedListener.mSuccessGranted();
                }
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.CAMERA");
    }

    /**
     * 麦克风权限
     *
     * @param activity Activity
     */
    public static void getMikePermission(Activity activity, PermissionGrantCallBack.mikeCallBack mGrantedListener) {
        // The key is spelled "firstInMicroPhone"; any other code that reads this flag must use the
        // same spelling.
        boolean firstInMicroPhone = SPUtils.getInstance().getBoolean("firstInMicroPhone", true);
        Map<String, String> explains=null;
        if (firstInMicroPhone) {
            explains=new HashMap<>();
            explains.put("MDroidS.permission-group.MICROPHONE",  "为了更好给您提供当地目前天气语音播报的服务，因此需要获取录音/麦克风相关权限.");
            SPUtils.getInstance().put("firstInMicroPhone", false);
        }

        PermissionManager.permission(activity,explains, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                // As with camera and storage, only a grant reaches the caller, and a null callback
                // is skipped.
                if (mGrantedListener != null) {
                    mGrantedListener.mSuccessGranted();
                }
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSetting() {
            }
        }, "MDroidS.permission-group.MICROPHONE");
    }

}
