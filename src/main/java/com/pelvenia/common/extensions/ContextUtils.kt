/*
 * Forwards to the Context extensions so that callers can pass the context as an argument.
 * getInflater is itself an extension that returns the inflater property.
 */
package com.pelvenia.common.extensions

import android.content.Context
import android.view.LayoutInflater

/**
 * The plain forms, each the same as its extension in ContextExt.kt.
 */
fun Context.getInflater(): LayoutInflater {
    return inflater
}

fun showToast(context: Context, msg: String) {
    context.showToast(msg)
}

fun getActionBarHeight(context: Context): Int {
    return context.getActionBarHeight()
}

fun getStatusBarHeight(context: Context): Int {
    return context.getStatusBarHeight()
}

fun dp2px(context: Context, dp: Float): Float {
    return context.dp2px(dp)
}

fun getColorId(context: Context, id: Int): Int {
    return context.getColorId(id)
}

fun getWidthPixels(context: Context): Int {
    return context.getWidthPixels()
}

/**
 * Has no extension counterpart and reads the height straight from the display metrics.
 */
fun getHeightPixels(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}
