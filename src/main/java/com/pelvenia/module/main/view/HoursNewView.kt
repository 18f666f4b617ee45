/*
 * Draws a wide hourly weather chart with one fixed-width column per entry. Each column shows the
 * time, a weather icon, the condition text, a rotated wind arrow, the wind force and a colored
 * air-quality pill, with a temperature curve running across the columns. setData copies the list,
 * records the current day and hour, finds the min and max temperature and asks for relayout.
 * onMeasure sizes the view from the column count. onDraw first computes each entry's x/y and
 * stores it on the DTO, then draws the curve segments and finally the points, both of which read
 * those stored coordinates.
 */
package com.pelvenia.module.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.module.main.R
import com.pelvenia.module.main.dto.Weather24HourDto
import com.pelvenia.module.main.enums.AirQuality
import com.pelvenia.module.main.utils.TimeUtil
import com.pelvenia.module.main.utils.WeatherUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs

class HoursNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Set only in setData, so before the first call the view measures zero wide.
     */
    private var widthSize: Float = 0f
    private val heightSize: Float = context.dp2px(200f)
    private val chartItemWidth: Float = context.dp2px(56f)

    private val paddingLeft: Float
    private var paddingRight: Float

    //当前天
    private var currentDay: String? = null

    //当前小时
    private var currentHour: String? = null

    //数据集合
    private val tempList: MutableList<Weather24HourDto> = mutableListOf()

    //画点，线画笔
    private val lineP: Paint = Paint()

    //画文字
    private val textP: Paint = Paint()

    //画气泡
    private val bitmapP: Paint = Paint()

    //画风向指示器
    private val windBitmapP: Paint = Paint()

    //最大气温和最小气温
    private var maxTemp: Int = 0
    private var minTemp: Int = 0

    //总差值
    private var totalDivider: Int = 0

    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    init {
        paddingLeft = context.dp2px(4f)
        paddingRight = context.dp2px(4f)

        lineP.style = Paint.Style.STROKE
        lineP.strokeCap = Paint.Cap.ROUND
        lineP.isAntiAlias = true
        //绘制文字的画笔
        textP.isAntiAlias = true
        bitmapP.color =
            ContextCompat.getColor(context, R.color.air_quality_19cf44)
        bitmapP.style = Paint.Style.FILL
        bitmapP.isAntiAlias = true
        //风向指示器画笔
        windBitmapP.isAntiAlias = true
    }

    fun setData(dataList: List<Weather24HourDto>) {
        // Example: 24 entries at 56dp plus 4dp on each side gives a width of 1352dp.
        widthSize = (dataList.size * chartItemWidth + paddingLeft + paddingRight)
        //当前日期 yyyy-MM-dd
        currentDay = TimeUtil.getCurrentDay()
        //当前小时
        currentHour = TimeUtil.getCurrentHour()
        if (dataList.isNotEmpty()) {
            tempList.clear()
            tempList.addAll(dataList)
            //初始化最大最小值
            maxTemp = tempList[0].hourlyTemp
            minTemp = tempList[0].hourlyTemp
            //计算一页内的最大和最小值
            for (i in tempList.indices) {
                //获取最大值
                if (maxTemp <= tempList[i].hourlyTemp) {
                    maxTemp = tempList[i].hourlyTemp
                }
                //获取最小值
                if (minTemp >= tempList[i].hourlyTemp) {
                    minTemp = tempList[i].hourlyTemp
                }
            }
            //总差值
            totalDivider = (maxTemp - minTemp).coerceAtLeast(1)
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs, so the parent cannot shrink or stretch the chart; the height
        // is always 200dp.
        setMeasuredDimension(widthSize.toInt(), heightSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 获取高度
        val height = height.toFloat()

        //图表可用高度
        val chartHeight = context.dp2px(20f)
        //图表上边缘的偏移量
        val offsetHeight = context.dp2px(90f)

        val n = tempList.size

        // 计算 X 和 Y 坐标
        for (i in 0 until n) {
            val dto = tempList[i]
            // Centre of column i. Example: i = 2 gives 56*2 + 28 + 4 = 144dp.
            dto.x = (chartItemWidth * i + chartItemWidth / 2 + paddingLeft)
            // Maps the distance below maxTemp into a 20dp band starting 90dp from the top.
            // Example: with max 25, divider 7 and a real temperature of 18, y = 20*7/7 + 90 =
            // 110dp. Because abs is used, a value above maxTemp is also pushed downward.
            dto.y =
                (chartHeight * abs((maxTemp - dto.hourlyRealTemp).toDouble()) / totalDivider + offsetHeight).toFloat()

            // Plain string equality on both the hour text and the date, so the column is
            // highlighted only when both match the formats TimeUtil returns.
            val isNow = (currentHour == dto.hourlyTime && currentDay == dto.date)
            textP.color = context.getColorId(R.color.white)
            var bitmap: Drawable? = null
            if (isNow) {//当前时间
                bitmap =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.gradient_bg_current
                    )
                // The highlight spans the full column width, from the top down to 4dp above the
                // bottom.
                bitmap?.setBounds(
                    (chartItemWidth * i + paddingLeft).toInt(),
                    0,
                    (chartItemWidth * (i + 1) + paddingLeft).toInt(),
                    (height - context.dp2px(4f)).toInt(),
                )
            }
            bitmap?.draw(canvas)

            //绘制时间文本内容
            textP.textSize = context.dp2px(12f)
            canvas.drawText(
                dto.hourlyTime,
                dto.x - textP.measureText(dto.hourlyTime) / 2,
                context.dp2px(20f),
                textP
            )
            //天气状况
            //先尝试从本地图库中获取天气对应图标bitmap
            var needBitMap: Bitmap =
                WeatherUtil.getBitmap(context, dto.hourlyCode.toString())
            //日出
            if (dto.sunType == 0) {
                // sunType 0 and 1 replace the weather-code icon with the sunrise or sunset icon;
                // any other value keeps the code icon.
                needBitMap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_sunrise)
            } else if (dto.sunType == 1) {//日落
                needBitMap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.icon_sunset
                )
            }
            //缩放图片
            val needBitMapTemp =
                ThumbnailUtils.extractThumbnail(
                    needBitMap,
                    context.dp2px(20f).toInt(),
                    context.dp2px(20f).toInt()
                )

            // 绘制图片
            needBitMapTemp?.apply {
                // The 20dp thumbnail is centred on x with its top 24dp from the view's top.
                canvas.drawBitmap(
                    this,
                    (dto.x - needBitMapTemp.width / 2),
                    context.dp2px(24f),
                    textP
                )
            }

            //绘制天气文字
            textP.textSize = context.dp2px(12f)
            canvas.drawText(
                dto.hourlyPhe,
                dto.x - textP.measureText(dto.hourlyPhe) / 2,
                context.dp2px(58f),
                textP
            )

            //风力描述
            textP.textSize = context.dp2px(12f)
            // The wind force baseline sits 37dp above the bottom, below the wind arrow.
            canvas.drawText(
                dto.hourlyWindForce,
                dto.x - textP.measureText(dto.hourlyWindForce) / 2,
                height - context.dp2px(37f),
                textP
            )

            //绘制风向指示器
            val windBitmap: Drawable? = ContextCompat.getDrawable(
                context,
                R.drawable.icon_wind_rotation
            )
            val bitmapSize = context.dp2px(16f)
            // A 16dp arrow is centred 62dp above the bottom and rotated by hourlyWindDValue
            // degrees about that same centre. save/restore keep the rotation from affecting later
            // drawing.
            windBitmap?.setBounds(
                (dto.x - bitmapSize / 2).toInt(),
                (height - context.dp2px(62f) - bitmapSize / 2).toInt(),
                (dto.x + bitmapSize / 2).toInt(),
                (height - context.dp2px(62f) + bitmapSize / 2).toInt()
            )
            // 保存当前的画布状态
            canvas.save()
            // 设置旋转角度
            canvas.rotate(
                dto.hourlyWindDValue.toFloat(),
                dto.x,
                height - context.dp2px(62f)
            )
            // 绘制图片
            windBitmap?.draw(canvas)
            // 恢复之前保存的画布状态
            canvas.restore()


            //设置空气质量背景宽高相对于chartItemWidth偏移量
            val rectF =
                RectF(
                    dto.x - chartItemWidth / 2 + context.dp2px(6f),
                    height - context.dp2px(30f),
                    dto.x + chartItemWidth / 2 - context.dp2px(6f),
                    height - context.dp2px(10f)
                )
            // The pill paint's color is replaced for every column, so the color set in init is
            // only a starting value.
            val airQualityColor: Int = AirQuality.getAirQualityColor(dto.hourlyAirQualityLevel)
            bitmapP.color =
                ContextCompat.getColor(context, airQualityColor)
            // The pill is inset 6dp from each column edge and is 20dp tall. A 30dp radius exceeds
            // half that height, so both ends come out fully rounded.
            canvas.drawRoundRect(
                rectF,
                context.dp2px(30f),
                context.dp2px(30f),
                bitmapP
            )

            //绘制空气质量文字
            textP.textSize = context.dp2px(12f)
            canvas.drawText(
                dto.hourlyAirQualityLevel,
                dto.x - textP.measureText(dto.hourlyAirQualityLevel) / 2,
                height - context.dp2px(16f),
                textP
            )
        }

        //绘制左右两点直接的曲线
        for (i in 0 until n - 1) {
            // Draws n-1 segments joining neighbouring points and relies on the x/y values stored
            // by the first loop of this pass.
            val startPoint = tempList[i]
            val x1 = tempList[i].x
            val y1 = tempList[i].y
            val x2 = tempList[i + 1].x
            val y2 = tempList[i + 1].y

            // 使用三次贝塞尔曲线绘制
            val controlX = (x1 + x2) / 2
            val path = Path()
            path.moveTo(x1, y1)
            // Both control points sit at the horizontal midpoint, one at each end's y, so each
            // segment leaves and enters horizontally and joins its neighbours smoothly.
            path.cubicTo(controlX, y1, controlX, y2, x2, y2)

            lineP.color = context.getColorId(R.color.temp_color)
            // A raw pixel width, not converted from dp like the other sizes.
            lineP.strokeWidth = 3f

            // 起点早于当前时间的曲线画成虚线
            val start = LocalDateTime.parse(currentDay + " " + currentHour, dateTimeFormat)
            // Both strings are parsed with the "yyyy-MM-dd HH:mm" pattern, so date and hourlyTime
            // must have exactly those shapes or parse throws. Segments that start before the
            // current hour are drawn dashed (10 on, 8 off).
            val end = LocalDateTime.parse(
                startPoint.date + " " + startPoint.hourlyTime,
                dateTimeFormat
            )

            if (end.isBefore(start)) {
                val dashPathEffect = DashPathEffect(floatArrayOf(10f, 8f), 0f)
                lineP.pathEffect = dashPathEffect
            } else {
                lineP.pathEffect = null
            }
            canvas.drawPath(path, lineP)
        }

        //绘制每个温度点
        for (i in 0 until n) {
            val dto = tempList[i]
            //绘制外圈的点 x,y来自 tempList集合中
            lineP.color = context.getColorId(R.color.temp_color)
            // On a STROKE paint with a ROUND cap, drawPoint makes a disc. An 8dp colored disc
            // covered by a 6dp white one leaves a 1dp ring. This pass runs last, so the points sit
            // on top of the curves.
            lineP.strokeWidth = context.dp2px(8f)
            canvas.drawPoint(dto.x, dto.y, lineP)
            //绘制白点
            lineP.color = context.getColorId(R.color.white)
            lineP.strokeWidth = context.dp2px(6f)
            canvas.drawPoint(dto.x, dto.y, lineP)

            //绘制温度数字
            textP.textSize = context.dp2px(12f)
            // The temperature label is centred on the point with its baseline 12dp above it.
            canvas.drawText(
                dto.hourlyTemp.toString() + "℃",
                dto.x - textP.measureText(dto.hourlyTemp.toString() + "℃") / 2,
                dto.y - context.dp2px(12f),
                textP
            )
        }
    }
}
