/*
 * Holds a fixed placeholder text for the customization screen, set once at construction and
 * exposed read-only through text.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvenia.common.base.BaseViewModel

class CustomizationVM : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "行业定制界面，需求待定..."
    }
    val text: LiveData<String> = _text
}
