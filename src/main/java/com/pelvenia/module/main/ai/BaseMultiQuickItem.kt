/*
 * Wraps one chat message payload with a numeric row type that the adapter uses to pick its
 * provider.
 */
package com.pelvenia.module.main.ai

import com.chad.library.adapter.base.entity.MultiItemEntity

public class BaseMultiQuickItem(
    private val type: Int,
    val data: BaseQuickerItem,
) : MultiItemEntity {

    override val itemType: Int
        get() = type


    /**
     * Valid row types run from one to five; pass one of these as type.
     */
    companion object {
        const val WELCOME_TYPE = 1  //欢迎语
        const val LIST_TYPE = 2   //列表快捷问题
        const val QUESTION_TYPE = 3  //问题
        const val ANSWER_TYPE = 4  //回复
        const val VOICE_TYPE = 5  //语音消息
    }
}
