package com.pelvenia.lib.utils

import android.content.Context
import android.content.pm.PackageManager

object WeiboUtils {

    /**
     * Whether an app with this package name is installed. From Android 11 on, the package must be
     * named in the manifest's queries to be visible.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
