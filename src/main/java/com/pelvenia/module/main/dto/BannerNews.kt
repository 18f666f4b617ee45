package com.pelvenia.module.main.dto

/**
 * 新闻条目：发布时间与新闻内容
 */
data class BannerNews(
        val newsTimestamp: String,
        val news: String
)
