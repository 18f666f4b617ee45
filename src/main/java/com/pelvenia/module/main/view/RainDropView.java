/*
 * Draws a rain chart with an optional falling-rain animation. Three labelled guide lines split the
 * view into four horizontal bands. getY maps each value into one of those bands on its own scale.
 * The points are spaced evenly by list index and joined into a rounded polyline with a gradient
 * fill beneath. While isRaining is set, each onDraw paints the drop bitmaps, moves them and calls
 * invalidate, so frames keep coming until stopRain clears the flag. setData recomputes the bounds
 * before redrawing, and setRainIntensity rebuilds the drop list.
 */
package com.pelvenia.module.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelvenia.module.main.R;

import java.util.ArrayList;
import java.util.List;

public class RainDropView extends View {
    /**
     * setData stores the caller's list itself, not a copy.
     */
    private List<DataPoint> dataPoints;
    /**
     * This is the top of the upper band; after calculateBounds it is never below 100 and becomes
     * 150 when the data's maximum is smaller.
     */
    private float maxYValue = 0;
    private long maxXValue = 0;
    private long minXValue = 0;
    private static final int RAIN_DROP_SPEED = 10;
    /**
     * rainCount is read only when drops are created, in init and setRainIntensity.
     */
    private int rainCount = 50;
    private int rainSpeed = RAIN_DROP_SPEED;
    private static final int DEFAULT_RAIN_COUNT = 50;
    private List<RainDrop> rainDrops;
    /**
     * This flag keeps the self-invalidating animation loop in onDraw running.
     */
    private boolean isRaining = false;
    private Bitmap bitmap = null;
    private CornerPathEffect effect = null;
    public RainDropView(Context context) {
        super(context);
        init(context);
    }

    public RainDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RainDropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The icon is scaled to a 30x30 thumbnail and drawn with its top-left corner at each
        // drop's position.
        bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_rain_drop),30,30);
        dataPoints = new ArrayList<>();
        rainDrops = new ArrayList<>();
        for (int i = 0; i < rainCount; i++) {
            rainDrops.add(new RainDrop());
        }
        // Rounds the polyline's joins with a radius of 10 px.
        effect = new CornerPathEffect(10);
    }

    public void setData(List<DataPoint> data) {
        // A null list fails in calculateBounds; an empty list keeps the previous bounds.
        dataPoints = data;
        calculateBounds();
        invalidate();
    }

    private void calculateBounds() {
        if (dataPoints.isEmpty()) return;
        // For values 20 and 80 the maximum of 80 is raised to 150; for 40 and 120 it stays at 120.
        // The X minimum and maximum are tracked but do not affect plotting.
        this.maxYValue = dataPoints.get(0).getY();
        this.maxXValue = dataPoints.get(0).getX();
        this.minXValue = dataPoints.get(0).getX();
        for (DataPoint point : dataPoints) {
            this.maxYValue = Math.max(this.maxYValue, point.getY());
            this.maxXValue = Math.max(this.maxXValue, point.getX());
            this.minXValue = Math.min(this.minXValue, point.getX());
        }
        // 条件不够设置默认
        if (this.maxYValue < 100) {
            this.maxYValue = 150;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, neither the chart nor the rain is drawn, and no further frame is
        // requested.
        if (dataPoints.isEmpty()) return;

        // 三个标签
        String heavyLabel = "大";
        String mediumLabel = "中";
        String lightLabel = "小";

        // get widget width/height
        float width = getWidth();
        float height = getHeight();

        // circular painting
        Paint paintCircle = new Paint();
        paintCircle.setAntiAlias(true);//Set up anti-aliasing to make the curve smoother
        paintCircle.setStrokeWidth(4);
        paintCircle.setColor(Color.BLUE);
        paintCircle.setStyle(Paint.Style.STROKE);//Draw outlines only

        // curve painting
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        // Text drawing
        paintCircle.setTextSize(28);  // 字体大小
        // 改变文本颜色为白色
        paintCircle.setColor(Color.WHITE);

        // 计算四等分的高度
        float segmentHeight = height / 4;
        // 将每一等分的文本起点调整为每一等分的底部
        canvas.drawText(heavyLabel, 50, segmentHeight, paintCircle);  // 第一个文本
        // Each label's baseline sits on a quarter boundary, so "大", "中" and "小" mark the upper
        // edges of bands two to four.
        canvas.drawText(mediumLabel, 50, segmentHeight * 2, paintCircle);  // 第二个文本
        canvas.drawText(lightLabel, 50, segmentHeight * 3, paintCircle);  // 第三个文本

        // 水平线的颜色和粗细
        paintCircle.setColor(Color.parseColor("#6283A6")); // 使用十六进制颜色代码
        paintCircle.setStrokeWidth(4); // 设置线的粗细

        // 文本宽度 + 10像素间距
        float labelWidth = paintCircle.measureText(heavyLabel) + 10;
        // 水平线开始的 X 坐标：再加50像素起点
        float startX = labelWidth + 50;
        // 线的 X 坐标
        float endX = width - 50;
        // 绘制一条线
        canvas.drawLine(startX, segmentHeight - 10, endX, segmentHeight - 10, paintCircle);
        // 绘制第二条线
        canvas.drawLine(startX, segmentHeight * 2 - 10, endX, segmentHeight * 2 - 10, paintCircle);
        // 绘制第三条线
        canvas.drawLine(startX, segmentHeight * 3 - 10, endX, segmentHeight * 3 - 10, paintCircle);

        // 设置线条的颜色和粗细
        paintCircle.setColor(Color.parseColor("#4CA2FF")); // 使用十六进制颜色代码
        paintCircle.setStrokeWidth(4); // 设置线的粗细
        // The corner effect stays on this paint, so the data dots drawn below are stroked with it
        // as well.
        paintCircle.setPathEffect(effect);

        // 计算可用的绘图宽度
        float drawableWidth = width - 100 - labelWidth;

        // 创建路径对象
        Path path = new Path();
        // drawableWidth is width-100-labelWidth and startX is labelWidth+50, so the last point
        // lands exactly on endX.
        boolean isFirstPoint = true;

        // 绘制数据点
        for (int i = 0; i < dataPoints.size(); i++) {
            // X positions come from the index, not point.getX(). With 5 points, drawableWidth 800
            // and startX 88, point 2 sits at x=488. The max(...,1) keeps a single point from
            // dividing by zero and puts it at startX.
            DataPoint point = dataPoints.get(i);
            // 收缩功能
            float adjustedX = i * drawableWidth / Math.max(dataPoints.size() - 1, 1) + startX;
            float adjustedY = getY(point, height);

            // 绘制圆点
            float pointRadius = 4;
            canvas.drawCircle(adjustedX, adjustedY, pointRadius, paintCircle);

            if (isFirstPoint) {
                path.moveTo(adjustedX, adjustedY);
                isFirstPoint = false;
            } else {
                path.lineTo(adjustedX, adjustedY);
            }
        }

        // 绘制路径
        canvas.drawPath(path, paintCircle);
        // Add last connection：Right lower corner+Lower left corner
        path.lineTo(endX, height);
        // The bottom corners lie under the first and last points, so the closed shape fills
        // exactly the area below the polyline.
        path.lineTo(startX, height);
        // close path
        path.close();

        // CLAMP paints the region above mid-height in the solid translucent start colour, which
        // then fades to transparent at the bottom.
        LinearGradient lg = new LinearGradient(0, height / 2, 0, height, Color.parseColor("#3346BBFF"), Color.TRANSPARENT, Shader.TileMode.CLAMP);
        fillPaint.setShader(lg);
        // Draw fill area
        canvas.drawPath(path, fillPaint);

        Paint bitmapPaint = new Paint();
        // Drops are painted over the chart. They are moved after being drawn, and invalidate asks
        // for the next frame, which drives the animation.
        if (isRaining) {
            for (RainDrop rainDrop : rainDrops) {
                canvas.drawBitmap(bitmap, rainDrop.x, rainDrop.y, bitmapPaint);
            }
            updateRainDrops();
            invalidate();
        }
    }

    private float getY(DataPoint point, float height) {
        // 收缩功能
        float adjustedY;
        // The bands are: above 50 scaled up to maxYValue, 25 to 50, 10 to 25, and 10 or less. With
        // height 400 and maxYValue 150, 100 gives 100-(50/100)*100=50; 30 gives
        // 100-(5/25)*100+100=180; 0 gives the bottom, 400.
        if (point.getY() > 50) {
            adjustedY = (height / 4) - ((point.getY() - 50) / (maxYValue - 50)) * (height / 4);
            adjustedY += 0; // 第一等分基准线
        } else if (point.getY() <= 50 && point.getY() > 25) {
            adjustedY = (height / 4) - ((point.getY() - 25) / 25.0f) * (height / 4);
            adjustedY += height / 4; // 第二等分基准线
        } else if (point.getY() <= 25 && point.getY() > 10) {
            adjustedY = (height / 4) - ((point.getY() - 10) / 15.0f) * (height / 4);
            adjustedY += height / 4 * 2; // 第三等分基准线
        } else {
            adjustedY = (height / 4) - (point.getY() / 10.0f) * (height / 4);
            adjustedY += height / 4 * 3; // 第四等分基准线
        }
        return adjustedY;
    }

    private void updateRainDrops() {
        for (RainDrop rainDrop : rainDrops) {
            // Drops move rainSpeed pixels per frame, so their visible speed depends on the frame
            // rate.
            rainDrop.y += rainSpeed;
            if (rainDrop.y > getHeight()) {
                resetRainDrop(rainDrop);
            }
        }
    }

    private void resetRainDrop(RainDrop rainDrop) {
        // New x values fall in [90, width), clear of the label column, and y is in (-height, 0],
        // so drops re-enter from above at staggered times.
        rainDrop.x = (long) (Math.random() * getWidth());
        if (rainDrop.x < 90) {
            rainDrop.x = 90;
        }
        rainDrop.y = (long) (Math.random() * -getHeight());
    }

    public void startRain() {
        isRaining = true;
        // invalidate starts the frame loop that onDraw keeps going.
        invalidate();
    }

    public void stopRain() {
        // Only the flag is cleared; the frame already requested draws without drops and requests
        // no more.
        isRaining = false;
    }

    public enum RainLevel {
        HEAVY, MEDIUM, LIGHT,
        TINY,//Fine rain
        TINY1, TINY2
    }

    public void setRainIntensity(RainLevel intensity) {
        // For example, HEAVY gives 60 drops moving 16 px per frame and TINY gives 30 drops at 4
        // px. This method does not redraw by itself.
        switch (intensity) {
            case HEAVY:
                rainCount = DEFAULT_RAIN_COUNT+10;
                rainSpeed = RAIN_DROP_SPEED+6;
                break;
            case MEDIUM:
                rainCount = DEFAULT_RAIN_COUNT;
                rainSpeed = RAIN_DROP_SPEED+2;
                break;
            case LIGHT:
                rainCount = DEFAULT_RAIN_COUNT-10;
                rainSpeed = RAIN_DROP_SPEED-2;
                break;
            case TINY:
                rainCount = DEFAULT_RAIN_COUNT-20;
                rainSpeed = RAIN_DROP_SPEED-6;
                break;
            case TINY1:
                rainCount = 15;
                rainSpeed = 2;
                break;
            case TINY2:
                rainCount = 6;
                rainSpeed = 1;
                break;
        }
        // Old drops are discarded and new ones start at random positions, losing their place in
        // the animation.
        rainDrops.clear();
        for (int i = 0; i < rainCount; i++) {
            rainDrops.add(new RainDrop());
        }
    }

    private static class RainDrop {
        /**
         * Starting positions are random in [0,1000) pixels whatever the view's size, until the
         * first reset places them within its bounds.
         */
        long x = (long) (Math.random() * 1000);
        long y = (long) (Math.random() * 1000);
    }

    /**
     * Immutable; only y is plotted, while x feeds the X bounds in calculateBounds.
     */
    public static class DataPoint {
        private final long x;
        private final long y;

        public DataPoint(long x, long y) {
            this.x = x;
            this.y = y;
        }

        public long getX() {
            return x;
        }

        public long getY() {
            return y;
        }
    }
}
