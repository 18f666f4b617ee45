/*
 * Holds one city's life index entry as strings; only city_cn is a var, so it can be reassigned
 * after construction.
 */
package com.pelvenia.module.main.dto

/**
 * As a data class, equals and hashCode compare all eleven fields, so entries differing only in
 * production_time are not equal.
 */
data class LifeIndexDto(
    var city_cn: String,                       //城市中文名
    val city_code: String,                     //城市代码
    val data_from_time: String,               //生效时间
    val img_url: String,                       //图片信息
    val index_category: String,                //指数类别信息
    val index_description: String,            //指数描述
    val index_id: String,                      //指数类别id
    val index_name: String,                    //指数类别
    val index_type_id: String,                 //指数类别/说明
    val production_time: String,              //生产时间
    val record_md5: String,                    //md5信息
)
