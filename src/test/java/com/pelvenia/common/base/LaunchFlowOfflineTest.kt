/*
 * Checks that BaseViewModel.launchFlow refuses to run while the device reports no network. The
 * test runs on a plain Application, so BaseApplication's static context is set by reflection. The
 * connectivity shadow is then given a disconnected Wi-Fi network. The view model's message and
 * dialog events are observed from a started activity. The test expects exactly one message, the
 * request block never run and no dialog event at all.
 */
package com.pelvenia.common.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import com.pelvenia.lib.application.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchFlowOfflineTest {

    @Test
    fun offlineLaunchFlowShowsTheMessageAndSendsNoRequest() {
        val app = RuntimeEnvironment.getApplication()
        // The configured Application is not a BaseApplication, so that class's static context
        // would otherwise stay unset.
        BaseApplication::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, app)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.DISCONNECTED
            )
        )
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = BaseViewModel()
        val messages = mutableListOf<String>()
        val dialogs = mutableListOf<Boolean>()
        viewModel.uiChange.msgEvent.observe(screen) { messages.add(it) }
        viewModel.uiChange.showDialog.observe(screen) { dialogs.add(it) }

        var requested = false
        viewModel.launchFlow({ requested = true }, {})
        // Idling the main looper lets anything launchFlow queued there run and reach the observers
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("网络连接失败，请检查后重试..."), messages)
        assertFalse(requested)
        assertEquals(emptyList<Boolean>(), dialogs)
    }
}
