/*
 * Scroll callbacks with empty defaults, so implementers override only what they need.
 */
package com.pelvenia.common.view.sticky.ui.interfaces

interface IScrollViewListener {

    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {}

    fun onScrollStopped(isStopped: Boolean) {}
}
