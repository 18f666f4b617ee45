/*
 * Shows tvUpdateTime with the given text, then fades the passed TextView from opaque to
 * transparent over 2000 ms. The listener sets that view to GONE at the end.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView

fun HomeActVM.fadeInOutTextView(updateTime: String, textView: TextView) {
    binding.tvUpdateTime.text = updateTime
    binding.tvUpdateTime.visibility = View.VISIBLE
    val animation: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
    animation.duration = 2000
    animation.fillAfter = true
    animation.setAnimationListener(FadeInOutTextViewListener(textView))
    textView.startAnimation(animation)

}
