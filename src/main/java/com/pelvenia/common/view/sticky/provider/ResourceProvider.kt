/*
 * Reads resource ids from styled attributes. Each call obtains a TypedArray for attrs against
 * styleRes, reads each requested index, and recycles the array before returning.
 */
package com.pelvenia.common.view.sticky.provider

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Size
import com.pelvenia.common.view.sticky.provider.interfaces.IResourceProvider

/**
 * You must handle the recycle of input parameters [attrs].
 */
class ResourceProvider(
    private val context: Context,
    private val attrs: AttributeSet?, private val styleRes: IntArray
) : IResourceProvider {

    override fun getResourcesByIds(@Size(min = 1) vararg styleResIds: Int): Array<Int> {
        val typedArr = context.obtainStyledAttributes(attrs, styleRes)
        return arrayListOf<Int>().apply {
            for (styleResId in styleResIds) {
                // styleResId is a position in styleRes, not an attribute id. An attribute that is
                // not set gives 0.
                add(typedArr.getResourceId(styleResId, 0))
            }
        }.toTypedArray().also { typedArr.recycle() }
    }

}
