/*
 * A WebView that controls whether its parent views may take its gestures. While it is scrollable,
 * every touch and intercept call asks the parents not to intercept, so the page keeps the scroll.
 * After setScrollable(false), parents are allowed to intercept.
 */
package com.pelvenia.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var isScrollable: Boolean = true // 默认可滑动

    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(isScrollable)
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(isScrollable)
        return super.onInterceptTouchEvent(event)
    }

    fun setScrollable(scrollable: Boolean) {
        isScrollable = scrollable
    }
}
