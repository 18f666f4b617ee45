/*
 * Renders the welcome row. The adapter picks this provider for items whose view type is
 * WELCOME_TYPE, inflates layout_welcome_item, and convert puts the item's msg text into tv_msg.
 */
package com.pelvenia.module.main.ai.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.ai.BaseMultiQuickItem

/**
 * 欢迎语
 */
class WelcomeItemProvider : BaseItemProvider<BaseMultiQuickItem>() {
    override val itemViewType: Int
        get() = BaseMultiQuickItem.WELCOME_TYPE

    override val layoutId: Int
        get() = R.layout.layout_welcome_item

    override fun convert(helper: BaseViewHolder, item: BaseMultiQuickItem) {
        helper.setText(R.id.tv_msg, item.data.msg)
    }
}
