/*
 * Binds each video entry to a player view: the start button opens a web view route for the file
 * path, the back button is hidden and a cover image is loaded.
 */
package com.pelvenia.module.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterVideoBinding
import com.pelvenia.module.main.dto.VideoDto
import com.pelvenia.module.main.utils.ARouterUtil

class VideoAdapter : BaseQuickAdapter<VideoDto, BaseDataBindingHolder<AdapterVideoBinding>>(R.layout.adapter_video) {

    override fun convert(holder: BaseDataBindingHolder<AdapterVideoBinding>, item: VideoDto) {
        holder.dataBinding?.run {
            // Tapping start hands item.filePath to the web view route with a fixed second
            // argument.
            videoPlayer.startButton.setOnClickListener {
                ARouterUtil.routerWebViewActivity(item.filePath, "天气预报")
            }
            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.loadCoverImage(item.img, R.drawable.forecast_weather_default)
        }
    }
}
