package com.pelvenia.common

/**
 * Token 验证的用户信息
 */
data class TokenVerifyInfo(
    val account: String,
    val avatar: String,
    val birthday: String,
    val code: String,
    val createTime: String,
    val createUser: Int,
    val deptId: String,
    val deptName: String,
    val email: String,
    val id: String,
    val isDeleted: Int,
    val lat: String,
    val lon: String,
    val name: String,
    val password: String,
    val phone: String,
    val postId: String,
    val postName: String,
    val realName: String,
    val roleId: String,
    val roleName: String,
    val sex: Int,
    val sexName: String,
    val status: Int,
    val tenantId: String,
    val updateTime: String,
    val updateUser: Int
)
