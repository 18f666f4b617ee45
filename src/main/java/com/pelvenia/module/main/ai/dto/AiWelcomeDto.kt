/*
 * Holds the greeting text and the suggested quick questions for the welcome message.
 */
package com.pelvenia.module.main.ai.dto

data class AiWelcomeDto(
    val message: String,
    val questions: MutableList<String>
)
