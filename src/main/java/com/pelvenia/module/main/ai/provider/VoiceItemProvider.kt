/*
 * Renders a voice message row that shows its duration and plays the recorded file on a tap. A
 * single MediaPlayer field is shared by all rows of this provider, so starting one clip releases
 * the one already playing. Completion and the stop event release it too.
 */
package com.pelvenia.module.main.ai.provider

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvenia.module.main.R
import com.pelvenia.module.main.ai.BaseMultiQuickItem
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 语音消息，点击播放录音文件，收到 "ai_record_stop_play_voice" 时停止播放
 */
class VoiceItemProvider : BaseItemProvider<BaseMultiQuickItem>() {
    private var mediaPlayer: MediaPlayer? = null

    override val itemViewType: Int
        get() = BaseMultiQuickItem.VOICE_TYPE

    override val layoutId: Int
        get() = R.layout.layout_voice_item

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // context must be a LifecycleOwner, such as an activity, or the cast throws. The observer
        // stays active for as long as that owner lives.
        LiveEventBus.get<Boolean>("ai_record_stop_play_voice").observe(context as LifecycleOwner) { stopPlay() }
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiQuickItem) {
        // For example, a voice_time of 5 shows as 5″.
        helper.setText(R.id.tv_msg, "${item.data.voice_time}″")
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseMultiQuickItem, position: Int) {
        // 同时只播放一条语音
        stopPlay()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(data.data.voice_file_path)
            setOnCompletionListener { stopPlay() }
            // prepare() loads the file synchronously on the calling thread before start().
            prepare()
            start()
        }
    }

    private fun stopPlay() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
