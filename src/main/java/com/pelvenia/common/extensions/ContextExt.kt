package com.pelvenia.common.extensions

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * The extension forms. The plain forms taking a context live in ContextUtils.kt: in one file both
 * would compile to the same static method.
 */
val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * Pixel height of the theme's action bar, 0 when the theme has none.
 */
fun Context.getActionBarHeight(): Int {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    }
    return 0
}

/**
 * Pixel height of the system status bar, 0 when the system does not say.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.dp2px(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}

fun Context.getColorId(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getWidthPixels(): Int {
    return resources.displayMetrics.widthPixels
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
