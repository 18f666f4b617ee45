/*
 * Drives a profile-style settings screen that shows the stored account name or a login prompt, the
 * image cache size, and rows for feedback, about, notice management, cache clearing and a web
 * page. Click handlers are wired once in onViewCreated, while refreshUi runs on every onResume to
 * reload the saved user, the cache size and the row visibility taken from the local menu table.
 * The userInfo field written by refreshUi decides where the header clicks go. Clearing the cache
 * plays a timed sequence on lifecycleScope: a spinning loading dialog, then a success dialog, then
 * a reset size label.
 */
package com.pelvenia.module.main.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelvenia.common.UserInfo
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getInflater
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.utils.GlideCacheUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.activity.AboutUsActivity
import com.pelvenia.module.main.activity.FeedbackActivity
import com.pelvenia.module.main.activity.LoginActivity
import com.pelvenia.module.main.activity.NoticeManageActivity
import com.pelvenia.module.main.activity.UserInfoActivity
import com.pelvenia.module.main.databinding.DialogClearLoadingBinding
import com.pelvenia.module.main.databinding.DialogClearSuccessBinding
import com.pelvenia.module.main.databinding.FragmentMineBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.utils.ARouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MineFragment : BaseFragment<FragmentMineBinding, BaseViewModel>() {
    /**
     * Null means no saved login; set only by refreshUi, so it is empty until the first onResume.
     */
    private var userInfo: UserInfo? = null


    override fun bindLayoutId(): Int {
        return R.layout.fragment_mine
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Sizes the title bar and status spacer from the device values at run time instead of
        // fixed dimensions.
        binding.titleBar.layoutParams.height = requireContext().getActionBarHeight()
        binding.status.layoutParams.height = requireContext().getStatusBarHeight()

        //  设置点击登录
        binding.ivHeader.setOnClickListener { skipLoginOrUserInfo() }
        // All four header views share one handler, so the whole header area acts as a single tap
        // target.
        binding.tvName.setOnClickListener { skipLoginOrUserInfo() }
        binding.tvTip.setOnClickListener { skipLoginOrUserInfo() }
        binding.ivArrow.setOnClickListener { skipLoginOrUserInfo() }

        // 意见反馈
        binding.llFeedback.setOnClickListener {
            context?.run {
                val intent = Intent(this, FeedbackActivity::class.java)
                startActivity(intent)
            }
        }
        
        // 关于我们
        binding.llAbout.setOnClickListener {
            context?.run {
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
            }
        }

        // 清除缓存
        binding.llClearCache.setOnClickListener {
            // The disk cache is cleared before the dialog appears; the dialogs and delays that
            // follow only pace the feedback and do not wait on this call.
            GlideCacheUtil.getInstance().clearImageDiskCache(requireContext())
            showClearDialog()
            
            // Simulate cache clearing process
            lifecycleScope.launch {
                 // After 1.6 s the success dialog is shown before the loading one is dismissed, so
                 // one dialog is always visible; another 1.6 s later the success dialog closes,
                 // about 3.2 s after the tap. The coroutine is tied to the fragment lifecycle and
                 // stops if the fragment is destroyed.
                 kotlinx.coroutines.delay(1600)
                 withContext(Dispatchers.Main) {
                     showClearSuccessDialog()
                     cancelClearDialog()
                 }
                 kotlinx.coroutines.delay(1600)
                 withContext(Dispatchers.Main) {
                     cancelClearSuccessDialog()
                     // Update cache size text
                     binding.tvCache.text = "0KB" 
                 }
            }
        }

        // 通知管理
        binding.llNoticeManage.setOnClickListener {
            context?.run {
                val intent = Intent(this, NoticeManageActivity::class.java)
                startActivity(intent)
            }
        }

        // 权益说明
        binding.tvQuanyi.setOnClickListener {
            ARouterUtil.routerWebViewNoTitleActivity("https://weather.example/#/obs?type=sx")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than once at creation picks up login or logout done in another
        // activity.
        refreshUi()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUi() {
        userInfo = SharedPrefs.loadUserInfo(requireContext())
        if (userInfo != null) {
            binding.tvName.text = userInfo!!.account
        }
        if (userInfo == null) {
            binding.tvName.text = "请登录"
        }

        // 更新缓存大小
        val cacheSize = GlideCacheUtil.getInstance().getCacheSize(requireContext())
        binding.tvCache.text = cacheSize

        lifecycleScope.launch(Dispatchers.IO) {
            val menuDao = AppDatabase.getDatabase(requireContext()).menuDao()
            val menusData = menuDao?.get()

            // Only items whose code is "wode" change the rows; with no such item, visibility stays
            // as the layout set it. Each matching item hides all three rows first, so the last
            // match wins.
            menusData?.forEach { item ->
                if (item.code == "wode") {
                    withContext(Dispatchers.Main) {
                        // 隐藏所有设置项，再根据权限显示
                        binding.dividerFeedback.visibility = View.GONE;binding.llFeedback.visibility = View.GONE
                        binding.dividerAbout.visibility = View.GONE;binding.llAbout.visibility = View.GONE
                        binding.dividerNoticeManager.visibility = View.GONE;binding.llNoticeManage.visibility = View.GONE
                        // A child code outside the three listed leaves its row hidden; the
                        // cache-clearing row and the web link are never touched here.
                        item.children?.forEach {
                            Timber.tag("MenuItem").d(it.name + "  " + it.path)
                            when (it.code) {
                                "yijianfankui" -> {
                                    binding.dividerFeedback.visibility = View.VISIBLE;binding.llFeedback.visibility = View.VISIBLE
                                }
                                "guanyuwomen" -> {
                                    binding.dividerAbout.visibility = View.VISIBLE;binding.llAbout.visibility = View.VISIBLE
                                }
                                "tongzhiguanli" -> {
                                    binding.dividerNoticeManager.visibility = View.VISIBLE;binding.llNoticeManage.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun skipLoginOrUserInfo() {
        val ctx = context ?: return
        // Relies on the value cached by the last refreshUi, not a fresh read of the preferences.
        if (userInfo == null) {
            val intent = Intent(ctx, LoginActivity::class.java)
            ctx.startActivity(intent)
        } else {
            val intent = Intent(ctx, UserInfoActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    /**
     * Each show call replaces these references; the cancel methods act only on the latest dialog.
     */
    private var loadingDialog: Dialog? = null
    private var loadingSuccessDialog: Dialog? = null

    private fun showClearDialog() {
        // 一、LayoutInflater方式：
        val binding: DialogClearLoadingBinding =
            DataBindingUtil.inflate(
                requireContext().getInflater(),
                R.layout.dialog_clear_loading,
                null,
                false
            )

        loadingDialog = Dialog(requireContext(), R.style.CustomProgressDialog).apply {
            setContentView(binding.root)
        }

        // Touching outside closes the dialog early, which is why cancelClearDialog checks
        // isShowing before dismissing.
        loadingDialog?.setCanceledOnTouchOutside(true)
        loadingDialog?.show()

        // One full turn every 1000 ms, restarting from 0° forever, so it spins at a constant speed
        // until stopped.
        val animator = ObjectAnimator.ofFloat(
            binding.ivLoading,
            "rotation",
            0f,
            360f
        ).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }

        // Pausing on dismiss stops the endless animation whether the dialog was closed by the
        // timer or by an outside touch.
        loadingDialog?.setOnDismissListener { animator.pause() }
    }


    private fun cancelClearDialog() {
        // 双重检查确保 Dialog 存在且正在显示
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private fun showClearSuccessDialog() {
        // 一、LayoutInflater方式：
        val binding: DialogClearSuccessBinding =
            DataBindingUtil.inflate(
                requireContext().getInflater(),
                R.layout.dialog_clear_success,
                null,
                false
            )
        // Same dialog style as the loading dialog but without an animation, so nothing needs
        // stopping on dismiss.
        loadingSuccessDialog = Dialog(requireContext(), R.style.CustomProgressDialog).apply {
            setContentView(binding.root)
        }
        loadingSuccessDialog?.setCanceledOnTouchOutside(true)
        loadingSuccessDialog?.show()
    }

    private fun cancelClearSuccessDialog() {
        // 双重检查确保 Dialog 存在且正在显示
        if (loadingSuccessDialog?.isShowing == true) {
            loadingSuccessDialog?.dismiss()
        }
    }


    /**
     * Left empty; onViewCreated still calls it after initView.
     */
    private fun initObserver() {}
}
