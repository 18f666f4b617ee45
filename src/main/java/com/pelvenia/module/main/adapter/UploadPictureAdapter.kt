/*
 * Binds album items into square image cells of itemWidth pixels. Ordinary items show their local
 * image file, and the item flagged isLastItem becomes a grey add-button tile.
 */
package com.pelvenia.module.main.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterUploadPictureBinding
import com.pelvenia.module.main.dto.AlbumItemDto
import java.io.File

class UploadPictureAdapter(private val itemWidth: Int) : BaseQuickAdapter<AlbumItemDto, BaseDataBindingHolder<AdapterUploadPictureBinding>>(R.layout.adapter_upload_picture) {

    /**
     * One LayoutParams instance is shared by every bound cell, giving each an itemWidth by
     * itemWidth square.
     */
    private val params = LinearLayout.LayoutParams(itemWidth, itemWidth)

    override fun convert(holder: BaseDataBindingHolder<AdapterUploadPictureBinding>, item: AlbumItemDto) {
        holder.dataBinding?.run {
            // A non-last item is only drawn when imgUrl is non-empty and the file exists;
            // otherwise convert changes nothing on the view.
            if (!item.isLastItem) {
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    val file = File(item.imgUrl)
                    if (file.exists()) {
                        ImageLoaderUtils.display(context, imageView, file)
                        imageView.setPadding(0, 0, 0, 0)
                        imageView.layoutParams = params
                        return
                    }
                }
            } else {
                imageView.setBackgroundColor(getColorId(context, R.color.light_gray))
                imageView.setImageResource(R.drawable.icon_add)
                // The inset is itemWidth * 3 / 5 on each side, using integer division; an
                // itemWidth of 100 gives 60 px.
                imageView.setPadding(itemWidth * 3 / 5, itemWidth * 3 / 5, itemWidth * 3 / 5, itemWidth * 3 / 5)
                imageView.layoutParams = params
            }
        }
    }
}
