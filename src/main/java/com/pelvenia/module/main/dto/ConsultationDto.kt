package com.pelvenia.module.main.dto

/**
 * 农业资讯返回值
 * content	string	文章或报告内容
id	int	id
map	string	地图信息文件名称
reportType	int	报告类型
startTime	string	时间
title	string	标题
url	string	地址
 */
data class ConsultationDto(
    var content:String = "",
    var endTime:String = "",
    var id:Int = 0,
    var map: String = "",
    var reportType: Int = 0,
    var startTime: String = "",
    var title: String = "",
    var url: String = ""
)
