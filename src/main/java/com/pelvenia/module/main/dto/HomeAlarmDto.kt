/*
 * Holds an alarm's title and integer key, and is Serializable for Java object streams.
 */
package com.pelvenia.module.main.dto

import java.io.Serializable

data class HomeAlarmDto
(
    val title: String,  //内容
    val id: Int,  //主键
) : Serializable
