/*
 * Binds decision-service menu entries to cells that show an icon and the entry name.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterServiceDecisionMenuBinding
import com.pelvenia.module.main.dto.MenuDto

class ServiceDecisionMenuAdapter :
    BaseQuickAdapter<MenuDto, BaseDataBindingHolder<AdapterServiceDecisionMenuBinding>>(R.layout.adapter_service_decision_menu) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterServiceDecisionMenuBinding>,
        item: MenuDto
    ) {
        holder.dataBinding?.apply {
            // The icon URL comes from the remark field, and icon_decision_tqyu is passed as the
            // placeholder drawable.
            ImageLoaderUtils.display(
                context,
                ivWeather,
                item.remark,
                R.drawable.icon_decision_tqyu
            )
            tvTitle.text = item.name
        }
    }
}
