/*
 * Shows one menu's children from the local database as a row of custom tabs over a ViewPager2 of
 * CustomSubFragment pages. onResume reads the menus off the main thread and copies the matching
 * menu's children into menus. It then rebuilds the pager and re-adds the tab listener on the main
 * thread only when that list differs from menusOld, the copy kept from the previous pass. Each
 * rebuild makes a new adapter and TabLayoutMediator and detaches the old mediator. tabLayoutIndex
 * restyles the tabs and is reached from tab clicks, tab selection and page changes. Swiping is
 * off, so pages change only through the tabs.
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentCustomizationBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.viewmodel.CustomizationVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomizationFragment : BaseFragment<FragmentCustomizationBinding, CustomizationVM>() {
    override fun bindLayoutId(): Int {
        return R.layout.fragment_customization
    }

    /**
     * Kept so the next initViewPager call and onDestroy can detach the mediator that is currently
     * attached.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Tab titles are read from here by index, so it must hold the same entries, in the same order,
     * as the pages built from it.
     */
    val menus: MutableList<MenuDto> = mutableListOf()
    /**
     * Children seen on the previous onResume pass; list equality here compares MenuDto elements
     * with equals.
     */
    val menusOld: MutableList<MenuDto> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status spacer and the tab strip are sized at runtime to the device's status bar and
        // action bar heights.
        binding.status.layoutParams.height = requireContext().getStatusBarHeight()
        binding.tabLayout.layoutParams.height = requireContext().getActionBarHeight()
    }

    /**
     * Every page fragment is created up front, one per menu, and createFragment hands them out by
     * position, so 3 menus give 3 pages and 3 tabs.
     */
    fun initViewPager() {
        val fragments: MutableList<Fragment> = arrayListOf()
        menus.forEach {
            fragments.add(CustomSubFragment(it))
        }

        binding.apply {
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

            // With autoRefresh false, adapter changes do not rebuild tabs. Each initViewPager call
            // makes a new mediator instead, detaching the previous one.
            mediator?.detach()
            mediator = TabLayoutMediator(tabLayout, viewPager, false, false) { tab, i ->
                val tabView = LayoutInflater.from(context).inflate(R.layout.layout_custome_tab, null).apply {
                    setOnClickListener {
                        tabLayoutIndex(i)
                        viewPager.setCurrentItem(i, false)
                    }
                }
                tabView.findViewById<TextView>(R.id.tab_text).text = menus[i].name
                tab.customView = tabView
            }
            mediator!!.attach()

            // Removes the tab-selected listeners added on earlier passes, so the
            // addTabLayoutListener call that follows a rebuild leaves one listener rather than a
            // growing stack.
            tabLayout.clearOnTabSelectedListeners()
            tabLayoutIndex(0)
            viewPager.setCurrentItem(0, false)
            viewPager.registerOnPageChangeCallback(changeCallback)
            // With swiping off, the page changes only through tab clicks or setCurrentItem.
            viewPager.isUserInputEnabled = false
        }
    }

    fun addTabLayoutListener() {
        binding.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabLayoutIndex(tab.position)
                }

                // Nothing to do here because tabLayoutIndex restyles every tab on each selection.
                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }
    }

    /**
     * Walks all tabs: the one at position gets 16dip black text and the rest get 14dip black_999,
     * so with 3 tabs and position 1 only the middle tab is large; tabs without a custom view are
     * skipped by the safe calls, and a position beyond the range leaves every tab small.
     */
    private fun tabLayoutIndex(position: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val item = binding.tabLayout.getTabAt(i)!!
            val tabText = item.customView?.findViewById<TextView>(R.id.tab_text)
            if (item.position == position) {
                tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabText?.setTextColor(requireContext().getColorId(R.color.black))
            } else {
                tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tabText?.setTextColor(requireContext().getColorId(R.color.black_999))
            }
        }
    }

    /**
     * Keeps the highlight in step when the page changes through setCurrentItem.
     */
    private val changeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(index: Int) {
            tabLayoutIndex(index)
        }
    }

    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }

    /**
     * Runs on every resume. The database read is off the main thread, and the coroutine returns at
     * once when no DAO is returned. Example: first resume with children A, B differs from the
     * empty menusOld and builds the pager; a later resume with the same A, B is equal and skips
     * the rebuild.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            val menuDao = AppDatabase.getDatabase(requireContext()).menuDao() ?: return@launch
            menuDao.get()?.forEach {
                if (it.code == "hangyedingzhi") {
                    it.children?.also { children ->
                        menus.clear()
                        menus.addAll(children)

                        // View work has to run on the main thread, so the IO coroutine switches
                        // there before touching the pager.
                        withContext(Dispatchers.Main) {
                            if (menus != menusOld) {
                                initViewPager()
                                addTabLayoutListener()
                            }
                        }

                        // Recorded after the comparison so that the next resume compares against
                        // this pass.
                        menusOld.clear()
                        menusOld.addAll(children)
                    }
                }
            }
        }
    }
}
