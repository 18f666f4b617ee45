/*
 * Caches small app values in one private SharedPreferences file: the homepage background image
 * list and video URL, a Gson-serialized user record, a policy flag, and location strings. Every
 * method opens the same file by name, so a value saved by one call is what the matching load call
 * reads. Saves use apply(), which updates memory at once and writes to disk in the background.
 * clearAllData wipes every key in the file together.
 */
package com.pelvenia.common.sp

import android.content.Context
import android.content.SharedPreferences
import com.pelvenia.common.UserInfo
import com.google.gson.Gson

object SharedPrefs {

    /**
     * Name of the preferences file; the constants below are the keys inside it.
     */
    private const val SHARE_NAME = "share_name"
    private const val HOMEPAGE_IMAGE_BG_URLS = "homepage_image_bg_urls"
    private const val HOMEPAGE_VIDEO_BG_URL = "homepage_video_bg_url"
    private const val USER_INFO = "user_info"
    private const val SHOW_POLICY = "show_policy"
    private const val LOCATION = "location"   //地区
    private const val LATITUDE = "latitude" //纬度
    private const val LONGITUDE = "longitude" //经度

    /**
     * @Description 保存主页背景图片URL和视频URL
     */
    fun saveHomePageUrl(
        context: Context,
        imageUrlList: String, videoUrl: String
    ) {
        // The image list is stored as one string, and loadHomePageImages splits it on commas, so
        // callers must pass the URLs already joined with commas.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)?.edit()?.let {
            it.putString(HOMEPAGE_IMAGE_BG_URLS, imageUrlList)
            it.putString(HOMEPAGE_VIDEO_BG_URL, videoUrl)
            it.apply()
        }
    }

    /**
     * @Description 加载缓存的主页背景图片urls
     */
    fun loadHomePageImages(context: Context): List<String>? {
        val imageUrlString =
            context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .getString(HOMEPAGE_IMAGE_BG_URLS, "") ?: ""
        // A missing key or empty string gives null, not an empty list; "a.jpg,b.jpg" gives two
        // entries and "a.jpg" gives one.
        return if (imageUrlString.isEmpty()) return null else imageUrlString.split(",")
    }

    /**
     * @Description 加载缓存的主页背景视频url
     */
    fun loadHomePageVideoUrl(context: Context): String {
        // An unset video URL comes back as an empty string, never null.
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
            .getString(HOMEPAGE_VIDEO_BG_URL, "") ?: ""
    }

    /**
     * @Description 缓存用户信息
     */
    fun saveUserInfo(context: Context, userinfo: UserInfo) {
        // The whole UserInfo is written as one JSON string under a single key, so it is replaced
        // as a unit.
        val json = Gson().toJson(userinfo)
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit().let {
            it.remove(USER_INFO)
            it.putString(USER_INFO, json)
            it.apply()
        }
    }

    /**
     * @Description 获取用户信息
     */
    fun loadUserInfo(context: Context): UserInfo? {
        val jsonString =
            context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .getString(USER_INFO, "")
        // With no saved user the stored value is the empty default, and Gson returns null for
        // empty input, so callers get null.
        return Gson().fromJson(jsonString, UserInfo::class.java)
    }

    /**
     * @Description 清除用户信息
     */
    fun clearUserInfo(context: Context) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit().let {
            it.remove(USER_INFO)
            it.apply()
        }
    }

    /**
     * 是否隐私政策
     */
    fun saveShowPolicy(context: Context, isShow: Boolean) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)?.edit()?.let {
            it.putBoolean(SHOW_POLICY, isShow)
            it.apply()
        }
    }

    /**
     * 是否隐私政策
     * 默认true
     */
    fun loadShowPolicy(context: Context): Boolean {
        // Reads true until saveShowPolicy has stored a value, and again after clearAllData.
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
            .getBoolean(SHOW_POLICY, true)
    }

    /**
     * 缓存定位
     */
    fun saveLocation(context: Context, location: String) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)?.edit()?.let {
            it.putString(LOCATION, location)
            it.apply()
        }
    }

    /**
     * 获取定位
     */
    fun loadLocation(context: Context): String? {
        // Returns an empty string rather than null when no location was saved.
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
            .getString(LOCATION, "")
    }

    /**
     * 缓存纬度
     */
    fun saveLatitude(context: Context, latitude: String) {
        // Latitude and longitude are saved by separate calls, each with its own apply, so the two
        // are not written together.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)?.edit()?.let {
            it.putString(LATITUDE, latitude)
            it.apply()
        }
    }

    /**
     * 获取纬度
     */
    fun loadLatitude(context: Context): String? {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
            .getString(LATITUDE, "")
    }

    /**
     * 缓存经度
     */
    fun saveLongitude(context: Context, longitude: String) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)?.edit()?.let {
            it.putString(LONGITUDE, longitude)
            it.apply()
        }
    }

    /**
     * 获取经度
     */
    fun loadLongitude(context: Context): String? {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
            .getString(LONGITUDE, "")
    }

    /**
     *清除SharedPrefs文件数据
     */
    fun clearAllData(context: Context) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit().let {
            // clear() removes every key in this file, including the user record and the policy
            // flag.
            it.clear()
            it.apply()
        }
    }

}
