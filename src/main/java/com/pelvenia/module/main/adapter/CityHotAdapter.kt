/*
 * Renders hot-city rows in adapter_city_hot, showing each SearchHotCity's nameCn rather than the
 * mergeName that CityAdapter uses.
 */
package com.pelvenia.module.main.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterCityHotBinding
import com.pelvenia.module.main.dto.SearchHotCity

class CityHotAdapter : BaseQuickAdapter<SearchHotCity, BaseDataBindingHolder<AdapterCityHotBinding>>(
    R.layout
        .adapter_city_hot
) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterCityHotBinding>, item: SearchHotCity
    ) {
        // An empty or null nameCn clears the text the recycled view held.
        if (!TextUtils.isEmpty(item.nameCn)) {
            // The safe calls leave the row untouched when the holder has no data binding.
            holder.dataBinding?.tvName?.text = item.nameCn
        } else {
            holder.dataBinding?.tvName?.text = ""
        }
    }
}
