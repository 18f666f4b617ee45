package com.pelvenia.module.main.dto

/**
 * 预警信息
 * city_id	int	城市id
 * icon	string	图标
 * alarm_name	string	预警名称
 * num	int	预警数量
 */
data class AlarmListDto(
    val alarm_level: String,
    val alarm_name: String,
    val city_id: Int,
    val icon: String,
    val num: Int
)
