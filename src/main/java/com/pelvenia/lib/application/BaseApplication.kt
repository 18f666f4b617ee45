package com.pelvenia.lib.application

import android.app.Application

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
        ARouter.init(this)
        // Observers get events even when their lifecycle owner is not active.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
    }
}
