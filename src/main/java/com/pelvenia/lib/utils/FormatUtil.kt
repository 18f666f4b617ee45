/*
 * Checks phone numbers, usernames and passwords with whole-string regular expressions. Each call
 * compiles its pattern anew, and the lookaheads demand at least one letter and one digit.
 */
package com.pelvenia.lib.utils

object FormatUtil {

    //手机号：1 开头的 11 位数字
    fun isMobileNO(mobiles: String): Boolean {
        return Regex("^1[3-9]\\d{9}$").matches(mobiles)
    }

    //账号：6-20 位，同时包含字母和数字
    fun validateUsername(username: String): Boolean {
        return Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$").matches(username)
    }

    //密码：8-12 位，同时包含字母和数字
    fun validatePwd(pwd: String): Boolean {
        return Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,12}$").matches(pwd)
    }
}
