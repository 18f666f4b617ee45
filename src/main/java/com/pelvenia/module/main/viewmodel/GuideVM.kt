package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.db.dao.MenuDao
import com.pelvenia.module.main.net.ServiceApi
import com.pelvenia.module.main.utils.MenuUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class GuideVM : BaseViewModel(), KoinComponent {
    private val serviceApi2: ServiceApi by inject(named("BaseUrlApi2"))
    
    /**
     * Every use goes through ?. so a null DAO skips caching.
     */
    private val menuDao: MenuDao? = AppDatabase.getDatabase(context).menuDao()
    
    // With a stored login the token is refreshed first; otherwise menus are requested without auth.
    fun getMenus() {
        val info = SharedPrefs.loadUserInfo(context)
        // A stored login gives "tokenType accessToken"; only a missing login yields the empty
        // string.
        val auth = info?.let { "${it.tokenType} ${info.accessToken}" } ?: ""
        if (auth != "") {
            refreshToken(auth)
        } else {
            launchMenus(auth)
        }
    }

    // Without a refresh token, or when the refresh fails, menus are requested with the stored login.
    private fun refreshToken(auth: String) {
        val info = SharedPrefs.loadUserInfo(context)
        if (info != null && !info.refreshToken.isNullOrEmpty()) {
            val loginMap = hashMapOf(
                "grantType" to "refresh_token", "scope" to "all",
                "refreshToken" to info.refreshToken!!
            )
            launchFlow(request = {
                serviceApi2.login("Basic c2FiZXI6c2FiZXJfc2VjcmV0", loginMap)
            }, response = { response ->
                response?.let {
                    // After a successful refresh, menus are fetched with the new token.
                    if (isSuccess(response)) {
                        SharedPrefs.saveUserInfo(context, response.data!!)
                        // The header pairs the stored tokenType with the refreshed access token,
                        // and the new user info is saved before menus are requested.
                        launchMenus("${info.tokenType} ${response.data!!.accessToken}")
                    } else launchMenus(auth)
                }
            }, error = { launchMenus(auth) })
        } else launchMenus(auth)
    }

    private fun launchMenus(auth: String) {
        launchFlow(request = {
            serviceApi2.getMenus(auth)
        }, response = { response ->
            // A reply without menus leaves the cached ones in place.
            val data = response?.data ?: return@launchFlow
            // Replace the cached menus with the fetched ones off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                // Deleting before inserting, in one transaction, leaves the table holding only the
                // fetched menus, also when both guide pages replace them at once; the logs show
                // its contents after each step.
                AppDatabase.getDatabase(context).runInTransaction {
                    menuDao?.deleteAll()
                    menuDao?.get()?.let { menus -> MenuUtil.logMenus(menus, "After Delete") }
                    menuDao?.insert(data)
                    menuDao?.get()?.let { menus -> MenuUtil.logMenus(menus, "After Insert") }
                }
            }
        })
    }
}
