/*
 * Checks that screens inflate through data binding. bindingOf builds an activity, takes the first
 * child of its content frame as the layout root and asks DataBindingUtil for the binding attached
 * there. The first test compares binding fields with findViewById results, including a field of
 * the included title layout. The second passes DataBinderMapperImpl roots whose tag is missing or
 * names a different layout.
 */
package com.pelvenia.module.main

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mitano.StandInRule
import com.mitano.activity.WelcomeActivity
import com.pelvenia.module.main.activity.UserInfoActivity
import com.pelvenia.module.main.databinding.ActivityUserInfoBinding
import com.pelvenia.module.main.forecast.databinding.ActivityWelcomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @get:Rule
    val standIn = StandInRule()

    private fun <B : ViewDataBinding> bindingOf(screen: Class<out android.app.Activity>): Pair<View, B> {
        val root = Robolectric.buildActivity(screen).setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // findBinding yields null for a root that was not inflated through a binding, so the !!
        // fails the test for such a screen.
        return root to DataBindingUtil.findBinding(root)!!
    }

    @Test
    fun screensInflateThroughTheirBindingsWhoseFieldsAreTheViewsOfTheirIds() {
        val (welcome, welcomeBinding) = bindingOf<ActivityWelcomeBinding>(WelcomeActivity::class.java)
        assertSame(welcome.findViewById(com.pelvenia.module.main.forecast.R.id.iv_logo), welcomeBinding.ivLogo)
        val (info, infoBinding) = bindingOf<ActivityUserInfoBinding>(UserInfoActivity::class.java)
        assertSame(info.findViewById(R.id.tv_logout), infoBinding.tvLogout)
        assertSame(info.findViewById(com.pelvenia.lib.application.R.id.tv_title), infoBinding.titleView.tvTitle)
        assertEquals("个人信息", infoBinding.titleView.tvTitle.text.toString())
    }

    @Test
    fun theMapperRefusesARootWithoutItsTag() {
        val mapper = DataBinderMapperImpl()
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, root, R.layout.activity_city) }
        // This tag names the login layout while the call below asks for activity_city. The
        // mismatch is refused with IllegalArgumentException, whereas a missing tag gives the
        // broader RuntimeException above.
        root.tag = "layout/activity_login_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.activity_city) }
    }
}
