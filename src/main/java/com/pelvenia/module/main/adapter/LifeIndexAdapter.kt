/*
 * Binds life-index entries into list cells. Each cell loads the entry's image from img_url, with a
 * local drawable picked by index_id passed as the placeholder, and fills in the title and level
 * text.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterLifeIndexBinding
import com.pelvenia.module.main.dto.LifeIndexDto

class LifeIndexAdapter :
    BaseQuickAdapter<LifeIndexDto, BaseDataBindingHolder<AdapterLifeIndexBinding>>(R.layout.adapter_life_index) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLifeIndexBinding>,
        item: LifeIndexDto
    ) {
        holder.dataBinding?.apply {
            // Each listed index_id maps to its own drawable. Any other id falls back to
            // icon_life_index1, the same icon used for id "2".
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
            // Every occurrence of 指数 is removed from the name, so a name ending in it shows only
            // the part before it.
            tvTitle.text = item.index_name.replace("指数", "")
            tvLevel.text = item.index_category
        }
    }
}
