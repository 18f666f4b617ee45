package com.pelvenia.module.main.dto

/**
 * Every field is non-null, so each one must have a value when an instance is built.
 */
data class FeedbackDto
(
    val content: String,  //内容
    val feedbackTime: String,  //反馈时间
    val feedbackType: String,  //反馈类型
    val id: Long,  //id 主键id
    val picture: String,  //反馈图库
    val userId: Long  //用户id 用户
)
