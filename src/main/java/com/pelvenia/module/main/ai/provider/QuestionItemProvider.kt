/*
 * Renders a question row. The adapter picks this provider for items whose view type is
 * QUESTION_TYPE, inflates layout_question_item, and convert puts the item's question text into
 * tv_msg.
 */
package com.pelvenia.module.main.ai.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.ai.BaseMultiQuickItem

/**
 * 提问消息
 */
class QuestionItemProvider : BaseItemProvider<BaseMultiQuickItem>() {
    override val itemViewType: Int
        get() = BaseMultiQuickItem.QUESTION_TYPE

    override val layoutId: Int
        get() = R.layout.layout_question_item

    override fun convert(helper: BaseViewHolder, item: BaseMultiQuickItem) {
        helper.setText(R.id.tv_msg, item.data.question)
    }
}
