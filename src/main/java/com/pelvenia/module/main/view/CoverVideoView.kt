package com.pelvenia.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvenia.module.main.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The stock player with its layout swapped for video_layout_cover, whose cover image sits in thumb.
 */
class CoverVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StandardGSYVideoPlayer(context, attrs) {

    private val coverImage: ImageView = findViewById(R.id.thumbImage)

    override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    /**
     * res is shown while the cover loads and when it fails.
     */
    fun loadCoverImage(url: String, res: Int) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .error(res)
                    .placeholder(res)
            )
            .into(coverImage)
    }
}
