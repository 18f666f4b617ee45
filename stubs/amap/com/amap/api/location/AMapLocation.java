// Stand-in for AMapLocation of the AMap location SDK, which no registry here serves: a fix of the
// device's locator with the address fields the app reads, taken from the fix's extras Bundle
// under the getter names ("province", "city", "cityCode", "adCode", "district", "street",
// "aoiName"). A missing field reads as "".
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProvince() {
        return address("province");
    }

    public String getCity() {
        return address("city");
    }

    public String getCityCode() {
        return address("cityCode");
    }

    public String getAdCode() {
        return address("adCode");
    }

    public String getDistrict() {
        return address("district");
    }

    public String getStreet() {
        return address("street");
    }

    public String getAoiName() {
        return address("aoiName");
    }

    private String address(String key) {
        Bundle extras = getExtras();
        return extras == null ? "" : extras.getString(key, "");
    }
}
