/*
 * Renders ConsultationDto items in single-layout rows with a title, content, an image and a
 * divider.
 */
package com.pelvenia.module.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ItemConsultationOldBinding
import com.pelvenia.module.main.dto.ConsultationDto

class ConsultationOldAdapter : BaseQuickAdapter<ConsultationDto, BaseDataBindingHolder<ItemConsultationOldBinding>>(
    R
    .layout.item_consultation_old
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemConsultationOldBinding>, item: ConsultationDto
    ) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.title
            it.tvContent.text = item.content
            ImageLoaderUtils.display(context, it.imageView, item.map)
            // The divider is hidden when the item's position equals itemCount - 1. For example,
            // with itemCount 5, position 4 hides it and positions 0 to 3 show it.
            if (getItemPosition(item) == itemCount - 1) {
                it.divider.visibility = View.GONE
            } else {
                it.divider.visibility = View.VISIBLE
            }
        }
    }
}
