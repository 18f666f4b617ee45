/*
 * Binds ConsultationDto items to one row layout that holds both a list-style block and a
 * grid-style block. layoutType chooses which block is filled and shown, and the other block is
 * hidden. Setting layoutType redraws every row through notifyDataSetChanged, so a switch also
 * applies to rows already on screen.
 */
package com.pelvenia.module.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getWidthPixels
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ItemConsultationBinding
import com.pelvenia.module.main.dto.ConsultationDto

/**
 * 资讯
 */
class ConsultationAdapter : BaseQuickAdapter<ConsultationDto, BaseDataBindingHolder<ItemConsultationBinding>>(
    R
    .layout.item_consultation
) {
    /**
     * 0 selects the linear block; any other value selects the grid block.
     */
    var layoutType: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemConsultationBinding>,
        item: ConsultationDto
    ) {
        holder.dataBinding?.let {
            if (layoutType == 0) {
                it.tvTitle1.text = item.title
                it.tvContent1.text = item.content
                ImageLoaderUtils.display(
                    context, it.ivGrid1, item.map
                )
                it.llLinearLayout.visibility = View.VISIBLE
                it.llGridLayout.visibility = View.GONE
            } else {
                it.tvTitle.text = item.title
                it.tvContent.text = item.content
                ImageLoaderUtils.display(
                    context, it.ivGrid, item.map
                )
                it.llLinearLayout.visibility = View.GONE
                it.llGridLayout.visibility = View.VISIBLE
            }
            // Runs for both layout types and sets ivGrid to half the screen width after
            // subtracting 70dp. For example, a 1080px-wide screen at 3x density gives (1080 - 210)
            // / 2 = 435px.
            it.ivGrid.layoutParams.height = ((context.getWidthPixels() - context.dp2px(70f)) / 2).toInt()
        }
    }
}
