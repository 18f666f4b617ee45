/*
 * Shows a single-choice list of strings in a dialog pinned to the bottom of the screen. The
 * constructor inflates the layout, wires the close icon and row taps, and builds the dialog.
 * show() then fills the list, marks the preselected row and sizes the window. Tapping a row moves
 * the check mark, passes the position and text to the listener, and closes the dialog.
 */
package com.pelvenia.module.main.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ItemBottomMenuDialogBinding
import com.pelvenia.module.main.databinding.LayoutDialogContentBinding

//底部菜单弹窗
class BottomMenuDialog(context: Context, title: String) {

    private var dataBinding: LayoutDialogContentBinding? = null
    private var bottomDialog: Dialog? = null
    private var adapter: BottomMenuDialogAdapter? = null
    /**
     * Set through setOnMenuClickListener. If it is null, a tap still moves the check mark and
     * closes the dialog.
     */
    private var listener: OnMenuClickListener? = null

    init {
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_dialog_content, null, false
            )
        dataBinding?.run {
            tvTitle.text = title
            ivCose.setOnClickListener {
                dismiss()
            }
            adapter = BottomMenuDialogAdapter().apply {
                setOnItemClickListener { _, view, position ->
                    val menu = getItem(position)
                    // Both the old and new rows are rebound so convert redraws their icons. For
                    // example, if row 2 is checked and row 4 is tapped, row 4 shows the filled
                    // icon and row 2 shows the unchecked one.
                    lastCheckedIndex = checkedIndex
                    checkedIndex = position
                    notifyItemChanged(position)
                    notifyItemChanged(lastCheckedIndex)
                    listener?.onMenuClick(position, menu)
                    dismiss()
                }
            }
            recyclerView.adapter = adapter
        }

        bottomDialog = Dialog(context, R.style.DoraView_AlertDialog).apply {
            setContentView(dataBinding?.root!!)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        this.listener = listener
    }

    fun show(list: List<String>, selectedItem: String = "",recyclerViewHeight:Int?=null) {
        bottomDialog?.let {
            val bottomDialogWindow = it.window
            bottomDialogWindow?.setGravity(Gravity.BOTTOM)
            bottomDialogWindow?.setWindowAnimations(R.style.DoraView_BottomDialog_Animation)
            it.show()
            //先show再给高和padding值
            val dialogWindow = bottomDialog?.window!!
            dialogWindow.decorView.setPadding(0, 0, 0, 0)//必须设置Padding为0
            dialogWindow.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

            dialogWindow.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomDialog?.window!!.attributes = dialogWindow.attributes
            adapter?.setList(list)
            if (selectedItem.isNotEmpty()) {
                // indexOf returns the first match, so if the list holds duplicate strings, only
                // the first of them is checked.
                adapter?.setSelectedIndex(list.indexOf(selectedItem))
            }
            recyclerViewHeight?.let {
                // The value is taken as pixels because layout params heights are in pixels.
                dataBinding?.recyclerView?.layoutParams?.height=it
            }
        }
    }


    private fun dismiss() {
        if (bottomDialog != null) {
            bottomDialog?.dismiss()
        }
        // Only this method clears the field, so once it has run, every later show() does nothing.
        // Closing by touching outside or pressing back leaves the field set.
        bottomDialog = null
    }

    interface OnMenuClickListener {
        fun onMenuClick(position: Int, menu: String)
    }

    inner class BottomMenuDialogAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemBottomMenuDialogBinding>>
            (R.layout.item_bottom_menu_dialog) {

        /**
         * -1 means no row is checked. convert compares this value with each row's layout position.
         */
        var checkedIndex = -1
        var lastCheckedIndex = -1
        override fun convert(
            holder: BaseDataBindingHolder<ItemBottomMenuDialogBinding>,
            item: String
        ) {
            holder.dataBinding?.run {
                val position = holder.layoutPosition
                tvTitle.text = item
                if (position == checkedIndex) {
                    ivCheck.setImageResource(R.drawable.icon_check_circle_filled)
                } else {
                    ivCheck.setImageResource(R.drawable.icon_uncheck_circle_dot)
                }

            }
        }

        fun setSelectedIndex(index: Int) {
            checkedIndex = index
            notifyItemChanged(checkedIndex)
        }

    }
}
