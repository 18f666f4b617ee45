/*
 * Immutable holder for a signed-in user's session and profile fields; refreshToken is the only
 * field that may be null.
 */
package com.pelvenia.common

data class UserInfo(
    val phone: String,
    val accessToken: String,
    val account: String,
    val authority: String,
    val avatar: String,
    val expiresIn: Int,
    val lat: String,
    val license: String,
    val lon: String,
    val oauthId: String,
    val refreshToken: String?,
    val tenantId: String,
    val tokenType: String,
    val userId: String,
    val userName: String,
    val institution: String,
)
