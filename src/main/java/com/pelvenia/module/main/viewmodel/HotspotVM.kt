/*
 * Exposes one read-only LiveData text for the hotspot screen, set once at construction to a fixed
 * message.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvenia.common.base.BaseViewModel

class HotspotVM : BaseViewModel() {
    private val _text: MutableLiveData<String>
    val text: LiveData<String>

    init {
        _text = MutableLiveData<String>()
        _text.value = "行业定制界面，需求待定..."
        text = _text
    }
}
