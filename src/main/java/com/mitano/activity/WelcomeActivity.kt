/*
 * Splash screen that shows a background image chosen by the current season, asks the view model
 * for menus, then either shows a blocking policy dialog or goes straight to routing. The dialog
 * appears while the stored preference flag says it should; accepting clears the flag and
 * continues, and declining closes the activity. Routing waits 2600 ms on an IO coroutine, chooses
 * between two main screens by the stored user's authority, and then finishes this activity. Back
 * key presses are consumed the whole time.
 */
package com.mitano.activity

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.inflater
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.forecast.R
import com.pelvenia.module.main.forecast.databinding.ActivityWelcomeBinding
import com.pelvenia.module.main.forecast.databinding.DialogPolicyBinding
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.viewmodel.GuideVM
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, GuideVM>() {

    override fun bindLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBg()
        viewModel.getMenus()
        if (SharedPrefs.loadShowPolicy(this@WelcomeActivity)) {
            promptDialog()
        } else {
            init()
        }
    }

    private fun showBg() {
        val currentSeason = getCurrentSeason()
        val url: String
        Timber.tag("Season").e("getCurrentSeason() = $currentSeason")
        // Summer, autumn and winter map to images 2, 3 and 4; spring falls to the else branch and
        // gets image 1.
        when (currentSeason) {
            "夏" -> {
                url = "https://weather-app.example/mini/map/ssy/img/qidong/2.png"
            }
            "秋" -> {
                url = "https://weather-app.example/mini/map/ssy/img/qidong/3.png"
            }
            "冬" -> {
                url = "https://weather-app.example/mini/map/ssy/img/qidong/4.png"
            }
            else -> {
                url = "https://weather-app.example/mini/map/ssy/img/qidong/1.png"
            }
        }
        ImageLoaderUtils.display(
            this,
            binding.imageView,
            url
        )
    }

    /**
     * 春：2月4日-5月5日
     * 夏：5月6日-8月7日
     * 秋：8月8日-11月6日
     * 冬：11月7日-2月3日
     */
    fun getCurrentSeason(): String {
        val now = Calendar.getInstance()
        // Calendar months are zero-based, so adding one gives 1 to 12 to match the dates in the
        // doc comment.
        val literalMonth = now[Calendar.MONTH] + 1
        val literalDay = now[Calendar.DAY_OF_MONTH]
        Timber.tag("Season").e("month =$literalMonth ,day = $literalDay")
        // Each boundary month is split by day and checked in order, so 3 February returns winter
        // and 4 February returns spring.
        if (literalMonth == 2 && literalDay >= 4) {
            return "春"
        } else if (literalMonth == 2) {
            return "冬"
        } else if (2 < literalMonth && literalMonth < 5) {
            return "春"
        } else if (literalMonth == 5 && literalDay >= 6) {
            return "夏"
        } else if (literalMonth == 5) {
            return "春"
        } else if (5 < literalMonth && literalMonth < 8) {
            return "夏"
        } else if (literalMonth == 8 && literalDay >= 8) {
            return "秋"
        } else if (literalMonth == 8) {
            return "夏"
        } else if (8 < literalMonth && literalMonth < 11) {
            return "秋"
        } else if (literalMonth == 11 && literalDay >= 7) {
            return "冬"
        } else if (literalMonth == 11) {
            return "秋"
        }
        // Only December and January reach this line, and both are winter.
        return "冬"
    }

    private fun promptDialog() {
        val dialogBinding =
            DataBindingUtil.inflate<DialogPolicyBinding>(inflater, R.layout.dialog_policy, null, false)
        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(dialogBinding.root)
        // Neither touching outside nor Back closes the dialog; only the buttons decide.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialogBinding.tvProtocal.setOnClickListener {
            // This opens the agreement page in the web-view screen, with the title passed as the
            // second argument.
            ARouterUtil.routerWebViewActivity("https://weather-app.example/#/protocol", "用户协议")
        }
        dialogBinding.tvPolicy.setOnClickListener {
            ARouterUtil.routerWebViewActivity("https://weather-app.example/#/protocol", "隐私政策")
        }
        dialogBinding.tvNegtive.setOnClickListener {
            // The flag is not saved on this path, so the dialog shows again on the next launch.
            dialog.dismiss()
            finish()
        }
        dialogBinding.tvPositive.setOnClickListener {
            dialog.dismiss()
            // Storing false makes later launches skip the dialog and call init directly from
            // onCreate.
            SharedPrefs.saveShowPolicy(
                this@WelcomeActivity,
                false
            )
            init()
        }
    }

    private fun init() {
        lifecycleScope.launch(Dispatchers.IO) {
            // This delay keeps the splash visible for 2.6 seconds before routing.
            delay(2600)

            val info = SharedPrefs.loadUserInfo(this@WelcomeActivity)
            // When no user is stored, or the stored authority is neither maker nor industry, the
            // code routes to MainNavActivity2.
            if(info != null && (UserType.isMaker(info.authority) || UserType.isIndustry(info.authority))){
                ARouter.getInstance().build("/main/activity/MainNavActivity3").navigation()
            }else{
                ARouter.getInstance().build("/main/activity/MainNavActivity2").navigation()
            }
            // Finishing removes the splash screen from the back stack, so Back from the main
            // screen does not return here.
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the user cannot leave during the delay or while the
            // policy dialog is open.
            true
        } else super.onKeyDown(keyCode, event)
    }
}
