/*
 * Runs an AI assistant chat screen where typed questions, voice recordings and answers share one
 * message list. onCreate wires the views and observers, then requests a welcome that replaces the
 * list with a greeting and a question list. Text from the send button or the ai_question event is
 * appended as a question and passed to viewModel.chat, and chatLiveData appends each non-empty
 * answer. Holding the record button starts RecordingService and releasing it stops the service; a
 * "path##duration" string on ai_record_file_path adds a voice item and uploads the file. Keyboard
 * show and hide events resize the list and scroll to its end.
 */
package com.pelvenia.module.main.ai

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getHeightPixels
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.lib.utils.SoftKeyBoardListener
import com.pelvenia.module.main.R
import com.pelvenia.module.main.ai.dto.AiChatDto
import com.pelvenia.module.main.ai.dto.AiWelcomeDto
import com.pelvenia.module.main.databinding.ActivityAiBinding
import com.pelvenia.module.main.service.RecordingService
import com.pelvenia.module.main.viewmodel.AiVM
import com.jeremyliao.liveeventbus.LiveEventBus
import timber.log.Timber

class AiActivity : BaseActivity<ActivityAiBinding, AiVM>() {
    /**
     * A frame animation on the voice_animation background, run only while the record button is
     * held.
     */
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var adapter: AiMsgAdapter
    private lateinit var mInputManager: InputMethodManager //软键盘管理类

    override fun bindLayoutId(): Int {
        return R.layout.activity_ai
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The window resizes rather than pans when the keyboard opens; the list height is then set
        // by showKeyboard and hideKeyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initView()
        initObserver()

        // The reply arrives through welcomeLiveData, registered in initObserver just before.
        viewModel.getAiWelcome()
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener { finish() }
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "AI助手"
        // The voice and keyboard icons swap which input row is visible: hold-to-record or text.
        binding.ivVoice.setOnClickListener {
            binding.llVoiceSend.visibility = View.VISIBLE
            binding.llTextSend.visibility = View.GONE
        }
        binding.ivKeyboard.setOnClickListener {
            binding.llVoiceSend.visibility = View.GONE
            binding.llTextSend.visibility = View.VISIBLE
        }

        binding.ivSend.setOnClickListener { sendTextMsg() }
        binding.ivAnimation.setBackgroundResource(R.drawable.voice_animation)
        // The cast only holds if voice_animation is an animation-list drawable; any other type
        // throws ClassCastException here.
        animationDrawable = binding.ivAnimation.background as AnimationDrawable
        // Only DOWN and UP change state. Returning true for every event keeps the whole gesture,
        // so the UP reaches this listener.
        binding.tvRecord.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> { //按下 开始录音
                    binding.llChat.setBackgroundResource(R.drawable.bg_blue_90)
                    binding.ivKeyboard.visibility = View.INVISIBLE
                    binding.ivSendGray.visibility = View.INVISIBLE
                    binding.ivTransform.visibility = View.VISIBLE
                    binding.ivAnimation.visibility = View.VISIBLE
                    animationDrawable.start()
                    startRecord()
                    // Posts true on ai_record_stop_play_voice, as onPause and onDestroy also do.
                    LiveEventBus.get<Boolean>("ai_record_stop_play_voice").post(true)
                }
                MotionEvent.ACTION_UP -> { //抬起 结束录音
                    binding.llChat.setBackgroundResource(R.drawable.bg_white_90)
                    binding.ivKeyboard.visibility = View.VISIBLE
                    binding.ivSendGray.visibility = View.VISIBLE
                    binding.ivTransform.visibility = View.GONE
                    binding.ivAnimation.visibility = View.GONE
                    animationDrawable.stop()
                    // The voice item appears only once ai_record_file_path delivers its path.
                    stopRecord()
                }
            }
            true
        }

        adapter = AiMsgAdapter()
        binding.recyclerViewMsg.adapter = adapter
        // List height is the screen height minus the action bar, status bar, input bar and a 30 dp
        // margin; e.g. 2000 - 150 - 80 - 150 - 90 (30 dp at density 3) = 1530 px.
        val height = getHeightPixels(this) - getActionBarHeight(this) - getStatusBarHeight(this) - binding.llChat.layoutParams.height - dp2px(this, 30f).toInt()
        binding.recyclerViewMsg.layoutParams.height = height
        adapter.notifyDataSetChanged()
        // Dragging the list hides the keyboard; returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        binding.recyclerViewMsg.setOnTouchListener { _, event ->
            Timber.tag("keyBoard").d("event = " + event.action)
            if (event.action == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            false
        }
        // Each keyboard change recomputes the list height and then scrolls to the last item.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                showKeyboard(height)
                scrollBottom()
            }

            override fun keyBoardHide(height: Int) {
                hideKeyboard()
                scrollBottom()
            }
        })
    }

    private fun initObserver() {
        viewModel.welcomeLiveData.observe(this) { dto: AiWelcomeDto ->
            val list = ArrayList<BaseMultiQuickItem>()
            // The greeting and the question list are two separate items, and setList drops any
            // messages already shown.
            list.add(BaseMultiQuickItem(BaseMultiQuickItem.WELCOME_TYPE, BaseQuickerItem(dto.message, null, null, null, null, null)))
            list.add(BaseMultiQuickItem(BaseMultiQuickItem.LIST_TYPE, BaseQuickerItem(null, dto.questions, null, null, null, null)))
            adapter.setList(list)
            scrollBottom()
        }

        // Any non-empty string on ai_question is sent exactly like typed text, without touching
        // the input field.
        LiveEventBus.get<String>("ai_question").observe(this) { data: String ->
            if (data.isNotEmpty()) {
                sendTextMsg(data)
            }
        }

        viewModel.chatLiveData.observe(this) { dto: AiChatDto ->

            if (dto.response.isNotEmpty()) {
                val item = BaseMultiQuickItem(
                    BaseMultiQuickItem.ANSWER_TYPE,
                    BaseQuickerItem(null, null, null, dto.response, null, null)
                )
                adapter.addData(item)
                scrollBottom()
            }
        }

        LiveEventBus.get<String>("ai_record_file_path").observe(this) { data: String ->

            val list = data.split("##")
            val filePath = list[0]
            val duration = list[1]
            val item = BaseMultiQuickItem(
                BaseMultiQuickItem.VOICE_TYPE,
                BaseQuickerItem(null, null, null, null, "$duration ", filePath)

            )
            adapter.addData(item)
            scrollBottom()
            // The voice item is shown before the upload is started.
            viewModel.uploadRecordAudio(filePath)
        }


    }

    private fun showKeyboard(keyboardHeight: Int) {
        // Unlike hideKeyboard, only half the input bar height is subtracted, plus the keyboard
        // height; e.g. 2000 - 150 - 80 - 75 - 700 - 90 = 905 px.
        val height = getHeightPixels(this) - getActionBarHeight(this) - getStatusBarHeight(this) - binding.llChat.layoutParams.height / 2 - keyboardHeight - dp2px(this, 30f).toInt()
        binding.recyclerViewMsg.layoutParams.height = height
        adapter.notifyDataSetChanged()
    }

    private fun hideKeyboard() {
        val height = getHeightPixels(this) - getActionBarHeight(this) - getStatusBarHeight(this) - binding.llChat.layoutParams.height - dp2px(this, 30f).toInt()
        binding.recyclerViewMsg.layoutParams.height = height
        adapter.notifyDataSetChanged()
    }

    private fun sendTextMsg() {
        // Trimmed text is sent. Blank input returns early and leaves the field untouched;
        // otherwise the field is cleared first.
        val msg = binding.etMsg.text.trim().toString()
        if (msg.isEmpty()) {
            return
        }
        binding.etMsg.text.clear()
        sendTextMsg(msg)
    }

    /**
     * Shared by the send button and the ai_question event: appends the question, scrolls, then
     * calls chat with a fixed second argument.
     */
    private fun sendTextMsg(message: String) {
        val item = BaseMultiQuickItem(
            BaseMultiQuickItem.QUESTION_TYPE,
            BaseQuickerItem(null, null, message, null, null, null)
        )
        adapter.addData(item)
        scrollBottom()
        viewModel.chat(message, "西安")
    }

    private fun startRecord() {
        // Both storage write and audio record permissions are required; if either is missing, both
        // are requested with code 1 and nothing starts yet.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ),
                1
            )
            return
        }
        // stopRecord stops this same service on release.
        startService(Intent(this, RecordingService::class.java))
    }

    private fun stopRecord() {
        stopService(Intent(this, RecordingService::class.java))
    }

    private fun scrollBottom() {
        // Called after every list change so the newest message is in view.
        binding.recyclerViewMsg.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onPause() {
        super.onPause()
        // Posts the same stop-voice event as a record press, on pause and again on destroy.
        LiveEventBus.get<Boolean>("ai_record_stop_play_voice").post(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<Boolean>("ai_record_stop_play_voice").post(true)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 1 is the one startRecord uses.
            1 -> {
                // Results follow the order requested: index 0 is storage and index 1 is audio.
                // Recording starts only while the record button is still held (its animation
                // shows), as only its release stops it.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    binding.ivAnimation.visibility == View.VISIBLE
                ) {
                    startService(Intent(this, RecordingService::class.java))
                }
            }
            else -> {}
        }
    }

    private fun showSoftInput() {
        mInputManager.showSoftInput(binding.etMsg, 0)
    }

    /**
     * Hides the keyboard attached to etMsg's window; called while the list is dragged.
     */
    private fun hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(binding.etMsg.windowToken, 0)
    }
}
