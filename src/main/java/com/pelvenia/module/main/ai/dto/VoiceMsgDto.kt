/*
 * Pairs a voice file path with a current and a previous list position.
 */
package com.pelvenia.module.main.ai.dto

public data class VoiceMsgDto(
    val path: String,
    val position: Int,
    val positionOld: Int
)
