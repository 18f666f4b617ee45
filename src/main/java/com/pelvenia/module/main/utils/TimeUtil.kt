/*
 * Formats the current time and turns yyyy-MM-dd or yyyy-MM-dd HH:mm strings into dates, hours and
 * Chinese weekday labels. Each call builds its own SimpleDateFormat, so calls share no state.
 * Parse failures are handled per method: some return null, one returns 00时, and the date-shifting
 * ones fall back to today.
 */
package com.pelvenia.module.main.utils

import android.annotation.SuppressLint
import android.text.TextUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object TimeUtil {

    //获取当前的天
    fun getCurrentDay(): String? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var gc = GregorianCalendar()
            // Adding zero days leaves the date unchanged, so the result is simply today's date.
            gc.add(Calendar.DATE, 0)
            return sdf.format(gc.getTime())
        } catch (e: Exception) {
            e.printStackTrace(System.err)
            return null
        }
    }


    /**
     * 获取当前时间 时
     */
    fun getCurrentHour(): String {
        // Minutes are a literal 00 in the pattern, so 14:37 gives 14:00.
        val sdf = SimpleDateFormat("HH:00", Locale.CHINA)
        return sdf.format(Date())
    }

    /**
     * 获取当前时间 时:分
     */
    fun getCurrentHourHHMM(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)
        return sdf.format(Date())
    }


    /**
     * 获取一小时后的时间 时:分
     */
    fun getCurrentHourNextHour(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)
        // The offset is 3,600,000 ms and the date is dropped, so 23:30 gives 00:30.
        val nextHourMillis = Date().time + 60 * 60 * 1000 // 获取下一个小时的时间戳
        return sdf.format(Date(nextHourMillis))
    }

    /**
     * 获取两小时后的时间 时:分
     */
    fun getCurrentHourNext2Hour(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)
        // The offset is 7,200,000 ms and wraps past midnight the same way, so 22:45 gives 00:45.
        val nextHourMillis = Date().time + 60 * 60 * 1000 +  60 * 60 * 1000 // 获取两小时后的时间戳
        return sdf.format(Date(nextHourMillis))
    }

    /**
     * 获取时间里的 时
     */
    fun getHourData(dateTimeStr: String?): String {
        // Null or empty input returns an empty string, and input that fails to parse returns 00时.
        if (TextUtils.isEmpty(dateTimeStr)){
            return ""
        }
        // 定义日期时间格式
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            // 将字符串解析为Date对象
            val parsedTime: Date? = dateTimeStr?.let { sdf.parse(it) }
            val calendar = Calendar.getInstance()
            // A string ending in 08:30 gives 08时. Trailing text such as seconds is accepted,
            // because parse stops once the minutes are read.
            parsedTime?.let { calendar.time = it }
            // 获取小时数据
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val formattedHour = String.format("%02d", hour)
            return "${formattedHour}时"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "00时"
    }


    /**
     * 获取日期的 天
     */
    fun getDayData(dateTimeStr: String?): String? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // With null input the calendar keeps the current moment, so today's date is returned;
            // unparseable input goes to the catch and returns null.
            val parsedTime: Date? = dateTimeStr?.let { sdf.parse(it) }
            val calendar = Calendar.getInstance()
            parsedTime?.let { calendar.time = it }

            val day = calendar.time
            // Reformatting pads the fields, so a single-digit month or day in the input comes back
            // zero-padded.
            return sdf.format(day)
        } catch (e: java.lang.Exception) {
            e.printStackTrace(System.err)
            return null
        }
    }


    /**
     * 日期加若干天
     *
     * @param time
     * @param days
     * @return 返回格式 yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    fun getDate(time: String, days: Int): String {
        val cal = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        try {
            val date = simpleDateFormat.parse(time)
            date?.let {
                cal.time = it
            }
        } catch (e: ParseException) {
            // If parsing fails, the calendar stays at the current time, so the days are added to
            // today instead.
            e.printStackTrace(System.err)
        }
        // Calendar.add carries over month and year boundaries, and a negative days value moves the
        // date backwards.
        cal.add(Calendar.DATE, days)
        return simpleDateFormat.format(cal.time)
    }

    /**
     * 得到星期几
     *
     * @param time
     * @param days
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun getWeek(time: String, days: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val cal = Calendar.getInstance()
        try {
            val date = sdf.parse(time)
            date?.let {
                cal.time = it
            }
        } catch (e: ParseException) {
            e.printStackTrace(System.err)
        }
        // Adding to DAY_OF_WEEK moves the actual date by that many days, the same as DATE.
        cal.add(Calendar.DAY_OF_WEEK, days)

        // Calendar numbers weekdays from Sunday = 1, so a Friday (6) plus 2 days lands on 1 and
        // gives 周日.
        return when (cal[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }
}
