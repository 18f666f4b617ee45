/*
 * Shows one home notice's text in a scrolling text view on a pager page. Scrolling starts a second
 * after each resume; when a pass completes, the view stops, and two seconds later a "notice_next"
 * event is posted on LiveEventBus. Tapping opens a web page unless the notice's type is "system".
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentNoticePagerBinding
import com.pelvenia.module.main.dto.HomeTipDto
import com.pelvenia.module.main.utils.ARouterUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticePagerFragment() :
    BaseFragment<FragmentNoticePagerBinding, BaseViewModel>() {

    constructor(homeNotice: HomeTipDto) : this() {
        arguments = bundleOf("homeNotice" to homeNotice)
    }

    // Kept in the arguments, so the page the system restores shows the same notice.
    private val homeNotice get() = requireArguments().getSerializable("homeNotice") as HomeTipDto

    override fun bindLayoutId(): Int = R.layout.fragment_notice_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNotice.text = homeNotice.content_info
        binding.tvNotice.setCompleteListener {
            binding.tvNotice.isSelected = false
            binding.tvNotice.stopScroll()
            // The delay runs in the fragment's lifecycle scope, so the coroutine is cancelled when
            // the fragment is destroyed, and no event is posted after that.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                LiveEventBus.get<String>("notice_next").post("next")
            }
        }
        binding.tvNotice.setOnClickListener {
            if (homeNotice.content_type != "system") {
                ARouterUtil.routerWebViewNoTitleActivity("https://app.example/#/contentList", false, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a page that comes back into view starts scrolling again
        // after one second.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main){
                binding.tvNotice.startScroll()
            }
        }
    }
}
