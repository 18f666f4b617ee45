/*
 * Shows album pictures as square cells, four per row. Each cell toggles its selection through its
 * checkbox, up to maxCount pictures, and files over 5 MB are refused. An item with an empty imgUrl
 * is drawn as a camera cell with no checkbox. The adapter counts selections itself and reports
 * each toggle to the listener set through setSelectListener.
 */
package com.pelvenia.module.main.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getWidthPixels
import com.pelvenia.common.extensions.showToast
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterSelectPictureBinding
import com.pelvenia.module.main.dto.AlbumItemDto
import com.pelvenia.module.main.interfaces.SelectListener
import java.io.File

class SelectPictureAdapter(private val maxCount: Int) :
    BaseQuickAdapter<AlbumItemDto, BaseDataBindingHolder<AdapterSelectPictureBinding>>(R.layout.adapter_select_picture) {
    private var selectListener: SelectListener? = null
    /**
     * Counts only selections made through this adapter's clicks, and starts at 0 even if items
     * arrive already selected.
     */
    private var selectCount: Int = 0

    fun setSelectListener(selectListener: SelectListener?) {
        this.selectListener = selectListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectPictureBinding>,
        item: AlbumItemDto
    ) {
        holder.dataBinding?.apply {
            // The position is read at bind time and captured by the click handler below for
            // notifyItemChanged.
            val position = getItemPosition(item)
            // Each cell side is (screen width - 6 dp) / 4; at 1080 px and 3x density that is (1080
            // - 18) / 4 = 265 px after truncation.
            val lp = ConstraintLayout.LayoutParams(
                ((context.getWidthPixels() - context.dp2px(6f)) / 4f).toInt(),
                ((context.getWidthPixels() - context.dp2px(6f)) / 4f).toInt()
            )
            clContent.layoutParams = lp
            if (TextUtils.isEmpty(item.imgUrl)) {
                imageView1.visibility = View.INVISIBLE
                imageView.setImageResource(R.drawable.icon_camera)
                tvSize.text = ""
                tvSize.setBackgroundColor(Color.TRANSPARENT)
                clBg.setBackgroundColor(Color.TRANSPARENT)
            } else {
                imageView1.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    val file = File(item.imgUrl)
                    // When the file is missing, nothing is loaded into imageView on this bind.
                    if (file.exists()) {
                        ImageLoaderUtils.display(context, imageView, file)
                    }
                }
                if (item.isSelected) {
                    imageView1.setImageResource(R.drawable.check_box_36)
                    clBg.setBackgroundColor(0x60000000)
                } else {
                    imageView1.setImageResource(R.drawable.check_box_outline_blank_36)
                    clBg.setBackgroundColor(Color.TRANSPARENT)
                }
                imageView1.setOnClickListener {
                    // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. It is checked before the
                    // toggle, so an oversized item can be neither selected nor deselected here.
                    if (item.fileSize > 5 * 1024 * 1024) {
                        context.showToast("文件超过5MB，不能上传！！！")
                        return@setOnClickListener
                    }
                    // Deselecting is always allowed; selecting is allowed only while fewer than
                    // maxCount are counted.
                    if (item.isSelected || selectCount < maxCount) {
                        item.isSelected = !item.isSelected
                        notifyItemChanged(position)
                        if (item.isSelected) {
                            selectCount++
                        } else {
                            selectCount--
                        }
                        // The listener receives the item after both its flag and the count have
                        // changed.
                        selectListener?.setCount(item)
                    } else {
                        context.showToast("最多只能选择${maxCount}张图片")
                    }
                }
                tvSize.text = CommonUtils.getFormatSize(item.fileSize)
                tvSize.setBackgroundColor(0x40000000)
            }
        }
    }

}
