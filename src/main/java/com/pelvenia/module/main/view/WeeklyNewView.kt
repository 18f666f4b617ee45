/*
 * Draws a multi-day forecast as a horizontally sized chart. Each day gets a fixed-width column:
 * the day name, month-day, day icon and day condition sit at the top; the night icon, night
 * condition and wind sit at the bottom; high and low temperature curves run between them. setData
 * copies the list, finds the overall temperature range and sets the view width, and onMeasure
 * reports that width with a fixed height. onDraw works in three passes that must run in order:
 * first it writes each day's point coordinates into its Weather10DayDto, then it joins
 * neighbouring points with curves, and last it draws dots and temperature labels over the curve
 * ends.
 */
package com.pelvenia.module.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.module.main.R
import com.pelvenia.module.main.dto.Weather10DayDto
import com.pelvenia.module.main.utils.TimeUtil
import com.pelvenia.module.main.utils.WeatherUtil
import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 一周天气view
 */
class WeeklyNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Set by setData to the sum of all column widths plus both paddings, and reported unchanged by
     * onMeasure.
     */
    private var widthSize = 0f// 控件宽度
    private var heightSize = 0f// 控件高度
    /**
     * The draw passes read and write this copy, so the caller's list is never indexed during
     * drawing.
     */
    private val tempList: MutableList<Weather10DayDto> = mutableListOf()
    /**
     * Highest highTemp and lowest lowTemp over the list, so together they span every label drawn.
     */
    private var maxTemp = 0
    private var minTemp = 0
    private val lineP = Paint()
    private val textP: Paint
    private val chartItemWidth: Float// 每个天气预报占用的宽度
    /**
     * Set on each setData call and compared with each item's date in onDraw, so setData must run
     * before the first draw.
     */
    private lateinit var currentDate:String
    private val paddingLeft: Float// 第一个点离左边的位置
    private var paddingRight: Float // 最后一个点离右边的位置
    /**
     * Temperature span used to scale the vertical position, kept at 1 or more so the division in
     * onDraw can't be by zero.
     */
    private var totalDivider = 0

    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd") // 输入日期格式
    private val monthDayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd") // 输出日期格式
    init {
        // Fixed at 300dp; bottom-row items are placed upward from getHeight(), so they track this
        // value.
        heightSize = dp2px(context, 300f).toFloat()
        textP = Paint()
        chartItemWidth = dp2px(context, 56f).toFloat()
        paddingLeft = dp2px(context, 4f).toFloat()
        paddingRight = dp2px(context, 4f).toFloat()
        // With a round cap, the wide strokes in the last onDraw pass render drawPoint as a filled
        // circle rather than a square.
        lineP.style = Paint.Style.STROKE
        lineP.strokeCap = Paint.Cap.ROUND
        lineP.isAntiAlias = true
        textP.isAntiAlias = true
    }

    fun setData(dataList: List<Weather10DayDto>) {
        // Example: 7 days give 7 × 56dp + 4dp + 4dp = 400dp.
        widthSize = dataList.size * chartItemWidth + paddingLeft + paddingRight
        currentDate = TimeUtil.getCurrentDay() ?: ""
        // With an empty list, only the width and currentDate change; the old items and range stay
        // in place.
        if (dataList.isNotEmpty()) {
            tempList.clear()
            tempList.addAll(dataList)
            maxTemp = tempList[0].highTemp
            minTemp = tempList[0].lowTemp
            for (i in tempList.indices) {
                // Example: highs 30 and 28 with lows 20 and 18 give maxTemp 30, minTemp 18 and
                // totalDivider 12.
                if (maxTemp <= tempList[i].highTemp) {
                    maxTemp = tempList[i].highTemp
                }
                if (minTemp >= tempList[i].lowTemp) {
                    minTemp = tempList[i].lowTemp
                }
            }
            // 计算最大温度差
           totalDivider =   (maxTemp - minTemp).coerceAtLeast(1)
        }
    }

    /**
     * Ignores both measure specs and always asks for the size setData computed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthSize.toInt(), heightSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 循环天气列表
        val height = getHeight().toFloat()
        // The chart band starts 120dp down and spans 50dp, so the coldest value sits 50dp below
        // the hottest.
        val heightDivider = dp2px(context, 50f).toFloat()
        val heightMultiplier = dp2px(context, 120f).toFloat()
        val size = tempList.size
        for (i in 0 until  size) {
            val weather10DayDto = tempList[i]
            // 计算出高低温度点对应的坐标点
            weather10DayDto.highX = chartItemWidth * i + chartItemWidth / 2 + paddingLeft
            // Positions use highRealTemp and lowRealTemp, while the labels later show highTemp and
            // lowTemp. Example: maxTemp 30, highRealTemp 24 and divider 12 give 50dp × 6 / 12 +
            // 120dp = 145dp.
            weather10DayDto.highY =
                (heightDivider * Math.abs((maxTemp - weather10DayDto.highRealTemp).toDouble()) / totalDivider + heightMultiplier).toFloat()
            weather10DayDto.lowX = chartItemWidth * i + chartItemWidth / 2 + paddingLeft
            // The extra 10dp keeps the low point below the high point when both temperatures are
            // equal. With lowRealTemp 18 in the example above, lowY is 50dp + 120dp + 10dp =
            // 180dp.
            weather10DayDto.lowY =
                (heightDivider * Math.abs((maxTemp - weather10DayDto.lowRealTemp).toDouble()) / totalDivider + heightMultiplier).toFloat() + dp2px(
                    context,
                    10f
                )
            // 绘制渐变背景
            val isCurrent = currentDate == weather10DayDto.date

            textP.color = getColorId(context, R.color.white)
            // Only the column whose date equals currentDate gets the drawable, sized to the column
            // and stopping 6dp above the bottom.
            if (isCurrent) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.gradient_bg_current)
                drawable?.setBounds(
                    (chartItemWidth * i + paddingLeft).toInt(),
                    0,
                    (chartItemWidth * (i+1) + paddingLeft).toInt(),
                    (height - dp2px(context, 6f)).toInt()
                )
                drawable?.draw(canvas)
            }



            // 绘制日期文字
            textP.textSize = dp2px(context, 12f).toFloat()
            // Picks the label by matching currentDate against the item's date, or that date
            // shifted by -1 or 1 through TimeUtil.getDate. When none match, it falls back to the
            // week text.
            val date = when (currentDate) {
                weather10DayDto.date -> {
                    "今天"
                }

                TimeUtil.getDate(weather10DayDto.date, -1)  -> {
                    "明天"
                }

                TimeUtil.getDate(weather10DayDto.date, 1)  -> {
                    "昨天"
                }

                else -> {
                    weather10DayDto.week
                }
            }
            val dateWidth = textP.measureText(date)
            canvas.drawText(
                date,
                weather10DayDto.highX - dateWidth / 2,
                dp2px(context, 20f).toFloat(),
                textP
            )

            // 绘制日期
            textP.textSize = dp2px(context, 12f).toFloat()
            try {
                // Reads the item date with the yyyy-MM-dd pattern and draws it again as MM-dd,
                // centred under the day name.
                val parsedDate = dateFormat.parse(weather10DayDto.date)
                val monthDay = if (parsedDate != null) monthDayFormat.format(parsedDate) else null
                if (monthDay != null) {
                    val monthDayWidth = textP.measureText(monthDay)
                    canvas.drawText(
                        monthDay,
                        weather10DayDto.highX - monthDayWidth / 2,
                        dp2px(context, 40f).toFloat(),
                        textP
                    )
                }
            } catch (e: ParseException) {
                e.printStackTrace(System.err)
            }
            val dayBitmap = WeatherUtil.getBitmap(
                context,
                weather10DayDto.highPheCode.toString()
            )
            // Both weather icons are scaled to 20dp square, and the x offset uses the thumbnail's
            // own width so the icon centres on the column.
            val dayThumb = ThumbnailUtils.extractThumbnail(
                dayBitmap, dp2px(context, 20f).toInt(),
                dp2px(context, 20f).toInt()
            )
            if (dayThumb != null) {
                canvas.drawBitmap(
                    dayThumb,
                    weather10DayDto.highX - dayThumb.width / 2,
                    dp2px(context, 70f).toFloat(),
                    textP
                )
            }
            // 高温现象
            textP.textSize = dp2px(context, 12f).toFloat()
            textP.let {
                val highPheWidth = it.measureText(weather10DayDto.highPhe)
                canvas.drawText(
                    weather10DayDto.highPhe,
                    weather10DayDto.highX - highPheWidth / 2,
                    dp2px(context, 63f).toFloat(),
                    it
                )
            }

            // 低温现象
            val nightBitmap = WeatherUtil.getNightBitmap(
                context,
                weather10DayDto.lowPheCode
            )
            val nightThumb = ThumbnailUtils.extractThumbnail(
                nightBitmap, dp2px(context, 20f).toInt(),
                dp2px(context, 20f).toInt()
            )
            if (nightThumb != null) {
                // Bottom-row items are measured up from the view height (88, 53, 33 and 13dp), so
                // they stay pinned to the bottom edge.
                canvas.drawBitmap(
                    nightThumb,
                    weather10DayDto.lowX - nightThumb.width / 2,
                    height - dp2px(context, 88f).toFloat(),
                    textP
                )
            }
            // 低温现象
            textP.textSize = dp2px(context, 12f).toFloat()
            run {
                val lowPheWidth = textP.measureText(weather10DayDto.lowPhe)
                canvas.drawText(
                    weather10DayDto.lowPhe,
                    weather10DayDto.lowX - lowPheWidth / 2,
                    height - dp2px(context, 53f).toFloat(),
                    textP
                )
            }
            // 风向
            textP.textSize = dp2px(context, 12f).toFloat()
            run {
                val windDirWidth = textP.measureText(weather10DayDto.windDir)
                canvas.drawText(
                    weather10DayDto.windDir,
                    weather10DayDto.lowX - windDirWidth / 2,
                    height - dp2px(context, 33f).toFloat(),
                    textP
                )
            }
            // 风力等级
            textP.textSize = dp2px(context, 12f).toFloat()
            run {
                val windLevelWidth = textP.measureText(weather10DayDto.windForce)
                canvas.drawText(
                    weather10DayDto.windForce,
                    weather10DayDto.lowX - windLevelWidth / 2,
                    height - dp2px(context, 13f).toFloat(),
                    textP
                )
            }
        }
        // 绘制高低温曲线
        // 循环画贝塞尔曲线
        for (i in 0 until size - 1) {
            // 绘制低温曲线
            val startLow = tempList[i]
            // This loop runs size - 1 times and reads coordinates that the first pass wrote. It
            // draws nothing for lists with fewer than two items.
            val endLow = tempList[i + 1]
            // Both control points share the midpoint x and keep the start and end y, so each
            // segment leaves and enters its points flat and forms a smooth S-shape.
            val controlLowX = (startLow.lowX + endLow.lowX) / 2
            val path = Path()
            path.moveTo(startLow.lowX, startLow.lowY)
            path.cubicTo(
                controlLowX,
                startLow.lowY,
                controlLowX,
                endLow.lowY,
                endLow.lowX,
                endLow.lowY
            )
            // lineP is shared by every curve and dot, so color, width and path effect are set
            // again before each draw.
            lineP.color = getColorId(context, R.color.low_temp_color)
            lineP.strokeWidth = 3f


            // LocalDate.parse needs currentDate and each item date in yyyy-MM-dd form; any other
            // text throws DateTimeParseException.
            val today = LocalDate.parse(currentDate, dateFormat)
            val startDate = LocalDate.parse(startLow.date, dateFormat)
            // A segment that starts on a day before today is drawn dashed (8px on, 8px off).
            // Segments starting today or later are solid.
            if (startDate.isBefore(today)) {
                val pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
                lineP.pathEffect = (pathEffect)
            } else {
                lineP.pathEffect = (null)
            }
            canvas.drawPath(path, lineP)

            // 绘制高温曲线
            val startHigh = tempList[i]
            val endHigh = tempList[i + 1]
            val controlHighX = (startHigh.highX + endHigh.highX) / 2
            val pathHigh = Path()
            pathHigh.moveTo(startHigh.highX, startHigh.highY)
            pathHigh.cubicTo(
                controlHighX,
                startHigh.highY,
                controlHighX,
                endHigh.highY,
                endHigh.highX,
                endHigh.highY
            )
            lineP.color = getColorId(context, R.color.high_temp_color)
            lineP.strokeWidth = 3f
            // The high curve reuses the low segment's start date, so both curves switch between
            // dashed and solid at the same column.
            if (startDate.isBefore(today)) {
                val pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
                lineP.pathEffect = (pathEffect)
            } else {
                lineP.pathEffect = (null)
            }
            canvas.drawPath(pathHigh, lineP)
        }

        // 绘制高低温点
        for (i in 0 until  size) {
            // Drawn after the curves so the dots cover the line ends. Each dot is a coloured round
            // stroke with a smaller white one on top, which leaves a ring.
            val wed = tempList[i]
            lineP.color = getColorId(context, R.color.low_temp_color)
            lineP.strokeWidth = (dp2px(context, 9f)).toFloat()
            canvas.drawPoint(wed.lowX, wed.lowY, lineP)
            lineP.color = getColorId(context, R.color.white)
            lineP.strokeWidth = (dp2px(context, 6f)).toFloat()
            canvas.drawPoint(wed.lowX, wed.lowY, lineP)

            // 绘制温度文字
            textP.textSize = dp2px(context, 12f).toFloat()
            // The low label goes 20dp below its point, and the high label goes 13dp above its
            // point, so neither overlaps the dot.
            val lowTempWidth = textP.measureText(tempList[i].lowTemp.toString() + "℃")
            canvas.drawText(
                tempList[i].lowTemp.toString() + "℃",
                wed.lowX - lowTempWidth / 2,
                wed.lowY + dp2px(context, 20f).toFloat(),
                textP
            )
            // 绘制高温点
            lineP.color = getColorId(context, R.color.high_temp_color)
            lineP.strokeWidth = dp2px(context, 8f).toFloat()
            canvas.drawPoint(wed.highX, wed.highY, lineP)
            lineP.color = getColorId(context, R.color.white)
            lineP.strokeWidth = dp2px(context, 6f).toFloat()
            canvas.drawPoint(wed.highX, wed.highY, lineP)
            textP.textSize = dp2px(context, 12f).toFloat()
            val highTempWidth = textP.measureText(tempList[i].highTemp.toString() + "℃")
            canvas.drawText(
                tempList[i].highTemp.toString() + "℃",
                wed.highX - highTempWidth / 2,
                wed.highY - dp2px(context, 13f),
                textP
            )
        }
    }
}
