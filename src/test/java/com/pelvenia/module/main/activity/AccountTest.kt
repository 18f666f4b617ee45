/*
 * Covers registering, logging in, showing and clearing the saved user, and sending feedback, each
 * against the server started by StandInRule. That server also records registered users and
 * received feedback for the asserts. Screens are built directly with Robolectric, filled in
 * through type and tap, and awaited with waitUntil, since requests answer on IO threads.
 * SharedPrefs holds the logged-in user and Room holds the menus, whose children under the wode
 * entry are read back with wodeChildren.
 */
package com.pelvenia.module.main.activity

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.mitano.started
import com.mitano.tap
import com.mitano.type
import com.mitano.waitUntil
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.wodeChildren
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun registeredAccountLogsInWithItsUserAndMenus() {
        val naviFinished = mutableListOf<Any>()
        // observeForever needs no lifecycle owner. The final size check shows the event fired
        // exactly once, on login.
        LiveEventBus.get<Any>("main_navi_finish").observeForever { naviFinished.add(it) }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.tvRegister)
        // The register screen is built from the intent the login screen started, so it gets
        // whatever extras that intent carries.
        Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get().apply {
            type(R.id.et_name, "newuser01"); type(R.id.et_phone, "13900000009"); type(R.id.et_pwd, "abc12345")
            findViewById<CheckBox>(R.id.checkbox).isChecked = true
            tap(R.id.tvRegister)
            waitUntil { isFinishing }
        }
        assertTrue(ShadowToast.showedToast("注册成功"))
        // The server's last recorded user is the new account, and its phone shows the form's
        // fields were sent.
        assertEquals("13900000009", standIn.server.users().last()["phone"].asString)

        // register_success fills in the new account
        assertEquals("abc12345", login.findViewById<EditText>(R.id.et_pwd).text.toString())
        login.tap(R.id.tvLogin)
        waitUntil { login.isFinishing }
        val user = SharedPrefs.loadUserInfo(login)!!
        assertEquals(listOf("newuser01", "PUBLIC"), listOf(user.account, user.authority))
        // notice management is among a logged-in user's menus only
        assertEquals(listOf("yijianfankui", "guanyuwomen", "tongzhiguanli"), wodeChildren())
        assertEquals(1, naviFinished.size)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheirMessages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun submit(message: String) {
            login.tap(R.id.tvLogin)
            // Each submit waits for its own toast, so the three checks run in order: empty
            // account, empty password, then the server's wrong-password reply.
            waitUntil { ShadowToast.getTextOfLatestToast() == message }
        }
        submit("请输入账号")
        login.type(R.id.et_name, "public01"); submit("请输入密码")
        login.type(R.id.et_pwd, "wrong"); submit("密码错误")
        // After the failed login no user is saved and the screen stays open.
        assertNull(SharedPrefs.loadUserInfo(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun userInfoShowsTheSavedUserAndLogOutClearsIt() {
        logIn("industry01", "industry123")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val fields = listOf(R.id.tv_acount, R.id.tv_name, R.id.tv_phone, R.id.tv_company)
        assertEquals(
            listOf("industry01", "交通行业用户", "13800000002", "陕西省交通运输厅"),
            fields.map { info.findViewById<TextView>(it).text.toString() }
        )
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.ll_institution).visibility)

        info.tap(R.id.tv_logout)
        waitUntil { info.isFinishing }
        assertNull(SharedPrefs.loadUserInfo(info))
        // After logout the stored menus lack the third child seen when logged in.
        assertEquals(listOf("yijianfankui", "guanyuwomen"), wodeChildren())
    }

    @Test
    fun feedbackIsSentWhenLoggedInAndRefusedOtherwise() {
        Robolectric.buildActivity(FeedbackActivity::class.java).setup().get().apply {
            type(R.id.etContent, "定位不准")
            // a volume key leaves the typed feedback open
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            assertFalse(isFinishing)
            tap(R.id.tv_submit)
            // With no saved user, submitting opens LoginActivity instead of sending.
            assertEquals(LoginActivity::class.java.name, started())
        }

        logIn("public01", "public123")
        Robolectric.buildActivity(FeedbackActivity::class.java).setup().get().apply {
            // tv_wlyb chooses the feedback type, whose label reaches the server as feedbackType.
            tap(R.id.tv_wlyb)
            type(R.id.etContent, "预报 很准"); tap(R.id.tv_submit)
            waitUntil { isFinishing }
        }
        assertTrue(ShadowToast.showedToast("提交成功"))
        val sent = standIn.server.feedback().single()
        // The space typed in the content is missing from what the server received. userId is the
        // logged-in user's id.
        assertEquals(
            listOf("未来预报", "预报很准", "1"),
            listOf("feedbackType", "content", "userId").map { sent[it].asString }
        )
    }
}
