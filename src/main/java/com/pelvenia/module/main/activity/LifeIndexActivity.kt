/*
 * Shows life indices for a county: sets up the title bar, then asks LifeIndexVM to load the index
 * for the cntyCode extra.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityLifeIndexBinding
import com.pelvenia.module.main.viewmodel.LifeIndexVM

/**
 * 生活指数
 */
class LifeIndexActivity : BaseActivity<ActivityLifeIndexBinding, LifeIndexVM>() {

    override fun bindLayoutId() = R.layout.activity_life_index

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Given to the view model before getLifeIndex is called.
        viewModel.setBinding(binding)

        initView()

        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without cntyCode still
            // requests code 0; no extras at all means no request.
            val cntyCode = bundle.getInt("cntyCode")

            viewModel.getLifeIndex(cntyCode )
        }
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "生活指数"
    }



}
