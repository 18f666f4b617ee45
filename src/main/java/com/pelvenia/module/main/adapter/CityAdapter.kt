/*
 * Lists SearchHotCity items in adapter_city rows, showing each item's mergeName.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterCityBinding
import com.pelvenia.module.main.dto.SearchHotCity

class CityAdapter : BaseQuickAdapter<SearchHotCity, BaseDataBindingHolder<AdapterCityBinding>>(
    R.layout
        .adapter_city
) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterCityBinding>, item: SearchHotCity
    ) {
        // The non-null assertion means a holder without a data binding throws here instead of
        // being skipped.
        holder.dataBinding?.tvName!!.text = item.mergeName
    }
}
