/*
 * Video player view that keeps StandardGSYVideoPlayer's behaviour but inflates layout_video_cover
 * instead of its default layout.
 */
package com.pelvenia.module.main.view

import android.content.Context
import android.util.AttributeSet
import com.pelvenia.module.main.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class SimpleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StandardGSYVideoPlayer(context,attrs) {

    override fun getLayoutId(): Int {
        return R.layout.layout_video_cover
    }
}
