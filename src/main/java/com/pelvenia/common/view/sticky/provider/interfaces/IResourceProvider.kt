/*
 * A contract for getting resource ids by position in a styleable array.
 */
package com.pelvenia.common.view.sticky.provider.interfaces

import androidx.annotation.Size

interface IResourceProvider {
    fun getResourcesByIds(@Size(min = 1) vararg styleResId: Int): Array<Int>
}
