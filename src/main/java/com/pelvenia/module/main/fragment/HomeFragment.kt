/*
 * Resolves a place, then asks HomeVM to load home data for it: weather, life index, alarms,
 * short-range precipitation and notices. The place comes from the location callback, or from a
 * fixed fallback when permission is refused. It is kept in searchHotCity, which the click
 * handlers, onResume and the change_city event read or replace, so each reload is keyed on the
 * last resolved or selected place. onLocation also posts the place on location_success and saves
 * its coordinates. A background video is resumed, paused and released alongside the fragment
 * lifecycle.
 */
package com.pelvenia.module.main.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.permission.listener.PermissionGrantCallBack
import com.pelvenia.lib.permission.utils.PermissionUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.activity.ContinuousRainfallActivity
import com.pelvenia.module.main.databinding.FragmentHomeBinding
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.viewmodel.HomeVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeVM>() {


    override fun bindLayoutId(): Int = R.layout.fragment_home


    /**
     * Null until a location is resolved or a city arrives on change_city; while null, both panels
     * ignore clicks and onResume skips the reload.
     */
    private var searchHotCity: SearchHotCity? = null
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called first so the view model has the activity and binding before any of the loads
        // below are requested.
        viewModel.setBinding(requireActivity(), binding)
        initObserver()
        getLocation()

        // Both panels open the same screen, passing only the current county code under the
        // cntyCode key.
        binding.mainConstraintlayout3.setOnClickListener {
            searchHotCity?.let {
                val bundle = Bundle()
                bundle.putInt("cntyCode", it.cntyCode)
                context?.apply {
                    val intent = Intent(this, ContinuousRainfallActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        binding.mainConstraintlayout4.setOnClickListener {
            searchHotCity?.let {
                val bundle = Bundle()
                bundle.putInt("cntyCode", it.cntyCode)
                context?.apply {
                    val intent = Intent(this, ContinuousRainfallActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        // Pull-to-refresh re-runs location with isRefreshLayout true, which reaches getHomeData;
        // the indicator closes after a fixed 2000 ms whether or not loading has finished.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getLocation(true)
            binding.swipeRefreshLayout.finishRefresh(2000)
        }
    }

    private fun initObserver() {
        // A city picked elsewhere replaces the current place and runs the same six loads as
        // onLocation, but without isRefreshLayout, without posting location_success and without
        // saving coordinates. The label shows only the city when both names match, otherwise city
        // and district joined.
        LiveEventBus.get<SearchHotCity>("change_city").observe(viewLifecycleOwner) { city ->
            binding.tvLocation.text =
                if (city.cityCn == city.nameCn) city.cityCn else city.cityCn + city.nameCn
            viewModel.getHomeData(city)
            viewModel.getLifeIndex(city.cntyCode)
            viewModel.getUnionAlarm()
            viewModel.getAlarmInfoList(city.cntyCode)
            viewModel.getPreDataForTheNextTwoHours(city.latitude, city.longitude)
            viewModel.getNotices(city.cntyCode)
            searchHotCity = city
        }
        // Each notice_next event advances the pager one page with animation; the string payload is
        // ignored.
        LiveEventBus.get<String>("notice_next").observe(viewLifecycleOwner) {
            val currentItem: Int = binding.viewpager.getCurrentItem()
            binding.viewpager.setCurrentItem(currentItem + 1, true)
        }
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        // Starts playback only when the player is not already playing, so resuming does not
        // restart a running video.
        if (binding.gsyVideo.isInPlayingState == false) {
            binding.gsyVideo.startPlayLogic()
        }
        viewModel.onResume()
        // Reloads everything for the last known place on each resume.
        searchHotCity?.let {
            viewModel.getHomeData(it)
            viewModel.getLifeIndex(it.cntyCode)
            viewModel.getUnionAlarm()
            viewModel.getAlarmInfoList(it.cntyCode)
            viewModel.getPreDataForTheNextTwoHours(it.latitude, it.longitude)
            viewModel.getNotices(it.cntyCode)
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos on destroy, pairing with the resume and pause calls above.
        GSYVideoManager.releaseAllVideos()
    }

    private fun getLocation(isRefreshLayout:Boolean=false){
        lifecycleScope.launch {
            PermissionUtil.getLocationPermission(getActivity(), object :
                PermissionGrantCallBack.LocationCallBack{
                // The success and settings callbacks do nothing; the location result arrives
                // through the trailing lambda instead.
                override fun mSuccessGranted() {

                }

                override fun mSettingProcess() {

                }

                // Permission denied: fall back to a fixed default location
                override fun mFailureGrant() {
                    onLocation("西安市",610100,610112,34.29914811,108.9534012, "陕西省,西安市,未央区","未央区",isRefreshLayout)
                }

            }) { aMapLocation ->
                aMapLocation?.let {
                    Timber.tag("AMap").d(it.toString())
                    // Only a successful fix is used; other results are just logged, leaving the
                    // previous place unchanged. The label joins city, district, street and AOI
                    // name with no separators.
                    if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        onLocation(
                            aMapLocation.city,
                            aMapLocation.cityCode.toInt(),
                            aMapLocation.adCode.toInt(),
                            aMapLocation.latitude,
                            aMapLocation.longitude,
                            "${aMapLocation.city}${aMapLocation.district}${aMapLocation.street}${aMapLocation.aoiName}",
                            aMapLocation.district,
                            isRefreshLayout
                        )
                    }
                }
            }
        }
    }


    fun onLocation(
        cityCn: String,
        cityCode: Int,
        cntyCode: Int,
        latitude: Double,
        longitude: Double,
        mergeName: String,
        nameCn: String,
        isRefreshLayout:Boolean=false
    ) {
        binding.tvLocation.text = mergeName
        // Builds the place from the location alone; fields a fix cannot supply are filled with
        // empty strings or zero.
        SearchHotCity(
            cityCn = cityCn,
            cityCode = cityCode,
            cntyCode = cntyCode,
            id = "",
            latitude = latitude,
            longitude = longitude,
            mergeName = mergeName,
            nameCn = nameCn,
            provCode = 0,
            province_cn = "",
            tem = "",
            wp = ""
        ).also {
            searchHotCity = it
            viewModel.getHomeData(it, isRefreshLayout)
            viewModel.getLifeIndex(it.cntyCode)
            viewModel.getUnionAlarm()
            viewModel.getAlarmInfoList(it.cntyCode)
            viewModel.getPreDataForTheNextTwoHours(it.latitude, it.longitude)
            viewModel.getNotices(it.cntyCode)
            // Posts the place so observers of location_success receive it.
            LiveEventBus.get<SearchHotCity>("location_success").post(it)
            // Coordinates are saved both as one latitude#longitude string, e.g.
            // 34.29914811#108.9534012 for the fallback, and as two separate values.
            SharedPrefs.saveLocation(requireContext(), "$latitude#$longitude")
            SharedPrefs.saveLatitude(requireContext(), latitude.toString())
            SharedPrefs.saveLongitude(requireContext(), longitude.toString())
        }

    }
}
