/*
 * Loads a county's precipitation records for a date range and exposes them as a list through
 * rainfallLiveData. Only a non-null data list inside the response is posted, so a failed reply or
 * one without data leaves observers with their last value.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.dto.RainfallDto
import com.pelvenia.module.main.net.ServiceApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ContinuousRainfallVM : BaseViewModel(), KoinComponent {

    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    private val _rainfallLiveData = MutableLiveData<List<RainfallDto>>()
    val rainfallLiveData: LiveData<List<RainfallDto>> = _rainfallLiveData

    fun getPreRecord(cntyCode: String, startDate: String, endDate: String) {
        val params = hashMapOf<String, String>()
        params["cntyCode"] = cntyCode
        // The startDate and endDate arguments are sent under the keys startTime and endTime, with
        // their format passed through unchanged.
        params["startTime"] = startDate
        params["endTime"] = endDate

        launchFlow(
            request = {
                serviceApi.getPreRecord(params)
            },
            response = { response ->
                response?.data?.let {
                    _rainfallLiveData.postValue(it)
                }
            }
        )
    }
}
