/*
 * Handles sign-in and the menu reload that follows it. login posts the account and password with a
 * password grant and stores the returned user info, then calls getMenus. getMenus requests menus
 * with the stored token and replaces the cached menus on the IO dispatcher. It then posts on
 * main_navi_finish, opens the navigation screen for the user's role and finishes the current
 * screen.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.db.dao.MenuDao
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.net.ServiceApi
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * 登录、退出登录
 */
class LoginVM : BaseViewModel(), KoinComponent {
    private val serviceApi2: ServiceApi by inject(named("BaseUrlApi2"))

    /**
     * If the DAO is null, the safe calls below skip the cache steps and navigation still proceeds.
     */
    private val menuDao: MenuDao? = AppDatabase.getDatabase(context).menuDao()

    fun login(account: String, password: String) {
        val loginMap = hashMapOf(
            "grantType" to "password", "scope" to "all",
            "account" to account, "password" to password
        )
        launchFlow(request = {
            serviceApi2.login("Basic c2FiZXI6c2FiZXJfc2VjcmV0", loginMap)
        }, response = { response ->
            if (isSuccess(response)) {
                // User info is saved before getMenus so that getMenus reads the new token.
                SharedPrefs.saveUserInfo(context, response.data)
                showToast("登录成功")
                getMenus()
            } else {
                showToast(response.msg)
            }
        }, isShowDialog = true)
    }

    /**
     * Replaces the cached menus with those of the stored user (a visitor's after log-out), then
     * reopens the navigation of that user's role.
     */
    fun getMenus() {
        val info = SharedPrefs.loadUserInfo(context)
        // With no stored user, the request carries an empty authorization value.
        val auth = info?.let { "${it.tokenType} ${it.accessToken}" } ?: ""
        launchFlow(request = {
            serviceApi2.getMenus(auth)
        }, response = { response ->
            viewModelScope.launch(Dispatchers.IO) {
                // A reply without menus leaves the cached ones in place.
                if (response.data != null) {
                    menuDao?.deleteAll()
                    menuDao?.insert(response.data)
                }
                LiveEventBus.get<String>("main_navi_finish").post("")
                // Maker and industry authorities open MainNavActivity3. Every other user, and the
                // case with no stored user, opens MainNavActivity2.
                if (info != null && (UserType.isMaker(info.authority) || UserType.isIndustry(info.authority))) {
                    ARouter.getInstance().build("/main/activity/MainNavActivity3").navigation()
                } else {
                    ARouter.getInstance().build("/main/activity/MainNavActivity2").navigation()
                }
                finishAct()
            }
        })
    }
}
