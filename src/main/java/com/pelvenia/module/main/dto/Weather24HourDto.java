package com.pelvenia.module.main.dto;

/*
 * 首页-天气-24小时数据
 */
public class Weather24HourDto {

	/**
	 * 日期
	 */
	public String date = null;

	/**
	 * 气温
	 */
	public int hourlyTemp = 0;

	/**
	 * 气温
	 */
	public float hourlyRealTemp;

	/**
	 * 小时
	 */
	public String hourlyTime = null;

	/**
	 * 文字code
	 */
	public int hourlyCode = 0;

	/**
	 * 文字
	 */
	public String hourlyPhe = null;

	/**
	 * 文字图标圆圈x坐标
	 */
	public float x = 0;

	/**
	 * 文字图标圆圈y坐标
	 */
	public float y = 0;

	/**
	 * 风向
	 */
	public String hourlyWindDir = null;

	/**
	 * 风角度，度数
	 */
	public Double hourlyWindDValue;

	/**
	 * 风力
	 */
	public String hourlyWindForce;
	/**
	 * 空气质量
	 */
	public String hourlyAirQualityLevel;

	/**
	 * 夜晚标志 1:夜晚
	 */
	public int sunType = -1;

}
