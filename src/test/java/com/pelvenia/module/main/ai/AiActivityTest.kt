/*
 * Drives the AI chat screen through its message list. rows() flattens every laid-out row into
 * "viewType:text" strings, and waitFor polls until a condition on them holds, then returns them.
 * The tests cover the welcome with its question list, tapped and typed questions each getting an
 * answer, and a blank message being ignored. They also cover a voice recording adding a voice row
 * and an answer, and a permission grant that arrives after release starting no recording. The
 * Recorder shadow gives each stopped recording a file with content.
 */
package com.pelvenia.module.main.ai

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mitano.StandInRule
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.service.RecordingService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [AiActivityTest.Recorder::class])
class AiActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Created on first access, so each test starts the screen when it first touches it.
     */
    private val activity by lazy { Robolectric.buildActivity(AiActivity::class.java).setup().get() }

    /** Each shown row as "type:text"; the questions list row gives one entry per question. */
    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_msg)
        return (0 until list.childCount).flatMap { i ->
            val child = list.getChildAt(i)
            // A row with several texts, such as the question list, yields one entry for each, all
            // with that row's view type.
            child.shownTexts().map { "${list.getChildViewHolder(child).itemViewType}:$it" }
        }
    }

    private fun waitFor(condition: (List<String>) -> Boolean): List<String> {
        waitUntil { condition(rows()) }
        return rows()
    }

    /**
     * Five entries: the greeting plus its four questions.
     */
    private fun welcome() = waitFor { it.size == 5 }

    private fun send(text: String) {
        activity.findViewById<View>(R.id.iv_keyboard).performClick()
        activity.findViewById<EditText>(R.id.et_msg).setText(text)
        activity.findViewById<View>(R.id.iv_send).performClick()
    }

    @Test
    fun welcomeAndItsNumberedQuestionsAppear() {
        assertEquals(
            listOf(
                "1:您好，我是陕西天气智能助手，可以为您查询各地天气、降水、预警和生活指数。",
                "2:1、西安今天天气怎么样？", "2:2、汉中明天会下雨吗？", "2:3、延安现在有什么预警？", "2:4、西安今天空气质量如何？"
            ),
            welcome()
        )
    }

    @Test
    fun tappedAndTypedQuestionsEachGetAnAnswer() {
        welcome()
        val questions = activity.findViewById<RecyclerView>(R.id.recyclerView_msg).findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping the first question sends it as a message.
        questions.getChildAt(0).performClick()
        // 7 is the 5 welcome entries plus the question and its answer.
        waitFor { it.size == 7 }
        // The padding spaces are trimmed before sending, as the asserted row shows.
        send(" 汉中明天会下雨吗？ ")

        // Without the welcome, rows alternate a question of type 3 and an answer of type 4.
        val rows = waitFor { it.size == 9 }.drop(5)
        assertEquals(listOf("3:西安今天天气怎么样？", "3:汉中明天会下雨吗？"), listOf(rows[0], rows[2]))
        assertTrue(rows[1], rows[1].startsWith("4:西安"))
        assertTrue(rows[3], rows[3].startsWith("4:汉中"))
        // The field is cleared after a message is sent.
        assertEquals("", activity.findViewById<EditText>(R.id.et_msg).text.toString())
    }

    @Test
    fun anEmptyMessageSendsNothing() {
        welcome()
        send("   ")
        // A second of idling gives any reply time to arrive before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(5, rows().size)
        // A blank message is neither sent nor cleared.
        assertEquals("   ", activity.findViewById<EditText>(R.id.et_msg).text.toString())
    }

    @Test
    fun aRecordedVoiceMessageAddsAVoiceRowAndAnAnswer() {
        welcome()
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val record = activity.findViewById<View>(R.id.tv_record)
        // The press starts RecordingService; Robolectric only records the start, so the test
        // builds and starts the service itself.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val service = Robolectric.buildService(RecordingService::class.java, shadowOf(activity.application).nextStartedService)
            .create().startCommand(0, 1)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Releasing the button must stop the same service.
        assertEquals(RecordingService::class.java.name, shadowOf(activity.application).nextStoppedService.component!!.className)
        service.destroy()

        // The recorder wrote 6 bytes, from which the stand-in recognises question 3 (6 % 4 = 2).
        val rows = waitFor { it.size == 7 }.drop(5)
        // Type 5 is the voice row, shown with a length of 0 seconds.
        assertEquals("5:0 ″", rows[0])
        assertTrue(rows[1], rows[1].startsWith("4:延安"))
    }

    @Test
    fun permissionsGrantedAfterTheButtonWasReleasedStartNoRecording() {
        val record = activity.findViewById<View>(R.id.tv_record)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Press and release both happen before any permission is held, so the press only asks for
        // permissions.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // One result for each of the two permissions asked; coming after release, they must start
        // no recording.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        assertNull(shadowOf(activity.application).nextStartedService)
    }

    /** The recorder writes an AMR header into its file when stopped, as a real one writes the recording. */
    @Implements(MediaRecorder::class)
    class Recorder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            // outputPath is the file the screen set on the recorder; writing after super.stop
            // leaves the six-byte header in it, so the voice message has content.
            File(outputPath).writeText("#!AMR\n")
        }
    }
}
