/*
 * Opens the two web view screens through ARouter and passes the page URL as the webview_url extra.
 * Before navigating, both helpers can append the saved latitude and longitude from SharedPrefs,
 * and the no-title helper can also append the action bar and status bar heights.
 */
package com.pelvenia.module.main.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.application.BaseApplication

/**
 * 路由的工具类
 */
object ARouterUtil {
    fun routerWebViewActivity(
        url: String,
        title: String = "",
        needLocation: Boolean = false,
    ) {
        // Parameters are appended with &, so url must already carry a query string: page?id=1
        // becomes page?id=1&latitude=…&longitude=…, and the values are not URL-encoded.
        val fullUrl =
            if (needLocation) {
                url + "&latitude=" + SharedPrefs.loadLatitude(BaseApplication.context) + "&longitude=" + SharedPrefs.loadLongitude(
                    BaseApplication.context,
                )
            } else {
                url
            }
        ARouter.getInstance().build("/webview/activity/WebViewActivity").withString("webview_name", title).withString(
            "webview_url",
            fullUrl,
        ).navigation()
    }

    fun routerWebViewNoTitleActivity(
        url: String,
        needActionBarHeight: Boolean = true,
        needLocation: Boolean = true,
    ) {
        // Bar heights are added first, so the result reads
        // url&actionBarHeight=…&statusBarHeight=…&latitude=…&longitude=…; both flags default to
        // true here.
        var urlWithBars = url
        if (needActionBarHeight) {
            urlWithBars += "&actionBarHeight=" + BaseApplication.context.getActionBarHeight() + "&statusBarHeight=" + BaseApplication.context.getStatusBarHeight()
        }
        val fullUrl =
            if (needLocation) {
                urlWithBars + "&latitude=" + SharedPrefs.loadLatitude(BaseApplication.context) + "&longitude=" + SharedPrefs.loadLongitude(
                    BaseApplication.context,
                )
            } else {
                urlWithBars
            }
        ARouter.getInstance().build("/webview/activity/WebViewNoTitleActivity").withString(
            "webview_url",
            fullUrl,
        ).navigation()
    }
}
