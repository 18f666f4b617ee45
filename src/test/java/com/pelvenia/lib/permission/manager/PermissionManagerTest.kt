/*
 * Exercises PermissionManager.permission with a callback that records each outcome as a word in
 * results. The first test passes an explanation map, so a dialog appears before any system
 * request. The others pass null and let answer reply to the activity's last request as the system
 * would. A refusal then counts as a denial when the package manager says a rationale should be
 * shown, and otherwise leads to a dialog that opens the app's settings page.
 */
package com.pelvenia.lib.permission.manager

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelvenia.lib.permission.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerTest {
    private val camera = "MDroidS.permission-group.CAMERA"
    /**
     * JUnit creates a fresh instance for each test, so each test gets its own activity and empty
     * results.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<String>()
    private val callback = object : PermissionManager.OnPermissionGrantCallback {
        override fun onGranted() {
            results.add("granted")
        }

        override fun onDenied() {
            results.add("denied")
        }

        override fun onSetting() {
            results.add("setting")
        }
    }

    @Test
    fun explanationFirstThenTheSystemGrants() {
        PermissionManager.permission(activity, mapOf(camera to "为了拍摄照片，需要相机权限"), callback, camera)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Nothing has been asked of the system yet; the request waits for the dialog's right
        // button.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals("为了拍摄照片，需要相机权限", dialog.findViewById<TextView>(R.id.tv_dialog_content).text.toString())

        dialog.findViewById<TextView>(R.id.rtv_right).performClick()
        val request = answer(PackageManager.PERMISSION_GRANTED)

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request)
        assertEquals(listOf("granted"), results)
    }

    @Test
    fun refusedReportsDenied() {
        // With a rationale to show, the refusal counts as an ordinary denial. The next test leaves
        // it unset, so there the same refusal counts as final.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        PermissionManager.permission(activity, null, callback, camera)
        answer(PackageManager.PERMISSION_DENIED)

        assertEquals(listOf("denied"), results)
    }

    @Test
    fun refusedForGoodOffersTheSettingsPage() {
        PermissionManager.permission(activity, null, callback, camera)
        answer(PackageManager.PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_dialog_content).text.contains("相机"))

        dialog.findViewById<TextView>(R.id.rtv_right).performClick()

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("setting"), results)
    }

    // Answers the request the activity last made of the system, as the system would.
    private fun answer(result: Int): Array<String> {
        // Idles first, so any request queued on the main looper has been made before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application keeps later permission checks in line with the
            // granted result reported below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        }
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result }
        )
        // Idles again, so the manager's reaction to the result, a callback or a dialog, has run
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle()
        return request.requestedPermissions
    }
}
