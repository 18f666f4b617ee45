/*
 * Draws the navigation bar's background as a white shape with a soft gray edge, whose top line
 * dips into a rounded notch at the center. onDraw rebuilds one path from the view's current width
 * and height on each pass. It then draws that path twice with one shared Paint: first a blurred
 * light gray stroke, then a white fill.
 */
package com.pelvenia.module.main.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 自定义导航栏
 */
class GapNavigationView : BottomNavigationView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var paint: Paint
    private lateinit var path: Path
    private lateinit var blurMaskFilter: BlurMaskFilter

    private var cornerPathEffect: CornerPathEffect? = null
    private var centerRadius: Int = 0
    /**
     * Shifts the top edge down so the blurred stroke has room inside the view.
     */
    private val shadowLength: Float = 5f

    private fun init() {
        paint = Paint()
        paint.isAntiAlias = true //设置画笔的是否抗锯齿的
        path = Path()
        blurMaskFilter = BlurMaskFilter(shadowLength, BlurMaskFilter.Blur.NORMAL)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerRadius = height
        // The corner radius is set from the height at the first draw only; for example, a height
        // of 200 px gives a radius of 50 px. Later height changes do not update it.
        if (cornerPathEffect == null) {
            cornerPathEffect = CornerPathEffect(centerRadius / 4f)
        }
        path.reset()
        path.moveTo(0f, shadowLength)

        // Example notch for height 200 and width 1080: from x 340 at y 5 it falls to y 55 at x
        // 406.7, runs at y 155 between x 490 and 590, and rises back to y 5 at x 740.
        path.lineTo(width / 2f - centerRadius, shadowLength)
        path.lineTo(width / 2f - centerRadius / 3f * 2, shadowLength + centerRadius / 4f)
        path.lineTo(width / 2f - centerRadius / 4f, shadowLength + centerRadius * 3 / 4f)
        path.lineTo(width / 2f + centerRadius / 4f, shadowLength + centerRadius * 3 / 4f)
        path.lineTo(width / 2f + centerRadius / 3f * 2, shadowLength + centerRadius / 4f)
        path.lineTo(width / 2f + centerRadius, shadowLength)


        path.lineTo(width.toFloat(), shadowLength)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.lineTo(0f, shadowLength)
        path.close()
        paint.pathEffect = cornerPathEffect
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        paint.strokeWidth = 1f  //设置画笔的宽度
        paint.maskFilter = blurMaskFilter
        canvas.drawPath(path, paint)

        // The shared Paint is reset here and the blur removed, so the white fill has a sharp edge
        // over the shadow stroke.
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.strokeWidth = 1f  //设置画笔的宽度
        paint.maskFilter = null

        canvas.drawPath(path, paint)

    }


}
