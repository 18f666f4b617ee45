package com.pelvenia.lib.application

import android.app.Application

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

open class BaseApplication : Application() {
    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var context: Application
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the library setup below, so code run during that setup can already read
        // it.
        context = this
        // No build plugin writes the route registrations and no dex may be there to scan, so the
        // root classes of arouter-api and of each module are registered by name before init.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$main", "Root\$\$webview")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$name")
        }
        ARouter.init(this)
        // Observers get events even when their lifecycle owner is not active.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
    }
}
