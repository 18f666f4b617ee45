/*
 * Hosts a RainDropView in the chatView slot and wires five buttons to it. Start and stop toggle
 * the rain, and three buttons switch its intensity among the RainLevel values. After
 * super.onCreate, initView attaches the listeners and gives the view a fixed list of DataPoint
 * pairs, so the view has data before any button is pressed. The activity keeps no state of its
 * own; each button action goes straight to the view.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityTestBinding
import com.pelvenia.module.main.view.RainDropView

class TestActivity : BaseActivity<ActivityTestBinding, BaseViewModel>() {

    override fun bindLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.startButton.setOnClickListener { binding.chatView.startRain() }
        binding.stopButton.setOnClickListener { binding.chatView.stopRain() }
        // 添加按钮事件监听
        binding.heavyRainButton.setOnClickListener {
            binding.chatView.setRainIntensity(RainDropView.RainLevel.HEAVY)
        }

        binding.mediumRainButton.setOnClickListener {
            binding.chatView.setRainIntensity(RainDropView.RainLevel.MEDIUM)
        }

        binding.lightRainButton.setOnClickListener {
            binding.chatView.setRainIntensity(RainDropView.RainLevel.LIGHT)
        }

        // The first values rise from 1 to 162 while the second values never rise, falling from 80
        // to 6; several first values share one second value, such as 80 for 1 through 7.
        val points = arrayListOf(
            RainDropView.DataPoint(1, 80),
            RainDropView.DataPoint(5, 80),
            RainDropView.DataPoint(6, 80),
            RainDropView.DataPoint(7, 80),
            RainDropView.DataPoint(8, 76),
            RainDropView.DataPoint(17, 76),
            RainDropView.DataPoint(18, 74),
            RainDropView.DataPoint(22, 72),
            RainDropView.DataPoint(30, 60),
            RainDropView.DataPoint(35, 44),
            RainDropView.DataPoint(40, 40),
            RainDropView.DataPoint(44, 38),
            RainDropView.DataPoint(60, 28),
            RainDropView.DataPoint(65, 27),
            RainDropView.DataPoint(72, 24),
            RainDropView.DataPoint(80, 22),
            RainDropView.DataPoint(90, 21),
            RainDropView.DataPoint(98, 18),
            RainDropView.DataPoint(103, 16),
            RainDropView.DataPoint(110, 13),
            RainDropView.DataPoint(120, 11),
            RainDropView.DataPoint(124, 8),
            RainDropView.DataPoint(128, 7),
            RainDropView.DataPoint(162, 6),
        )
        // setData is called once, here; the buttons later change only the rain state and
        // intensity, never this data.
        binding.chatView.setData(points)
    }
}
