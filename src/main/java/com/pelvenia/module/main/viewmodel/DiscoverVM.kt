/*
 * Loads the discover screen's data through the injected API: life index entries, the latest
 * consultation opinions and forecast videos. Life index and video responses write straight into
 * the fragment's binding views. setBinding must therefore run before those responses arrive, or
 * reading the lateinit binding throws. Consultation and video lists reach the fragment as LiveData
 * it observes, and only non-empty lists are posted.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.adapter.LifeIndexHorizontalAdapter
import com.pelvenia.module.main.databinding.FragmentDiscoverBinding
import com.pelvenia.module.main.dto.ConsultationDto
import com.pelvenia.module.main.dto.LifeIndexDto
import com.pelvenia.module.main.dto.VideoDto
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class DiscoverVM: BaseViewModel(), KoinComponent {

    /**
     * Koin resolves the API registered under the "BaseUrlApi" qualifier lazily, on first use.
     */
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    /**
     * Set through setBinding and read only inside the response callbacks of getLifeIndex,
     * setLifeIndex and getWeatherForecastVideo.
     */
    private lateinit var binding: FragmentDiscoverBinding

    private val _consultationResponse = MutableLiveData<List<ConsultationDto>>()
    val consultationResponse: LiveData<List<ConsultationDto>> get() = _consultationResponse

    private val _videoResponse = MutableLiveData<List<VideoDto>>()
    val videoResponse: LiveData<List<VideoDto>> get() = _videoResponse

    fun setBinding(binding: FragmentDiscoverBinding) {
        this.binding = binding
    }

    /**
     * 获取
     * 生活指数当前气温
     */
    fun getLifeIndex(cntyCode: Int){
        // The county code goes out as a one-entry map, e.g. cntyCode 101 gives {cntyCode=101}.
        val map = hashMapOf("cntyCode" to cntyCode)
        launchFlow(request = {
            serviceApi.getLifeIndex(map)
        }, response = {
            val data = it?.data
            if (!data.isNullOrEmpty()) {
                // This runs only for a non-empty list, which then shows the index list and hides
                // the top background. On a null or empty result both views keep their current
                // visibility.
                setLifeIndex(data)
                binding.rvLifeIndex.visibility= View.VISIBLE
                binding.llTopBg.visibility = View.GONE
            }
        })
    }

    private fun setLifeIndex(data: List<LifeIndexDto>) {
        // Each successful response builds a new adapter rather than updating the one already
        // attached.
        val adapter = LifeIndexHorizontalAdapter()
        adapter.setList(data)
        binding.rvLifeIndex.adapter = adapter
    }

    /**
     * 获最新会商意见
     */
    fun getLatestConsultation(){
        val userInfo = SharedPrefs.loadUserInfo(context)
        // The header value is tokenType and accessToken joined by one space, e.g. "Bearer abc".
        // Without stored user info it stays empty and the request is still sent.
        var token = ""
        if (userInfo != null) {
            token = "${userInfo.tokenType} ${userInfo.accessToken}"
        }
        launchFlow(
            request = {
                serviceApi.getLatestConsultation(token)
            },
            response = {
                val data = it?.data
                if (!data.isNullOrEmpty()) {
                    // postValue can be called from any thread and delivers the list on the main
                    // thread.
                    _consultationResponse.postValue(data!!)
                }
            }
        )
    }


    /**
     * 获取
     * 天气预报视频
     */
    fun getWeatherForecastVideo(){
        launchFlow(
            request = {
                serviceApi.getWeatherForecastVideo()
            },
            response = {
                val data = it?.data
                if (!data.isNullOrEmpty()) {
                    _videoResponse.postValue(data!!)
                    binding.videoRecycler.visibility = View.GONE
                    binding.tvVideos.visibility = View.GONE
                } else {
                    binding.videoRecycler.visibility = View.GONE
                    binding.tvVideos.visibility = View.GONE
                }
            }
        )
    }
}
