/*
 * Records microphone audio into an AMR file for as long as the service runs. Each start command
 * makes sure the download subfolder exists and starts a MediaRecorder, and destroying the service
 * stops it. After a clean stop, one path##seconds string is posted on the ai_record_file_path
 * LiveEventBus channel.
 */
package com.pelvenia.module.main.service

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.Environment
import android.os.IBinder

import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * 录音服务类
 */
class RecordingService : Service() {
    private var mFilePath: String = ""
    /**
     * Null whenever no recording is active; onDestroy checks it to decide whether to stop.
     */
    private var mRecorder: MediaRecorder? = null

    private var mStartingTimeMillis: Long = 0

    /**
     * Binding is not supported, so the service works only when it is started.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val folderPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/sxqx/SoundRecorderFiles"

        val folder = File(folderPath)
        if (!folder.exists()) folder.mkdirs()

        startRecording()
        // START_STICKY asks the system to recreate the service after it is killed, and that calls
        // onStartCommand again, which begins a new recording file.
        return START_STICKY
    }

    override fun onDestroy() {
        if (mRecorder != null) stopRecording()
        super.onDestroy()
    }

    private fun startRecording() {
        setFileNameAndPath()

        val recorder =
            MediaRecorder()
                .apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                    setOutputFile(mFilePath)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    setAudioChannels(1)
                    setAudioSamplingRate(44100)
                    setAudioEncodingBitRate(192000)
                }

        mRecorder = recorder

        try {
            recorder.prepare()
            mRecorder?.start()
            mStartingTimeMillis = System.currentTimeMillis()
        } catch (e: IOException) {
            Timber.tag(LOG_TAG).e("prepare() failed $e")
            recorder.release()
            mRecorder = null
        }
    }

    private fun setFileNameAndPath() {
        val fileNameStr = "record_" + System.currentTimeMillis() + ".amr"
        val folderPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/sxqx/SoundRecorderFiles"
        mFilePath = "$folderPath/$fileNameStr"
        File(mFilePath)
    }

    private fun stopRecording() {
        try {
            // The duration is truncated to whole seconds, so 12,900 ms gives 12 and the event
            // reads path##12. If stop throws, as MediaRecorder does when too little was recorded,
            // no event is posted.
            mRecorder?.stop()

            // 录音时长，单位秒
            val elapsedSeconds = (System.currentTimeMillis() - mStartingTimeMillis) / 1000
            mRecorder?.release()
            LiveEventBus.get<String>("ai_record_file_path").post("$mFilePath##$elapsedSeconds")

            mRecorder = null
        } catch (e: Exception) {
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
        }
    }

    companion object {
        private const val LOG_TAG = "RecordingService"
    }
}
