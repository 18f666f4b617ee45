/*
 * Home main-menu adapter: each MenuDto row loads an image from the item's remark field into
 * ivWeather and shows its name as the title.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterHomeMenuBinding
import com.pelvenia.module.main.dto.MenuDto

/**
 * 首页主菜单Adapter
 */
class HomeMenuAdapter :
    BaseQuickAdapter<MenuDto, BaseDataBindingHolder<AdapterHomeMenuBinding>>(R.layout.adapter_home_menu) {

    override fun convert(holder: BaseDataBindingHolder<AdapterHomeMenuBinding>, item: MenuDto) {
        holder.dataBinding?.let {
            ImageLoaderUtils.display(context, it.ivWeather, item.remark)
            it.tvTitle.text = item.name
            // The title colour is set to white in code on every bind, so each recycled row gets it
            // whatever the layout declares.
            it.tvTitle.setTextColor(context.getColorId(R.color.white))
        }
    }
}
