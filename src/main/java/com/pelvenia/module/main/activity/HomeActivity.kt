/*
 * Hosts the home screen for the city passed in as searchHotCity. Once a city is present,
 * refreshData fires six view-model requests and sets the location label; it runs on every
 * onResume, on pull-to-refresh and 1.2 seconds after creation, so the first launch requests twice.
 * Two tiles open ContinuousRainfallActivity with the city's county code, and the video player is
 * resumed, paused and released with the activity lifecycle.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityHomeBinding
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.viewmodel.HomeActVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeActVM>() {

    override fun bindLayoutId() = R.layout.activity_home
    private var searchHotCity : SearchHotCity? = null

    private var isStatusBarTextColorWhite = true

    override fun isStatusBarTextColorWhite(): Boolean  = isStatusBarTextColorWhite

    override fun setStatusBarTextColorWhite(isStatusBarTextColorWhite: Boolean) {
        this.isStatusBarTextColorWhite = isStatusBarTextColorWhite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handed over before any data request in this class is made.
        viewModel.setBinding(this, binding)


        val extras = this.intent.extras
        // Null when the extra is absent; then the tiles and every refresh do nothing.
        searchHotCity = extras?.getParcelable("searchHotCity")

        initObserver()

        binding.mainConstraintlayout3.setOnClickListener {
            if (searchHotCity != null) {
                val bundle = Bundle()
                bundle.putInt("cntyCode", searchHotCity?.cntyCode!!)
                val intent = Intent(this, ContinuousRainfallActivity::class.java)
                intent.putExtras(bundle)
                this.startActivity(intent)
            }
        }

        binding.mainConstraintlayout4.setOnClickListener {
            if (searchHotCity != null) {
               val bundle = Bundle()
                bundle.putInt("cntyCode", searchHotCity?.cntyCode!!)
                val intent = Intent(this, ContinuousRainfallActivity::class.java)
                intent.putExtras(bundle)
                this.startActivity(intent)
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
            // Ends the refresh animation after a fixed 2000 ms, whether or not the requests have
            // finished.
            binding.swipeRefreshLayout.finishRefresh(2000) // 延迟2000毫秒结束刷新
        }

        // Runs once, 1.2 s after onCreate, and is cancelled if the activity is destroyed first;
        // withContext keeps refreshData on the main thread.
        lifecycleScope.launch {
            delay(1200L)
            withContext(Dispatchers.Main) {
                refreshData()
            }
        }

    }


    private fun initObserver() {
        // Each "notice_next" event moves the pager one page forward with animation.
        LiveEventBus.get<Any>("notice_next").observe(this) {
            val currentItem = binding.viewpager.currentItem
            binding.viewpager.setCurrentItem(currentItem + 1, true)
        }
    }

    fun refreshData(){
        if (searchHotCity != null) {
            viewModel.getHomeData(searchHotCity!!)
            viewModel.getLifeIndex(searchHotCity?.cntyCode!!)
            viewModel.getUnionAlarm()
            viewModel.getAlarmInfoList(searchHotCity?.cntyCode!!)
            viewModel.getPreDataForTheNextTwoHours(searchHotCity?.latitude, searchHotCity?.longitude)
            viewModel.getNotices(searchHotCity?.cntyCode!!)
            binding.tvLocation.text = searchHotCity?.mergeName
        }
    }

    override fun onResume() {
        super.onResume()

        GSYVideoManager.onResume()

        // Starts playback only when the player is not already playing, so returning to the screen
        // does not restart a running video.
        if (!binding.gsyVideo.isInPlayingState) {
            binding.gsyVideo.startPlayLogic()
        }

        viewModel.onResume()
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
}
