/*
 * Gson maps the chat reply here, reading the related_links key into relatedLinks.
 */
package com.pelvenia.module.main.ai.dto

import com.google.gson.annotations.SerializedName

data class AiChatDto(
    val response: String,
    @SerializedName("related_links")
    val relatedLinks: List<Any>

)
