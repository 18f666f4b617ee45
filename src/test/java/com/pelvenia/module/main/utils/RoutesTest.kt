package com.pelvenia.module.main.utils

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$webview`
import com.mitano.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun everyRoutedPathStartsItsActivityWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$main`().loadInto(routes)
        `ARouter$$Group$$webview`().loadInto(routes)
        routes.forEach { (path, meta) ->
            ARouter.getInstance().build(path).withString("webview_url", path).navigation()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(path, meta.destination.name, started.component!!.className)
            assertEquals(path, started.getStringExtra("webview_url"))
        }
    }
}
