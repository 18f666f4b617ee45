package com.pelvenia.common.view.sticky.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.pelvenia.common.R
import com.pelvenia.common.view.sticky.provider.ResourceProvider

/**
 * A NestedScrollView that keeps the descendant named by app:stickyHeader at its top once the
 * header has scrolled up to it, and the one named by app:stickyFooter at its bottom until the
 * footer's own place scrolls into view. Both are moved by translation and lifted above their
 * siblings while pinned.
 */
class StickyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private val stickyHeaderId: Int
    private val stickyFooterId: Int
    private var stickyHeader: View? = null
    private var stickyFooter: View? = null
    private val pinnedZ = resources.displayMetrics.density * 2

    init {
        val ids = ResourceProvider(context, attrs, R.styleable.StickyScrollView)
            .getResourcesByIds(R.styleable.StickyScrollView_stickyHeader, R.styleable.StickyScrollView_stickyFooter)
        stickyHeaderId = ids[0]
        stickyFooterId = ids[1]
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // An unset attribute reads as 0, and no view has that id.
        if (stickyHeaderId != 0) stickyHeader = findViewById(stickyHeaderId)
        if (stickyFooterId != 0) stickyFooter = findViewById(stickyFooterId)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        pin()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        pin()
    }

    private fun pin() {
        stickyHeader?.let {
            val offset = scrollY - topInContent(it)
            it.translationY = offset.coerceAtLeast(0).toFloat()
            PropertySetter.setTranslationZ(it, if (offset > 0) pinnedZ else 0f)
        }
        stickyFooter?.let {
            val offset = scrollY + height - (topInContent(it) + it.height)
            it.translationY = offset.coerceAtMost(0).toFloat()
            PropertySetter.setTranslationZ(it, if (offset < 0) pinnedZ else 0f)
        }
    }

    // The view's laid-out top within the scrolled content; translations are left out.
    private fun topInContent(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }
}
