/*
 * Sets a view's translationZ through ViewCompat and does nothing when the view is null.
 */
package com.pelvenia.common.view.sticky.ui

import android.view.View
import androidx.core.view.ViewCompat

object PropertySetter {

    fun setTranslationZ(view: View?, translationZ: Float) {
        view?.let {
            ViewCompat.setTranslationZ(it, translationZ)
        }
    }
}
