/*
 * Life index adapter: each LifeIndexDto row shows an image, a shortened index name and its
 * category. One row at a time is highlighted as selected. setSelectedIndex stores a position and
 * redraws all rows, and convert then compares each item's position with the stored one.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterLifeIndexActBinding
import com.pelvenia.module.main.dto.LifeIndexDto

/**
 * 生活指数适配器
 */
class LifeIndexActivityAdapter :
    BaseQuickAdapter<LifeIndexDto, BaseDataBindingHolder<AdapterLifeIndexActBinding>>(
        R.layout
            .adapter_life_index_act
    ) {

    /**
     * 选中的指数索引
     */
    private var selectedIndex: Int = 0

    /**
     * No bounds check is made; a position outside the list leaves every row unhighlighted.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterLifeIndexActBinding>, item: LifeIndexDto
    ) {
        holder.dataBinding?.let {
            // Picks a local drawable by index_id for the image loader to use as its placeholder.
            // Any id other than the eight listed gets icon_life_index1_blue.
            val placeholder = when (item.index_id) {
                "3" -> R.drawable.icon_life_index2_blue
                "8" -> R.drawable.icon_life_index3_blue
                "10" -> R.drawable.icon_life_index4_blue
                "11" -> R.drawable.icon_life_index5_blue
                "12" -> R.drawable.icon_life_index6_blue
                "13" -> R.drawable.icon_life_index7_blue
                "14" -> R.drawable.icon_life_index8_blue
                "24" -> R.drawable.icon_life_index9_blue
                else -> {
                    R.drawable.icon_life_index1_blue
                }
            }
            ImageLoaderUtils.display(context, it.ivWeather, item.img_url, placeholder)
            // Removes every occurrence of the substring "指数" from index_name.
            it.tvTitle.text = item.index_name.replace("指数", "")
            it.tvLevel.text = item.index_category
            // Rows are recycled, so the background is cleared first; without this, a row that was
            // once selected would keep the highlight after the selection moved.
            it.llContainer.setBackgroundResource(0)
            if (selectedIndex == getItemPosition(item)) {
                it.llContainer.setBackgroundResource(R.drawable.bg_calendar_item_selected)
            }
        }
    }
}
