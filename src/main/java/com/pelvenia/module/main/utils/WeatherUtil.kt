/*
 * Turns a weather code into a decoded Bitmap of its day or night icon. Two maps from integer code
 * to drawable id carry the icons. getBitmap parses a string code and looks it up in dayIcons,
 * while getNightBitmap takes an int and looks it up in nightIcons. A code missing from a map falls
 * back to that map's code 0 drawable. Each call decodes the resource again, and nothing is cached
 * here.
 */
package com.pelvenia.module.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.pelvenia.module.main.R

/**
 * Weather icons by phenomenon code: 00 晴, 01 多云, 02 阴, 03 阵雨, 04-05 雷阵雨, 06 雨夹雪, 07-12 and
 * 21-25 雨, 13-17 and 26-28 雪, 18 雾, 19 冻雨, 20 沙尘暴, 29 浮尘, 30 扬沙, 31 强沙尘暴, 32 and 49 浓雾,
 * 53-56 霾, 57-58 大雾, and 33. A code without an icon gets the one of 00.
 */
object WeatherUtil {

    /**
     * Keys run from 0 to 33, then 49 and 53 to 58; any other code, such as 40, finds no entry and
     * takes the fallback.
     */
    private val dayIcons = mapOf(
        0 to R.drawable.day00_mini, 1 to R.drawable.day01_mini, 2 to R.drawable.day02_mini,
        3 to R.drawable.day03_mini, 4 to R.drawable.day04_mini, 5 to R.drawable.day05_mini,
        6 to R.drawable.day06_mini, 7 to R.drawable.day07_mini, 8 to R.drawable.day08_mini,
        9 to R.drawable.day09_mini, 10 to R.drawable.day10_mini, 11 to R.drawable.day11_mini,
        12 to R.drawable.day12_mini, 13 to R.drawable.day13_mini, 14 to R.drawable.day14_mini,
        15 to R.drawable.day15_mini, 16 to R.drawable.day16_mini, 17 to R.drawable.day17_mini,
        18 to R.drawable.day18_mini, 19 to R.drawable.day19_mini, 20 to R.drawable.day20_mini,
        21 to R.drawable.day21_mini, 22 to R.drawable.day22_mini, 23 to R.drawable.day23_mini,
        24 to R.drawable.day24_mini, 25 to R.drawable.day25_mini, 26 to R.drawable.day26_mini,
        27 to R.drawable.day27_mini, 28 to R.drawable.day28_mini, 29 to R.drawable.day29_mini,
        30 to R.drawable.day30_mini, 31 to R.drawable.day31_mini, 32 to R.drawable.day32_mini,
        33 to R.drawable.day33_mini, 49 to R.drawable.day49_mini, 53 to R.drawable.day53_mini,
        54 to R.drawable.day54_mini, 55 to R.drawable.day55_mini, 56 to R.drawable.day56_mini,
        57 to R.drawable.day57_mini, 58 to R.drawable.day58_mini
    )

    /**
     * Holds the same keys as dayIcons. A key added to only one map would show its icon by day and
     * the fallback by night, or the reverse.
     */
    private val nightIcons = mapOf(
        0 to R.drawable.night00_mini, 1 to R.drawable.night01_mini, 2 to R.drawable.night02_mini,
        3 to R.drawable.night03_mini, 4 to R.drawable.night04_mini, 5 to R.drawable.night05_mini,
        6 to R.drawable.night06_mini, 7 to R.drawable.night07_mini, 8 to R.drawable.night08_mini,
        9 to R.drawable.night09_mini, 10 to R.drawable.night10_mini, 11 to R.drawable.night11_mini,
        12 to R.drawable.night12_mini, 13 to R.drawable.night13_mini, 14 to R.drawable.night14_mini,
        15 to R.drawable.night15_mini, 16 to R.drawable.night16_mini, 17 to R.drawable.night17_mini,
        18 to R.drawable.night18_mini, 19 to R.drawable.night19_mini, 20 to R.drawable.night20_mini,
        21 to R.drawable.night21_mini, 22 to R.drawable.night22_mini, 23 to R.drawable.night23_mini,
        24 to R.drawable.night24_mini, 25 to R.drawable.night25_mini, 26 to R.drawable.night26_mini,
        27 to R.drawable.night27_mini, 28 to R.drawable.night28_mini, 29 to R.drawable.night29_mini,
        30 to R.drawable.night30_mini, 31 to R.drawable.night31_mini, 32 to R.drawable.night32_mini,
        33 to R.drawable.night33_mini, 49 to R.drawable.night49_mini, 53 to R.drawable.night53_mini,
        54 to R.drawable.night54_mini, 55 to R.drawable.night55_mini, 56 to R.drawable.night56_mini,
        57 to R.drawable.night57_mini, 58 to R.drawable.night58_mini
    )

    /**
     * The day icon. The code may carry a leading zero ("01" and "1" are the same).
     */
    fun getBitmap(context: Context, code: String): Bitmap {
        // Parsing turns both " 01 " and "1" into the key 1, which gives day01_mini. A non-numeric
        // code such as "abc" parses to null, which matches no key, so it falls back to day00_mini.
        val resId = dayIcons[code.trim().toIntOrNull()] ?: R.drawable.day00_mini
        // Decoding happens on every call, so a caller drawing many icons pays one decode per icon.
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    fun getNightBitmap(context: Context, code: Int): Bitmap {
        // No parsing here: the int is used as the key as it stands, and a negative or unlisted
        // code gets night00_mini.
        val resId = nightIcons[code] ?: R.drawable.night00_mini
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
