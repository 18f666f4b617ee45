package com.pelvenia.module.main.dto

/**
 * 获取当日 近10day 空气质量信息返回数据
dateStr	String		//时间
    stationName	String	
    temMax	int	//最高温度
    temMin	int	//最低温度
    wdir	string		
    wpMax	String	
    wpMaxLevel	int	
    wpMin	String	
    wpMinLevel	int	
    windD	String	//风向
    windS	Double	
    airQualityLevel	String
 */
data class Day10(
    val dateStr: String,
    val stationName: String,
    var temMax: Int,
    var temMin: Int,
    val wdir: String,
    val wpMax: String,
    val wpMaxLevel: Int,
    val wpMin: String,
    val wpMinLevel: Int,
    val windD: String,
    val windS: Double,
    val airQualityLevel: String
)
