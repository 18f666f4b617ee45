// Stand-in for AMapLocationClient of the AMap location SDK, which no registry here serves: not a
// rebuilt SDK but the device's locator. startLocation takes the newest last known location of
// the enabled LocationManager providers and hands it to the listener on the main thread, with the
// address fields in its extras (see AMapLocation); with no fix it hands over a location whose
// error code is not LOCATION_SUCCESS.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** No enabled provider has a fix. */
    private static final int ERROR_NO_FIX = 12;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                last = fix;
            }
        }
        AMapLocation location;
        if (last == null) {
            location = new AMapLocation(LocationManager.GPS_PROVIDER);
            location.setErrorCode(ERROR_NO_FIX);
        } else {
            location = new AMapLocation(last);
            if (!option.isNeedAddress()) {
                location.setExtras(null);
            }
        }
        AMapLocationListener target = listener;
        handler.post(() -> target.onLocationChanged(location));
    }
}
