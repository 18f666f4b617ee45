/*
 * Shows the stored user's account, name, phone and institution, and offers logout. The fields are
 * refilled from SharedPrefs in onResume rather than onCreate, so each return to this screen shows
 * whatever is stored at that moment. Logout clears the stored user info and then calls getMenus on
 * LoginVM.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import android.view.View
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityUserInfoBinding
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.viewmodel.LoginVM

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, LoginVM>() {

    override fun bindLayoutId() = R.layout.activity_user_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        // The title row and the status-bar spacer take their heights from the device, so the
        // custom title bar sits below the system status bar.
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "个人信息"

        binding.tvLogout.setOnClickListener {
            // Clearing runs before getMenus, so the view model call happens after the stored user
            // info is gone.
            SharedPrefs.clearUserInfo(this)
            viewModel.getMenus()
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = SharedPrefs.loadUserInfo(this)
        // With no stored user, the text views keep whatever they last showed.
        if (userInfo != null) {
            binding.tvAcount.text = userInfo.account
            binding.tvName.text = userInfo.userName
            binding.tvPhone.text = userInfo.phone
            binding.tvCompany.text = userInfo.institution
        }
        // The institution row and its divider are shown only for a stored user whose authority
        // UserType.isPublic rejects; a missing user also hides them.
        if (userInfo == null || UserType.isPublic(userInfo.authority)) {
            binding.dividerInstitution.visibility = View.GONE
            binding.llInstitution.visibility = View.GONE
        } else {
            binding.dividerInstitution.visibility = View.VISIBLE
            binding.llInstitution.visibility = View.VISIBLE
        }
    }
}
