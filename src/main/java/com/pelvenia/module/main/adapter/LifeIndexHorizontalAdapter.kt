/*
 * Binds life-index entries into horizontally sized cells that show the image, full name, level and
 * description. Tapping a cell shows the description again in a long toast. The placeholder icon
 * choice is the same as LifeIndexAdapter's.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.common.extensions.getWidthPixels
import com.pelvenia.common.extensions.showToastLong
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterLifeIndexHorizontalBinding
import com.pelvenia.module.main.dto.LifeIndexDto

class LifeIndexHorizontalAdapter :
    BaseQuickAdapter<LifeIndexDto, BaseDataBindingHolder<AdapterLifeIndexHorizontalBinding>>(R.layout.adapter_life_index_horizontal) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLifeIndexHorizontalBinding>,
        item: LifeIndexDto
    ) {
        holder.dataBinding?.apply {
            // Each cell is a quarter of the screen width, so four fit across; on a 1080 px wide
            // screen that is 270 px, with integer division dropping any remainder.
            clLifeIndexItem.layoutParams.width = context.getWidthPixels() / 4
            val placeholder = when (item.index_id) {
                "2" -> R.drawable.icon_life_index1
                "3" -> R.drawable.icon_life_index2
                "8" -> R.drawable.icon_life_index3
                "10" -> R.drawable.icon_life_index4
                "11" -> R.drawable.icon_life_index5
                "12" -> R.drawable.icon_life_index6
                "13" -> R.drawable.icon_life_index7
                "14" -> R.drawable.icon_life_index8
                "24" -> R.drawable.icon_life_index9
                else -> R.drawable.icon_life_index1
            }
            ImageLoaderUtils.display(context, ivWeather, item.img_url, placeholder)
            tvTitle.text = item.index_name
            tvLevel.text = item.index_category
            tvDetail.text = item.index_description
            clLifeIndexItem.setOnClickListener {
                // The listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled cell toasts its current item's text.
                context.showToastLong(item.index_description)
            }
        }
    }
}
