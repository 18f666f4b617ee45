/*
 * Starts the Koin dependency container with the app and network modules when the process starts,
 * then plants a Timber debug tree so logging calls produce output.
 */
package com.pelvenia.module.main

import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.lib.network.di.networkModule
import com.pelvenia.module.main.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import timber.log.Timber

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        val app = this

        startKoin {
            androidLogger()
            androidContext(app.applicationContext)
            modules(listOf(appModule, networkModule))
        }

        Timber.plant(Timber.DebugTree())
    }
}
