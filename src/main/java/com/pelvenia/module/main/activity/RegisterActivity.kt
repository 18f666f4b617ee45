/*
 * Collects account name, phone, password and verification code for sign-up, checks them in the
 * activity, and hands the cleaned values to RegisterVM.register. initView wires the title bar, the
 * agreement links, the terms checkbox and the password visibility toggle. The register button runs
 * checkAndRegister, which chains the check methods and stops at the first failure, so each tap
 * shows at most one toast. The terms tip and arrow are revealed by a failed checkbox check and
 * hidden again once the box is ticked.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.showToast
import com.pelvenia.lib.utils.FormatUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityRegisterBinding
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.viewmodel.RegisterVM

/**
 *  注册
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterVM>() {
    /**
     * True while the password is masked; each tap on the eye icon switches the field and then
     * flips this flag.
     */
    private var passwordHide = true//控制密码显示隐藏
    override fun bindLayoutId() = R.layout.activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener { finish() }
        binding.titleView.llTitle.layoutParams.height =getActionBarHeight()
        binding.titleView.statusBar.layoutParams.height =  getStatusBarHeight()
        binding.titleView.tvTitle.text = ""
        binding.tvRegister.setOnClickListener { checkAndRegister() }
        // Both agreement links open the same page in the web view screen and differ only in the
        // title passed.
        binding.tvTip21.setOnClickListener { ARouterUtil.routerWebViewActivity("https://app.example/#/protocol", "用户协议") }
        binding.tvTip23.setOnClickListener { ARouterUtil.routerWebViewActivity("https://app.example/#/protocol", "隐私政策") }
        // Only ticking hides the warning; unticking leaves it hidden until checkCheckBox shows it
        // again on the next register attempt.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvCheckTip.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
            }
        }

        binding.ivEye.setOnClickListener {
            // When masked, clearing the transformation method shows plain text with the open-eye
            // icon; otherwise masking and the slashed icon are restored.
            if (passwordHide) {
                binding.ivEye.setImageResource(R.drawable.icon_eye)
                binding.etPwd.transformationMethod = null
            } else {
                binding.ivEye.setImageResource(R.drawable.icon_eye_slash)
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation can move the cursor, so it is put back after the last
            // character.
            binding.etPwd.setSelection(binding.etPwd.text.length);//将光标移至文字末尾
            passwordHide = !passwordHide
        }
    }

    private fun checkAndRegister() {
        // && short-circuits: if the name fails, the later checks and their toasts are skipped, and
        // the checkbox warning appears only when every field before it passed.
        if (checkName() && checkPhone() && checkPwd() && checkYzm() && checkCheckBox() ) {
            // Values are cleaned exactly as the checks cleaned them, so what is sent is what was
            // validated; for example " ab 12 34 " becomes "ab1234".
            val name = binding.etName.text.toString().trim().replace(" ", "")
            val phone = binding.etPhone.text.toString().trim().replace(" ", "")
            val pwd = binding.etPwd.text.toString().trim().replace(" ", "")
            val yzm = binding.etYzm.text.toString().trim().replace(" ", "")
            viewModel.register(name, phone, pwd, yzm)
        }
    }

    private fun checkName(): Boolean {
        val text = binding.etName.text.toString().trim().replace(" ", "")
        return when {
            text.isEmpty() -> {
                showToast("请输入账号")
                false
            }
            // Length is counted after all spaces are removed, so "abc 123" counts as 6 and reaches
            // the format check.
            text.length > 20 || text.length < 6 -> {
                showToast("请输入6-20位的账号")
                false
            }
            else -> {
                if (!FormatUtil.validateUsername(text)) {
                    showToast("账号包含字母、数字")
                    false
                } else true
            }
        }
    }

    private fun checkPhone(): Boolean {
        val text = binding.etPhone.text.toString().trim().replace(" ", "")
        return when {
            text.isEmpty() -> {
                showToast("请输入手机号")
                false
            }
            !FormatUtil.isMobileNO(text) -> {
                showToast("请输入正确的手机号")
                false
            }
            else -> {
                true
            }
        }
    }

    private fun checkPwd(): Boolean {
        val text = binding.etPwd.text.toString().trim().replace(" ", "")
        return when {
            text.isEmpty() -> {
                showToast("请输入密码")
                false
            }
            // Accepted length is 8 to 12 inclusive after removing spaces; a 7-character or a
            // 13-character entry both get this toast.
            text.length > 12 || text.length < 8 -> {
                showToast("请输入8-12位的密码")
                false
            }
            else -> {
                if (!FormatUtil.validatePwd(text)) {
                    showToast("密码包含字母、数字")
                    false
                } else true
            }
        }
    }

    private fun checkYzm(): Boolean {
        val text = binding.etYzm.text.toString().trim().replace(" ", "")
        return when {
            text.isEmpty() -> {
                true
            }
            else -> {
                true
            }
        }
    }
    /**
     * Side effect: a failed check shows the tip text and the arrow next to the box.
     */
    private fun checkCheckBox(): Boolean {
        if (!binding.checkbox.isChecked) {
            binding.tvCheckTip.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.VISIBLE
            return false
        }
        return true
    }

}
