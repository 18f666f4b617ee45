/*
 * Sends a registration request built from account, phone and password. On success it closes the
 * screen, shows a toast and broadcasts the credentials on an event bus. On failure it only shows
 * the server's message.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.net.ServiceApi
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * 注册
 */
class RegisterVM : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin under the qualifier BaseUrlApi2, while ReserveCityVM injects the
     * BaseUrlApi one.
     */
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi2"))

    fun register(username: String, phoneNumber: String, password: String, yzm: String) {
        val map = hashMapOf<String, String>()
        map["account"] = username
        map["phone"] = phoneNumber
        map["password"] = password
        launchFlow({ serviceApi.register(map) }, {
            // A null response does nothing: no toast, no finish and no event.
            it?.apply {
                if (isSuccess(it)) {
                    finishAct()
                    showToast("注册成功")
                    // The payload joins username, the literal GDZ and password; for example,
                    // username "ann" with password "pw" gives "annGDZpw".
                    LiveEventBus.get<String>("register_success")
                        .post("${username}GDZ$password")
                } else showToast(it.msg)
            }
        })
    }
}
