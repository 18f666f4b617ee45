/*
 * Application entry point that starts Koin dependency injection with Android logging, the
 * application context and the app and network modules, then plants Timber's debug tree for
 * logging.
 */
package com.mitano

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
        startKoin {
            androidLogger()
            androidContext(applicationContext)
            modules(appModule, networkModule)
        }
        Timber.plant(Timber.DebugTree())
    }
}
