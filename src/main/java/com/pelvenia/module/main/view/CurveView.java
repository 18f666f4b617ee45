/*
 * Draws a fixed decorative wave that scales with the view's size. onDraw builds a cubic Bézier
 * from the left middle to the right middle and strokes it in blue. It then extends the same path
 * down to the bottom corners and fills it with a vertical gradient from blue to transparent.
 */
package com.pelvenia.module.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CurveView extends View {

    private Paint curvePaint;
    private Paint fillPaint;
    /**
     * One path is reused on every draw; it is reset at the start of onDraw so shapes from earlier
     * frames do not pile up.
     */
    private Path curvePath;

    public CurveView(Context context) {
        super(context);
        init();
    }

    public CurveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化绘制曲线的画笔
        curvePaint = new Paint();
        curvePaint.setColor(Color.BLUE); // 可以根据需要修改颜色
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(5); // 线条宽度，可以根据需要修改

        // 初始化填充区域的画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        // 初始化曲线的路径
        curvePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取视图的宽度和高度
        int width = getWidth();
        int height = getHeight();

        // 定义贝塞尔曲线的控制点和终点
        // 这些坐标可以根据需求调整，以改变曲线的形状
        curvePath.reset();
        curvePath.moveTo(0, height / 2); // 起点
        // This uses integer arithmetic, and width*3/4 multiplies before dividing. With width 1000
        // and height 400, the curve starts at (0,200), has control points (250,100) and (750,300),
        // and ends at (1000,200).
        curvePath.cubicTo(width / 4, height / 4, width * 3 / 4, height * 3 / 4, width, height / 2); // 终点

        // 绘制曲线
        canvas.drawPath(curvePath, curvePaint);

        // 连接到底部两角，然后闭合形状
        curvePath.lineTo(width, height);
        // The stroke is drawn before these edges are added, so the sides and bottom are filled but
        // never outlined.
        curvePath.lineTo(0, height);
        curvePath.close();

        // 设置填充渐变
        LinearGradient lg = new LinearGradient(0, height / 2, 0, height, Color.BLUE, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        // The gradient begins at half height and CLAMP extends its first colour upward, so the
        // fill is solid blue above the midline and fades out to the bottom.
        fillPaint.setShader(lg);

        // 绘制填充区域
        canvas.drawPath(curvePath, fillPaint);

    }

}
