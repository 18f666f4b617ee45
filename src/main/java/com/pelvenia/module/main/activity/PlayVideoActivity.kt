/*
 * Plays one video full screen. onCreate hands the URL and title extras to the binding's player,
 * shows its back button wired to finish, and starts playback. The lifecycle overrides forward
 * pause, resume and destroy to GSYVideoManager, so playback follows the screen and the players are
 * released at the end.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import android.view.View
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityPlayVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 全屏播放视频，地址取自 "video_url"，标题取自 "video_title"
 */
class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding, BaseViewModel>() {

    override fun bindLayoutId() = R.layout.activity_play_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title becomes an empty string; the URL extra is passed as it is and may be
        // null.
        binding.videoPlayer.setUp(intent.getStringExtra("video_url"), true, intent.getStringExtra("video_title") ?: "")
        binding.videoPlayer.backButton.visibility = View.VISIBLE
        binding.videoPlayer.backButton.setOnClickListener { finish() }
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
}
