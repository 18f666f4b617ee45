/*
 * Shows the notification management screen; the code here only sets up the shared title bar,
 * sizing it, titling it and closing the screen on back.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityNoticeManageBinding

/**
 * 通知管理
 */
class NoticeManageActivity : BaseActivity<ActivityNoticeManageBinding, BaseViewModel>() {
    override fun bindLayoutId()= R.layout.activity_notice_manage

    /**
     * initView runs after super.onCreate because it reads binding, which has to exist by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener { finish() }
        binding.titleView.llTitle.layoutParams.height =getActionBarHeight()
        binding.titleView.statusBar.layoutParams.height =  getStatusBarHeight()
        binding.titleView.tvTitle.text = "通知管理"
    }
}
