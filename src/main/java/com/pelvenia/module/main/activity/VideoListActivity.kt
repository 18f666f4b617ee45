/*
 * Weather video list screen. onCreate hands the binding to VideoListVM, sets up the title bar,
 * then starts the forecast-video request. Because setBinding comes first, the view model already
 * holds the binding when getWeatherForecastVideo runs.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityVideoListBinding
import com.pelvenia.module.main.viewmodel.VideoListVM

/**
 * 气象视频列表
 */
class VideoListActivity : BaseActivity<ActivityVideoListBinding, VideoListVM>() {

    override fun bindLayoutId() = R.layout.activity_video_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setBinding(binding)
        initView()
        viewModel.getWeatherForecastVideo()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        // Heights come from the device so the custom title bar sits below the status bar.
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "气象视频"
    }
}
