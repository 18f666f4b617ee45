/*
 * Listens to an animation and sets the given TextView to GONE when the animation ends, so the
 * faded view no longer takes up layout space.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

/**
 * 动画监听类
 */
class FadeInOutTextViewListener(private val textView: TextView) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        textView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}
}
