/*
 * Gives a ViewPager2 an effectively endless run of pages by reporting Int.MAX_VALUE items and
 * mapping each position back onto the alarm list with a modulo.
 */
package com.pelvenia.module.main.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvenia.module.main.dto.HomeAlarmDto
import com.pelvenia.module.main.fragment.UnionAlarmPagerFragment

/**
 * 联防联控 - adapter
 */
class UnionAlarmAdapter(fragmentActivity: FragmentActivity, private val list: MutableList<HomeAlarmDto>) : FragmentStateAdapter(fragmentActivity) {
    private val realCount = list.size
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun createFragment(position: Int): UnionAlarmPagerFragment {
        // With 3 alarms, position 7 shows list[1].
        return UnionAlarmPagerFragment(list[position % realCount])
    }
}
