/*
 * Shows a LIST_TYPE chat row as a numbered list of question strings in a nested RecyclerView. It
 * also turns a tap on a question into an event on the LiveEventBus "ai_question" channel. convert
 * builds a MenuAdapter for each bind, fills it from item.data.questions and wires its click
 * listener. The inner adapter renders each string with its one-based number.
 */
package com.pelvenia.module.main.ai.provider

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.ai.BaseMultiQuickItem
import com.pelvenia.module.main.databinding.ItemMenuBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class ListItemProvider : BaseItemProvider<BaseMultiQuickItem>() {
    /**
     * The multi-type adapter sends only items of this type to this provider.
     */
    override val itemViewType: Int
        get() = BaseMultiQuickItem.LIST_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override val layoutId: Int
        get() = R.layout.layout_list_item

    override fun convert(helper: BaseViewHolder, item: BaseMultiQuickItem) {
        // A new adapter is made on each bind, so a recycled row never keeps the questions of the
        // item it showed before.
        val adapter = MenuAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        adapter.setList(item.data.questions)

        // position is the tapped row's index in the same questions list, so tapping the third row
        // posts the third question. If the list is null, an empty string is posted.
        adapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get<String>("ai_question")
                .post(item.data.questions?.get(position) ?: "")
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseMultiQuickItem, position: Int) {
    }

    inner class MenuAdapter :
        BaseQuickAdapter<String,
                BaseDataBindingHolder<ItemMenuBinding>>(R.layout.item_menu) {
        override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: String) {
            holder.dataBinding?.let {
                // The number comes from where the string sits in the adapter's list, so a second
                // entry "B" shows as "2、B".
                val position = getItemPosition(item)
                it.tvTitle.text = "${position + 1}、$item"
            }
        }

    }
}
