/*
 * Loads the weather forecast video list and pushes it directly into a RecyclerView adapter held by
 * this view model. setBinding must run before getWeatherForecastVideo, because it creates the
 * adapter that the response writes to.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.adapter.VideoAdapter
import com.pelvenia.module.main.databinding.ActivityVideoListBinding
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class VideoListVM : BaseViewModel() {

    private var binding: ActivityVideoListBinding? = null
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    private lateinit var videoAdapter: VideoAdapter

    fun setBinding(binding: ActivityVideoListBinding) {
        this.binding = binding
        videoAdapter = VideoAdapter()
        binding.videoRecycler.adapter = videoAdapter
    }

    fun getWeatherForecastVideo() {
        launchFlow(request = {
            serviceApi.getWeatherForecastVideo()
        }, response = { resp ->
            resp?.data?.let { list ->
                if (list.isNotEmpty()) {
                    // An empty or missing list keeps whatever the adapter already shows.
                    videoAdapter.setList(list)
                }
            }
        })
    }

}
