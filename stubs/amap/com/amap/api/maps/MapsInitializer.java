// Stand-in for MapsInitializer of the AMap map SDK, which no registry here serves. The privacy
// consent calls have nothing to record: the stand-in locator sends nothing off the device.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
