/*
 * Shows one alarm's title in a pager page and opens that alarm's detail page when the title is
 * tapped. The secondary constructor stores the alarm in the fragment arguments under "alarm", and
 * each use reads it back from there.
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentAlarmPagerBinding
import com.pelvenia.module.main.dto.HomeAlarmDto
import com.pelvenia.module.main.utils.ARouterUtil

/**
 * 多灾种AlarmPager
 */
class UnionAlarmPagerFragment() : BaseFragment<FragmentAlarmPagerBinding,BaseViewModel>(){
    /**
     * The empty constructor remains for the system to recreate the fragment from its arguments.
     */
    constructor(alarm: HomeAlarmDto) : this() {
        arguments = bundleOf("alarm" to alarm)
    }

    // Kept in the arguments, so the page the system restores shows the same alarm.
    private val alarm get() = requireArguments().getSerializable("alarm") as HomeAlarmDto

    override fun bindLayoutId(): Int {
        return R.layout.fragment_alarm_pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment built only with the empty constructor has no arguments, so requireArguments
        // throws here.
        binding.tvAlarm.text = alarm.title

        binding.tvAlarm.setOnClickListener {
            // The alarm id is passed to the detail page as unionId in the route query.
            ARouterUtil.routerWebViewNoTitleActivity("https://weather.example/#/alarmDetails?type=sx&unionId=${alarm.id}",false,false)
        }

    }


}
