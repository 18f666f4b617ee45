package com.mitano

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.pelvenia.module.main.db.AppDatabase
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stub.server.StandInServer

/**
 * Starts the stand-in server before each test, and afterwards clears what com.mitano.App leaves in
 * static state (Koin, ARouter's context, the database instance, the event bus's observers, Glide's
 * cache folder, SPUtils' preferences) for the next test's App.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start()
    }

    override fun after() {
        stopKoin()
        ARouter.getInstance().destroy()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        Glide.tearDown()
        SPUtils.getInstance().clear()
        server.stop()
    }
}
