/*
 * Scrolls one line of text leftward by animating scrollX with a ValueAnimator. startScroll first
 * resets any earlier run. It then animates from 0 to the text width plus the left padding at a
 * fixed pixel rate. stopScroll cancels the run and snaps back to 0, and a per-run cancel flag lets
 * only an uninterrupted run call the listener.
 */
package com.pelvenia.module.main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯：startScroll 后文字向左滚动一遍，直到末尾移出左边，然后回调 completeListener。
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    private var completeListener: (() -> Unit)? = null

    /**
     * Pixels per second.
     */
    private val speed = resources.displayMetrics.density * 40

    init {
        // A single line with horizontal scrolling and no ellipsis lets the whole text extend past
        // the right edge, so scrollTo can bring it into view.
        setSingleLine()
        setHorizontallyScrolling(true)
        ellipsize = null
    }

    fun setCompleteListener(listener: () -> Unit) {
        completeListener = listener
    }

    fun startScroll() {
        stopScroll()
        val distance = paint.measureText(text.toString()).toInt() + paddingLeft
        animator = ValueAnimator.ofInt(0, distance).apply {
            // At density 2 the speed is 80 px/s, so 400 px takes 5000 ms. A 40 px distance gives
            // 500 ms, which is raised to the 1000 ms floor.
            duration = (distance / speed * 1000).toLong().coerceAtLeast(1000)
            interpolator = LinearInterpolator()
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            addListener(object : AnimatorListenerAdapter() {
                // The animator calls onAnimationEnd after onAnimationCancel, so without this flag
                // a stop or restart would report completion.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        completeListener?.invoke()
                    }
                }
            })
            start()
        }
    }

    fun stopScroll() {
        animator?.cancel()
        animator = null
        scrollTo(0, 0)
    }
}
