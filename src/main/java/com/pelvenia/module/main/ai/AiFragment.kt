/*
 * Pairs the fragment_ai layout with AiVM through BaseFragment; it adds no behaviour of its own.
 */
package com.pelvenia.module.main.ai

import com.pelvenia.common.base.BaseFragment
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentAiBinding
import com.pelvenia.module.main.viewmodel.AiVM

class AiFragment : BaseFragment<FragmentAiBinding, AiVM>() {
    override fun bindLayoutId(): Int {
        return R.layout.fragment_ai
    }
}
