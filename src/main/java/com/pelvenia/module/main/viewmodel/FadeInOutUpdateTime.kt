/*
 * Writes the update time into the home screen's time label and makes it visible. It then fades the
 * passed TextView from opaque to transparent over 2000 ms and hides it when the fade ends.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

/**
 * 显示更新时间，并让 tvUpdateTime 在 2 秒内淡出，结束后隐藏。
 */
fun fadeInOutUpdateTime(
    homeVM: HomeVM,
    updateTime: String,
    tvUpdateTime: TextView
) {
    homeVM.binding.tvUpdateTime.text = updateTime
    homeVM.binding.tvUpdateTime.visibility = View.VISIBLE
    val animation = AlphaAnimation(1.0f, 0.0f)
    animation.duration = 2000
    animation.fillAfter = true
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // GONE removes the view from layout once the fade finishes, so each later call must
            // set the label VISIBLE again before fading.
            tvUpdateTime.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    tvUpdateTime.startAnimation(animation)
}
