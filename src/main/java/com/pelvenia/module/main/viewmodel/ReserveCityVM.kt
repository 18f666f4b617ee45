/*
 * Runs three independent city lookups against the BaseUrlApi service: hot cities, search by merged
 * name, and lookup by county codes. Each lookup posts its result list into its own private
 * MutableLiveData, which screens observe through a read-only LiveData property. postValue is used,
 * so the callbacks can deliver off the main thread.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ReserveCityVM:BaseViewModel(), KoinComponent {

    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    /**
     * The private mutable backing field means only this view model writes the list; observers get
     * the read-only view.
     */
    private val _hotCityResponse = MutableLiveData<List<SearchHotCity>>()
    val hotCityResponse: LiveData<List<SearchHotCity>> = _hotCityResponse

    /**
     * 查询热门城市
     */
    fun searchHotCity(){
        launchFlow({serviceApi.searchHotCity()}, {
            it?.apply {
                // A null response posts nothing, so observers keep the last list they received.
                _hotCityResponse.postValue(it.data)
            }
        })
    }



    private val _searchCityResponse = MutableLiveData<List<SearchHotCity>>()
    val searchCityResponse: LiveData<List<SearchHotCity>> = _searchCityResponse

    /**
     * 根据名称搜索
     * @param name 城市名称
     */
    fun searchCityByName(name:String){
        val map = HashMap<String,String>()
        // The name is sent under the single key mergeName.
        map["mergeName"] = name
        launchFlow({serviceApi.searchCityByName(map)}, {
            it?.apply {
                _searchCityResponse.postValue(it.data)
            }
        })
    }



    private val _searchCityWeatherResponse = MutableLiveData<List<SearchHotCity>>()
    val searchCityWeatherResponse: LiveData<List<SearchHotCity>> = _searchCityWeatherResponse

    /**
     * 根据城市code搜索
     * @param params 城市code列表
     */
    fun searchCityByCntyCode(params:List<Int>){
        // The code list goes to the service unchanged, and results are posted as SearchHotCity
        // items like the other two lookups.
        launchFlow({serviceApi.searchCityByCntyCode(params)}, {
            it?.apply {
                _searchCityWeatherResponse.postValue(it.data)
            }
        })
    }

}
