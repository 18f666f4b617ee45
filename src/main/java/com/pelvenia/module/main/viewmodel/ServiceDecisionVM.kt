/*
 * Loads service-page data from ServiceApi and either writes it straight into the bound fragment
 * views or publishes it through LiveData for observers. setBinding must run before any get call's
 * response arrives, because the response handlers use the lateinit binding and would throw if it
 * were still unset. Whether the notice panel is expanded is held in alarmClose, which two click
 * listeners share.
 */
package com.pelvenia.module.main.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.network.BaseResponse
import com.pelvenia.module.main.adapter.LifeIndexHorizontalAdapter
import com.pelvenia.module.main.databinding.FragmentServiceDecisionBinding
import com.pelvenia.module.main.dto.ConsultationDto
import com.pelvenia.module.main.dto.LifeIndexDto
import com.pelvenia.module.main.dto.VideoDto
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ServiceDecisionVM : BaseViewModel(), KoinComponent {

    /**
     * Assigned only in setBinding. Every response handler except the one in getLatestConsultation
     * reads it.
     */
    private lateinit var binding: FragmentServiceDecisionBinding
    private val serviceApi: ServiceApi by inject(qualifier = named("BaseUrlApi"))
    private val _consultationResponse = MutableLiveData<List<ConsultationDto>>()
    val consultationResponse: LiveData<List<ConsultationDto>> = _consultationResponse
    private val _videoResponse = MutableLiveData<List<VideoDto>>()
    val videoResponse: LiveData<List<VideoDto>> = _videoResponse

    /**
     * The notice title and the arrow get the same toggle, so tapping either one opens or closes
     * the content and keeps the arrow's rotation in step. From closed, the arrow turns +90 degrees
     * and the content shows; the next tap turns it back −90 degrees and hides it.
     */
    fun setBinding(binding: FragmentServiceDecisionBinding) {
        this.binding = binding
        binding.tvFwbz.setOnClickListener {
            if (alarmClose) {
                binding.tvAlarmContent.visibility = View.VISIBLE
                binding.ivAlarmArrow.animate().rotationBy(90f).setDuration(200).start()
            } else {
                binding.tvAlarmContent.visibility = View.GONE
                binding.ivAlarmArrow.animate().rotationBy(-90f).setDuration(200).start()
            }
            alarmClose = !alarmClose
        }
        binding.ivAlarmArrow.setOnClickListener {
            if (alarmClose) {
                binding.tvAlarmContent.visibility = View.VISIBLE
                binding.ivAlarmArrow.animate().rotationBy(90f).setDuration(200).start()
            } else {
                binding.tvAlarmContent.visibility = View.GONE
                binding.ivAlarmArrow.animate().rotationBy(-90f).setDuration(200).start()
            }
            alarmClose = !alarmClose
        }
    }

    /**
     * True means the notice content is collapsed. It starts true, so the first tap expands it.
     */
    private var alarmClose = true


    fun getShortTermAlarm() {
        launchFlow({ serviceApi.getShortTermAlarm() }, response = {
            if (it?.data == null) {
                binding.llNotice.visibility = View.GONE
            } else {
                binding.tvFwbz.text = it.data
                binding.tvAlarmContent.text = it.data
                binding.llNotice.visibility = View.VISIBLE
            }
        })
    }

    fun getLifeIndex(cntyCode: Int) {
        // The county code is sent as a request body that is a map with one entry.
        val body = hashMapOf("cntyCode" to cntyCode)
        launchFlow({ serviceApi.getLifeIndex(body) }, response = {
            if (it?.data.isNullOrEmpty()) {
                binding.rvLifeIndex.visibility = View.GONE
            } else {
                setLifeIndex(it!!.data!!)
                binding.rvLifeIndex.visibility = View.VISIBLE
            }
        })
    }

    private fun setLifeIndex(lifeIndexData: List<LifeIndexDto>) {
        // A new adapter is built on every successful load; the previous adapter is not updated.
        val adapter = LifeIndexHorizontalAdapter()
        adapter.setList(lifeIndexData)
        binding.rvLifeIndex.adapter = adapter
    }

    fun getLatestConsultation() {
        // Without stored user info the header stays an empty string. Otherwise it is the token
        // type and the token joined by one space, such as "Bearer abc".
        val userInfo = SharedPrefs.loadUserInfo(context)
        var accessToken = ""
        if (userInfo != null) {
            accessToken = userInfo.tokenType + " " + userInfo.accessToken
        }

        launchFlow(
            { serviceApi.getLatestConsultation(accessToken) }, response = {
                if (!it?.data.isNullOrEmpty()) {
                    _consultationResponse.postValue(it!!.data)
                }
            }
        )
    }

    fun getWeatherForecastVideo() {
        launchFlow({ serviceApi.getWeatherForecastVideo() }, response = {
            if (it?.data.isNullOrEmpty()) {
                binding.videoRecycler.visibility = View.GONE
                binding.tvVideos.visibility = View.GONE
            } else {
                // The non-empty list is posted for observers; postValue can be called from any
                // thread.
                _videoResponse.postValue(it!!.data)
                binding.videoRecycler.visibility = View.GONE
                binding.tvVideos.visibility = View.GONE
            }
        })
    }


}
