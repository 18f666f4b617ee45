/*
 * Feeds a ViewPager2 an endless run of notice pages by reporting Int.MAX_VALUE items and mapping
 * each position back onto the tip list.
 */
package com.pelvenia.module.main.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvenia.module.main.dto.HomeTipDto
import com.pelvenia.module.main.fragment.NoticePagerFragment

class NoticePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val list: List<HomeTipDto>
) : FragmentStateAdapter(fragmentActivity) {

    // 定义显示的总数为一个极大的数（如 Int.MAX_VALUE），实现无限感
    override fun getItemCount(): Int = Int.MAX_VALUE

    private val realCount = list.size//真实轮播的个数

    /**
     * The list must be non-empty, since its size is the divisor; with 3 tips, position 7 maps to 7
     * % 3 = 1.
     */
    override fun createFragment(position: Int): NoticePagerFragment {
        // 通过取模操作将巨大的 position 映射回原始数据的索引
        val realPosition = position % realCount
        return NoticePagerFragment(list[realPosition])
    }
}
