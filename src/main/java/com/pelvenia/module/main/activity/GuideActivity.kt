/*
 * Builds a two-page guide pager, one GuideFragment per background drawable in bgList, all served
 * by ViewPagerAdapter.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ViewPagerAdapter
import com.pelvenia.module.main.databinding.ActivityGuideBinding
import com.pelvenia.module.main.fragment.GuideFragment

class GuideActivity : BaseActivity<ActivityGuideBinding, BaseViewModel>() {

    override fun bindLayoutId() = R.layout.activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewPager()
    }

    private fun initViewPager() {
        val bgList = ArrayList<Int>()
        bgList.add(R.drawable.bg_blue_10)
        bgList.add(R.drawable.shape_main_vip_bg)

        val mFragmentList: MutableList<GuideFragment> = ArrayList()
        // Pages follow bgList order; adding a drawable there adds a page.
        for (i in bgList.indices) {
            val itemFragment = GuideFragment(bgList[i])
            mFragmentList.add(itemFragment)
        }
        val adapter = ViewPagerAdapter(this, mFragmentList)
        binding.viewPager.adapter = adapter
        // Tied to the fragment count, 2 here, so every guide page is kept alive rather than
        // recreated while swiping.
        binding.viewPager.offscreenPageLimit = mFragmentList.size
    }
}
