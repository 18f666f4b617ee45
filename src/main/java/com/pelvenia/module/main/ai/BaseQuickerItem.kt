/*
 * Holds the content of every chat message type in one class; fields unrelated to a message keep
 * their empty or null defaults.
 */
package com.pelvenia.module.main.ai

public data class BaseQuickerItem(
    val msg: String? = "",  //欢迎语ai消息
    val questions: MutableList<String>? = null,  //快捷问题列表
    val question: String? = "", //提问消息
    val answer: String? = "", //ai回复消息
    val voice_time: String? = "", //语音消息秒数
    val voice_file_path: String? = "" //语音消息路径
)
