/*
 * Data binding adapter: the guidedrawable attribute sets the view's background to that resource.
 */
package com.pelvenia.module.main.utils

import android.view.View

import androidx.databinding.BindingAdapter

/**
 * 导览页设置页面背景资源
 */
@BindingAdapter("guidedrawable")
fun setViewBg(
    view: View?,
    resid: Int,
) {
    view!!.setBackgroundResource(resid)
}
