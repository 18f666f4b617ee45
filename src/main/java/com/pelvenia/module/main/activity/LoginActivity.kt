/*
 * Login screen that reads an account and password, checks that neither is blank, and passes both
 * to the view model's login call. The click handlers share two flags: passwordHide, which controls
 * whether the password field is masked, and loginType, which decides which fields are shown and
 * whether the login button submits at all. Only loginType 0 submits; 1 only shows a toast. A
 * "register_success" event fills in the fields from a newly registered account.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.showToast
import com.pelvenia.lib.utils.FormatUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityLoginBinding
import com.pelvenia.module.main.viewmodel.LoginVM
import com.jeremyliao.liveeventbus.LiveEventBus

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVM>() {

    /**
     * True means the next eye click reveals the password. It is flipped after each click.
     */
    private var passwordHide = true
    /**
     * Mode 0 validates the account and password and submits. Mode 1 only shows a toast, and
     * tapping tvCommonLogin while in mode 1 resets it to 0.
     */
    private var loginType = 0

    override fun bindLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned before the views are set up, so the layout's bindings can use
        // it.
        binding.viewModel = viewModel
        initView()
        initObserver()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener { finish() }
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = ""

        binding.tvRegister.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }

        binding.tvLogin.setOnClickListener { checkAndLogin() }

        binding.ivEye.setOnClickListener {
            if (passwordHide) {
                binding.ivEye.setImageResource(R.drawable.icon_eye)
                binding.etPwd.transformationMethod = null
            } else {
                binding.ivEye.setImageResource(R.drawable.icon_eye_slash)
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etPwd.setSelection(binding.etPwd.text.length)
            passwordHide = !passwordHide
        }

        binding.tvCommonLogin.setOnClickListener {
            when (loginType) {
                0 -> {
                    showToast(this, "请使用密码登录，验证码登录开发中...")
                }
                1 -> {
                    loginType = 0
                    binding.tvCommonLogin.text = "切换至验证码登录"
                    binding.clPhone.visibility = View.GONE
                    binding.clName.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initObserver() {
        LiveEventBus.get<String>("register_success").observe(this) {
            // The payload must contain the separator, or account[1] throws. For example,
            // "aliceGDZsecret" splits into "alice" and "secret".
            val account = it!!.split("GDZ")
            binding.etName.setText(account[0])
            binding.etPwd.setText(account[1])
        }
    }

    private fun checkAndLogin() {
        when (loginType) {
            0 -> {
                // Because && short-circuits, the password is checked only when the account passes,
                // so at most one toast appears.
                if (checkName() && checkPwd()) {
                    // These values are cleaned the same way the checks clean them, so the
                    // submitted strings are the ones that were validated.
                    val account = binding.etName.text.toString().trim().replace(" ", "")
                    val password = binding.etPwd.text.toString().trim().replace(" ", "")
                    viewModel.login(account, password)
                }
            }
            1 -> {
                showToast(this, "请使用密码登录，验证码登录开发中...")
            }
        }
    }

    private fun checkName(): Boolean {
        val phone = binding.etName.text.toString().trim().replace(" ", "")
        if (phone.isNullOrEmpty()) {
            showToast(this, "请输入账号")
            return false
        }
        return true
    }

    /**
     * The phone number must be non-empty after spaces are removed and must pass
     * FormatUtil.isMobileNO.
     */
    private fun checkPhone(): Boolean {
        val phone = binding.etPhone.text.toString().trim().replace(" ", "")
        if (phone.isNullOrEmpty()) {
            showToast(this, "请输入手机号")
            return false
        }
        if (!FormatUtil.isMobileNO(phone)) {
            showToast(this, "请输入正确的手机号")
            return false
        }
        return true
    }

    private fun checkPwd(): Boolean {
        val pwd = binding.etPwd.text.toString().trim().replace(" ", "")
        if (pwd.isNullOrEmpty()) {
            showToast(this, "请输入密码")
            return false
        }
        return true
    }

    /**
     * The code must be exactly 6 characters after spaces are removed. For example, "12 34 56"
     * passes as "123456", and "12345" fails.
     */
    private fun checkYzm(): Boolean {
        val yzm = binding.etYzm.text.toString().trim().replace(" ", "")
        if (yzm.isNullOrEmpty()) {
            showToast(this, "请输入验证码")
            return false
        }
        if (yzm.length != 6) {
            showToast(this, "请输入6位验证码")
            return false
        }
        return true
    }
}
