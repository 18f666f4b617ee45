/*
 * Shows one full-screen guide image and, on tap, opens the main screen that fits the user's role
 * and finishes the host activity. The image resource id travels in the fragment arguments through
 * the secondary constructor. The no-argument constructor leaves the arguments unset, so reading
 * resId would throw from requireArguments. The view model's menu request starts as soon as the
 * view is created.
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentGuideBinding
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.viewmodel.GuideVM

/**
 * GuideFragment
 * 引导页Fragment
 */
class GuideFragment() : BaseFragment<FragmentGuideBinding, GuideVM>() {
    constructor(resId: Int) : this() {
        arguments = bundleOf("resId" to resId)
    }

    // Kept in the arguments, so the page the system restores shows the same image.
    private val resId get() = requireArguments().getInt("resId")

    override fun bindLayoutId(): Int = R.layout.fragment_guide

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getMenus()
        initWidget()
    }

    private fun initWidget() {
        ImageLoaderUtils.display(requireContext(), binding.imageView, resId)
        binding.imageView.setOnClickListener {
            onMainClick()
        }
    }

    /**
     * Opens the main screen matching the user's role and closes the guide
     */
    private fun onMainClick() {
        val userInfo = SharedPrefs.loadUserInfo(requireContext())
        // Maker and industry users go to one main screen; everyone else, including the case with
        // no saved user, goes to the other.
        if (userInfo != null && (UserType.isMaker(userInfo.authority) || UserType.isIndustry(userInfo.authority))) {
            ARouter.getInstance().build("/main/activity/MainNavActivity3").navigation()
        } else ARouter.getInstance().build("/main/activity/MainNavActivity2").navigation()
        // Finishing the activity removes the guide from the back stack, so pressing Back does not
        // return to it.
        requireActivity().finish()
    }
}
