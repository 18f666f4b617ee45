package com.pelvenia.module.main.dto;

/*
 * 首页-天气-10天数据
 */
public class Weather10DayDto {

	/**
	 * 星期
	 */
	public String week = null;

	/**
	 * 日期
	 */
	public String date = null;

	/**
	 * 最低文字
	 */
	public String lowPhe = null;

	/**
	 * 最低文字code
	 */
	public int lowPheCode = 0;

	/**
	 * 最低温度
	 */
	public int lowTemp = 0;
	/**
	 * Float counterpart of lowTemp. It defaults to 0, so an unset value cannot be told apart from
	 * a real 0 degrees.
	 */
	public float lowRealTemp = 0;
	public float lowX = 0; // 最低气温图标圆圈x坐标
	public float lowY = 0; // 最低气温图标圆圈y坐标

	/**
	 * 最高文字(时段文字)
	 */
	public String highPhe = null;

	/**
	 * 最高文字code(时段文字)
	 */
	public int highPheCode = 0;

	/**
	 * 最高温度
	 */
	public int highTemp = 0;
	/**
	 * Float counterpart of highTemp. An unset value also reads as 0.
	 */
	public float highRealTemp = 0;
	public float highX = 0; // 最高气温图标圆圈x坐标
	public float highY = 0; // 最高气温图标圆圈y坐标

	/**
	 * 最小风力
	 */
	public String wpMin;

	/**
	 * 最大风力
	 */
	public String wpMax;

	/**
	 * 风向
	 */
	public String windDir;

	/**
	 * 风力
	 */
	public String windForce;
	/**
	 * 空气质量
	 */
	public String airQualityLevel;

}
